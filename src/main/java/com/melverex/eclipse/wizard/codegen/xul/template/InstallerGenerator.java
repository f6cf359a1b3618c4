/*
 * Renders install.js, an install script for the generated extension. generate opens the install
 * with the display name and project name, adds chrome/<project>.jar, then registers content,
 * locale and skin paths inside that jar only for parts whose flags are set. It ends by calling
 * performInstall or cancelInstall depending on getLastError.
 */
package com.melverex.eclipse.wizard.codegen.xul.template;

import com.melverex.eclipse.wizard.codegen.xul.wizards.InputValues;

public class InstallerGenerator
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "initInstall(\"Install ";
  protected final String TEXT_2 = "\", \"";
  protected final String TEXT_3 = "\", \"0.1\");" + NL + NL + "var targetFolder = getFolder(\"Chrome\");" + NL + NL + "setPackageFolder(targetFolder);" + NL + "addFile(\"chrome/";
  /**
   * targetFolder is reassigned to the jar inside the chrome folder, so each registerChrome call
   * below points into chrome/<project>.jar.
   */
  protected final String TEXT_4 = ".jar\");" + NL + NL + "targetFolder = getFolder(targetFolder, \"";
  protected final String TEXT_5 = ".jar\");" + NL;
  protected final String TEXT_6 = NL + "registerChrome(CONTENT | DELAYED_CHROME," + NL + "  targetFolder, \"content/";
  protected final String TEXT_7 = "/\");";
  protected final String TEXT_8 = NL + "registerChrome(LOCALE | DELAYED_CHROME," + NL + "  targetFolder, \"locale/";
  protected final String TEXT_9 = "/";
  protected final String TEXT_10 = "/\");";
  protected final String TEXT_11 = NL + "registerChrome(SKIN | DELAYED_CHROME," + NL + "  targetFolder, \"skin/classic/";
  protected final String TEXT_12 = "/\");";
  protected final String TEXT_13 = NL + NL + "if (0 == getLastError()){" + NL + "\t\t\t\tperformInstall();" + NL + "}else{" + NL + "\t   cancelInstall();" + NL + "}";

  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
 // Any argument type other than InputValues makes this cast throw ClassCastException.
 InputValues values = (InputValues) argument;
    stringBuffer.append(TEXT_1);
    stringBuffer.append(values.getDisplayName());
    stringBuffer.append(TEXT_2);
    stringBuffer.append(values.getProjectName());
    stringBuffer.append(TEXT_3);
    stringBuffer.append(values.getProjectName());
    stringBuffer.append(TEXT_4);
    stringBuffer.append(values.getProjectName());
    stringBuffer.append(TEXT_5);
    
    // For project demo and locale en-US the registered paths are content/demo/, locale/en-US/demo/
    // and skin/classic/demo/, the same paths install.rdf lists.
    if (values.isContent()){
    	stringBuffer.append(TEXT_6);
    	stringBuffer.append(values.getProjectName());
    	stringBuffer.append(TEXT_7);
    }
    
    if (values.isLocale()){
    	stringBuffer.append(TEXT_8);
    	stringBuffer.append(values.getLocaleName());
    	stringBuffer.append(TEXT_9);
    	stringBuffer.append(values.getProjectName());
    	stringBuffer.append(TEXT_10);
    }
    
    if (values.isSkin()){
    	stringBuffer.append(TEXT_11);
    	stringBuffer.append(values.getProjectName());
    	stringBuffer.append(TEXT_12);
    }
    
    // The closing check is emitted whatever the flags; a nonzero error from any earlier step leads
    // to cancelInstall instead of performInstall.
    stringBuffer.append(TEXT_13);

    return stringBuffer.toString();
  }
}
