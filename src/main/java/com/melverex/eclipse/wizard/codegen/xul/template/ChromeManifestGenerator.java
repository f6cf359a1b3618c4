/*
 * Builds the text of chrome.manifest from the wizard's InputValues. The TEXT_ constants are the
 * fixed pieces, and generate appends the project and locale names between them. Each of the three
 * blocks runs only when its part is chosen, so the result holds zero to three lines, in the order
 * content, locale, skin, each ending in the line separator.
 */
package com.melverex.eclipse.wizard.codegen.xul.template;

import com.melverex.eclipse.wizard.codegen.xul.wizards.InputValues;

public class ChromeManifestGenerator
{
  /**
   * Read from the JVM's line.separator property, so the manifest's line endings follow the machine
   * that runs the wizard.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "content ";
  protected final String TEXT_2 = " jar:chrome/";
  protected final String TEXT_3 = ".jar!/content/";
  protected final String TEXT_4 = "/" + NL;
  protected final String TEXT_5 = "locale ";
  protected final String TEXT_6 = " ";
  protected final String TEXT_7 = " jar:chrome/";
  protected final String TEXT_8 = ".jar!/locale/";
  protected final String TEXT_9 = "/";
  protected final String TEXT_10 = "/" + NL;
  protected final String TEXT_11 = "skin ";
  protected final String TEXT_12 = " classic/1.0 jar:chrome/";
  protected final String TEXT_13 = ".jar!/skin/classic/";
  protected final String TEXT_14 = "/" + NL;

  /**
   * The argument must be an InputValues. Writes one line for each chosen part, pointing into
   * chrome/<name>.jar at the same paths that install.rdf and install.js register.
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
 InputValues values = (InputValues) argument;

    if (values.isContent())
    {
    	stringBuffer.append(TEXT_1);
    	stringBuffer.append(values.getProjectName());
    	stringBuffer.append(TEXT_2);
    	stringBuffer.append(values.getProjectName());
    	stringBuffer.append(TEXT_3);
    	stringBuffer.append(values.getProjectName());
    	stringBuffer.append(TEXT_4);
    }

    // For project demo and locale en-US this block gives "locale demo en-US
    // jar:chrome/demo.jar!/locale/en-US/demo/", where the locale name comes before the project
    // name inside the path.
    if (values.isLocale())
    {
    	stringBuffer.append(TEXT_5);
    	stringBuffer.append(values.getProjectName());
    	stringBuffer.append(TEXT_6);
    	stringBuffer.append(values.getLocaleName());
    	stringBuffer.append(TEXT_7);
    	stringBuffer.append(values.getProjectName());
    	stringBuffer.append(TEXT_8);
    	stringBuffer.append(values.getLocaleName());
    	stringBuffer.append(TEXT_9);
    	stringBuffer.append(values.getProjectName());
    	stringBuffer.append(TEXT_10);
    }

    if (values.isSkin())
    {
    	stringBuffer.append(TEXT_11);
    	stringBuffer.append(values.getProjectName());
    	stringBuffer.append(TEXT_12);
    	stringBuffer.append(values.getProjectName());
    	stringBuffer.append(TEXT_13);
    	stringBuffer.append(values.getProjectName());
    	stringBuffer.append(TEXT_14);
    }

    // With no part chosen nothing is appended, and the result is the empty string.
    return stringBuffer.toString();
  }
}
