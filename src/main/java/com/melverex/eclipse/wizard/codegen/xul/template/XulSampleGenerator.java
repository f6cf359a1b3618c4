/*
 * Builds the sample XUL window from InputValues, with no condition on the chosen parts. The
 * project name fills the window id and the script URL, and the display name fills the title and
 * the label.
 */
package com.melverex.eclipse.wizard.codegen.xul.template;

import com.melverex.eclipse.wizard.codegen.xul.wizards.InputValues;

public class XulSampleGenerator
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\"?>" + NL + "<?xml-stylesheet href=\"chrome://global/skin/\" type=\"text/css\"?>" + NL + NL + "<window id=\"";
  protected final String TEXT_2 = "-window\" title=\"";
  protected final String TEXT_3 = "\"" + NL + "        xmlns=\"http://www.mozilla.org/keymaster/gatekeeper/there.is.only.xul\">" + NL + NL + "  <script type=\"application/x-javascript\" src=\"chrome://";
  protected final String TEXT_4 = "/content/";
  protected final String TEXT_5 = ".js\"/>" + NL + NL + "  <label value=\"";
  protected final String TEXT_6 = "\"/>" + NL + "</window>" + NL;

  /**
   * The argument must be an InputValues. Gives the sample <name>.xul: a window titled with the
   * display name that loads the empty <name>.js written beside it.
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
 InputValues values = (InputValues) argument;
    stringBuffer.append(TEXT_1);
    // With project demo and display name Demo Tool, this gives window id demo-window and title
    // Demo Tool.
    stringBuffer.append(values.getProjectName());
    stringBuffer.append(TEXT_2);
    stringBuffer.append(values.getDisplayName());
    stringBuffer.append(TEXT_3);
    stringBuffer.append(values.getProjectName());
    stringBuffer.append(TEXT_4);
    stringBuffer.append(values.getProjectName());
    stringBuffer.append(TEXT_5);
    stringBuffer.append(values.getDisplayName());
    stringBuffer.append(TEXT_6);
    return stringBuffer.toString();
  }
}
