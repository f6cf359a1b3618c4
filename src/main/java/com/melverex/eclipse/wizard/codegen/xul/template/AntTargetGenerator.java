/*
 * Renders the Ant build file for a generated project by interleaving fixed text fragments with
 * input values. generate appends TEXT_1 to TEXT_12 in order, putting the project name between most
 * pairs and the author once, so fragment order and append order must change together. The
 * resulting build defines makeJar, deployJar, makeInstaller and clean around a jar and an .xpi
 * named after the project.
 */
package com.melverex.eclipse.wizard.codegen.xul.template;

import com.melverex.eclipse.wizard.codegen.xul.wizards.InputValues;

public class AntTargetGenerator
{
  /**
   * Line separator of the machine running the wizard, so the generated file gets that platform's
   * line endings.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * Fragments stop mid-attribute or mid-comment; each relies on the value appended after it to
   * finish that text, so none is valid output alone.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\"?>" + NL + "<!-- ====================================================================== " + NL + "     deployment_";
  protected final String TEXT_2 = "    " + NL + "     Xul deployment tool for ";
  protected final String TEXT_3 = NL + "                   ";
  protected final String TEXT_4 = NL + "     ";
  protected final String TEXT_5 = "                                                                " + NL + "     ====================================================================== -->" + NL + NL + "<project name=\"deployment_";
  protected final String TEXT_6 = "\" default=\"makeInstaller\">" + NL + "\t<property name=\"target\" value=\"firefox.exe\"/>" + NL + "\t<property environment=\"env\"/>" + NL + "\t<property name=\"chromePath\" value=\"${env.CHROME}\"/>" + NL + "    <description>" + NL + "            Xul deployment tool for ";
  /**
   * makeJar packs every file under src into chrome/<project>.jar.
   */
  protected final String TEXT_7 = NL + "    </description>" + NL + NL + "    <!-- - - - - - - - - - - - - - - - - - " + NL + "          target: makeJar" + NL + "         - - - - - - - - - - - - - - - - - -->" + NL + "\t<target name=\"makeJar\">" + NL + "\t\t<mkdir dir=\"chrome\"/>" + NL + "\t\t<jar destfile=\"chrome/";
  /**
   * deployJar copies just that jar into the directory taken from the CHROME environment variable.
   */
  protected final String TEXT_8 = ".jar\">" + NL + "\t\t\t<fileset dir=\"src\"/>" + NL + "\t\t</jar>" + NL + "\t</target>" + NL + NL + "    <!-- - - - - - - - - - - - - - - - - - " + NL + "          target: deployJar" + NL + "         - - - - - - - - - - - - - - - - - -->" + NL + "\t<target name=\"deployJar\" depends=\"makeJar\" if=\"chromePath\">" + NL + "\t\t<copy todir=\"${chromePath}\">" + NL + "\t\t\t<fileset dir=\"chrome\">" + NL + "\t\t\t\t<include name=\"";
  /**
   * makeInstaller, the default target, builds <project>.xpi from the jar plus install.rdf,
   * chrome.manifest and install.js, the files the other package items write at the project root.
   */
  protected final String TEXT_9 = ".jar\"/>" + NL + "\t\t\t</fileset>\t\t\t" + NL + "\t\t</copy>" + NL + "\t</target>" + NL + NL + "    <!-- ================================= " + NL + "          target: makeinstaller          " + NL + "         ================================= -->" + NL + "\t<target name=\"makeInstaller\" depends=\"makeJar\">" + NL + "\t\t<jar destfile=\"";
  protected final String TEXT_10 = ".xpi\">" + NL + "\t\t\t<fileset dir=\".\">" + NL + "\t\t\t\t<include name=\"chrome/";
  protected final String TEXT_11 = ".jar\"/>" + NL + "\t\t\t\t<include name=\"install.rdf\"/>" + NL + "\t\t\t\t<include name=\"chrome.manifest\"/>" + NL + "\t\t\t\t<include name=\"install.js\"/>" + NL + "\t\t\t</fileset>" + NL + "\t\t</jar>" + NL + "\t</target>" + NL + NL + "    <!-- - - - - - - - - - - - - - - - - - " + NL + "          target: clean" + NL + "         - - - - - - - - - - - - - - - - - -->" + NL + "\t<target name=\"clean\">" + NL + "\t\t<delete dir=\"chrome\"/>" + NL + "\t\t<delete file=\"";
  protected final String TEXT_12 = ".xpi\"/>" + NL + "\t</target>" + NL + "</project>";

  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
     // The cast throws ClassCastException for any other type; a null argument passes the cast and
     // fails at the first getter.
     InputValues values = (InputValues) argument;
    stringBuffer.append(TEXT_1);
    stringBuffer.append(values.getProjectName());
    stringBuffer.append(TEXT_2);
    stringBuffer.append(values.getProjectName());
    stringBuffer.append(TEXT_3);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(values.getAuther());
    stringBuffer.append(TEXT_5);
    stringBuffer.append(values.getProjectName());
    stringBuffer.append(TEXT_6);
    stringBuffer.append(values.getProjectName());
    stringBuffer.append(TEXT_7);
    // From here each project name completes a path: for demo, chrome/demo.jar, the include of
    // demo.jar, demo.xpi, and the delete of demo.xpi in clean.
    stringBuffer.append(values.getProjectName());
    stringBuffer.append(TEXT_8);
    stringBuffer.append(values.getProjectName());
    stringBuffer.append(TEXT_9);
    stringBuffer.append(values.getProjectName());
    stringBuffer.append(TEXT_10);
    stringBuffer.append(values.getProjectName());
    stringBuffer.append(TEXT_11);
    stringBuffer.append(values.getProjectName());
    stringBuffer.append(TEXT_12);
    return stringBuffer.toString();
  }
}
