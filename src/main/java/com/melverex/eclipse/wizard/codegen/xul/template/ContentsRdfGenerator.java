/*
 * Builds contents.rdf, an RDF/XML document, from InputValues. generate always writes the XML
 * header with the opening RDF:RDF element (TEXT_1) and the closing element (TEXT_16). Between them
 * it appends, in order, a package block when content is chosen, a locale block when locale is
 * chosen and a skin block when skin is chosen.
 */
package com.melverex.eclipse.wizard.codegen.xul.template;

import com.melverex.eclipse.wizard.codegen.xul.wizards.InputValues;

public class ContentsRdfGenerator
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * TEXT_1 ends right after the opening element, and every block, like TEXT_16, starts with its
   * own NL, so each skipped block leaves the line layout intact.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\"?>" + NL + NL + "<RDF:RDF xmlns:RDF=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\"" + NL + "         xmlns:chrome=\"http://www.mozilla.org/rdf/chrome#\">";
  protected final String TEXT_2 = NL + NL + "  <RDF:Seq about=\"urn:mozilla:package:root\">" + NL + "    <RDF:li resource=\"urn:mozilla:package:";
  /**
   * The package block names the project twice: as the single member of the package root sequence,
   * and as the about target of the Description that carries the name, displayName and author
   * attributes.
   */
  protected final String TEXT_3 = "\"/>" + NL + "  </RDF:Seq>" + NL + NL + "  <RDF:Description about=\"urn:mozilla:package:";
  protected final String TEXT_4 = "\"" + NL + "        chrome:name=\"";
  protected final String TEXT_5 = "\"" + NL + "        chrome:displayName=\"";
  protected final String TEXT_6 = "\"" + NL + "        chrome:author=\"";
  protected final String TEXT_7 = "\"/>";
  protected final String TEXT_8 = NL + NL + "  <RDF:Seq about=\"urn:mozilla:locale:root\">" + NL + "    <RDF:li resource=\"urn:mozilla:locale:";
  protected final String TEXT_9 = "\"/>" + NL + "  </RDF:Seq>" + NL + NL + "  <RDF:Description about=\"urn:mozilla:locale:";
  protected final String TEXT_10 = "\">" + NL + "    <chrome:packages>" + NL + "      <RDF:Seq about=\"urn:mozilla:locale:";
  protected final String TEXT_11 = ":packages\">" + NL + "        <RDF:li resource=\"urn:mozilla:locale:";
  protected final String TEXT_12 = ":";
  protected final String TEXT_13 = "\"/>" + NL + "      </RDF:Seq>" + NL + "    </chrome:packages>" + NL + "  </RDF:Description>";
  protected final String TEXT_14 = NL + NL + "  <RDF:Seq about=\"urn:mozilla:skin:root\">" + NL + "    <RDF:li resource=\"urn:mozilla:skin:classic/1.0\"/>" + NL + "  </RDF:Seq>" + NL + NL + "  <RDF:Description about=\"urn:mozilla:skin:classic/1.0\">" + NL + "    <chrome:packages>" + NL + "      <RDF:Seq about=\"urn:mozilla:skin:classic/1.0:packages\">" + NL + "        <RDF:li resource=\"urn:mozilla:skin:classic/1.0:";
  protected final String TEXT_15 = "\"/>" + NL + "      </RDF:Seq>" + NL + "    </chrome:packages>" + NL + "  </RDF:Description>";
  protected final String TEXT_16 = NL + "</RDF:RDF>" + NL;

  /**
   * The argument must be an InputValues. Gives contents.rdf, which the registerChrome calls of
   * install.js read from each registered folder: the package, locale and skin entries, each only
   * for a chosen part.
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
 InputValues values = (InputValues) argument;
    stringBuffer.append(TEXT_1);

    if (values.isContent())
    {
    	stringBuffer.append(TEXT_2);
    	stringBuffer.append(values.getProjectName());
    	stringBuffer.append(TEXT_3);
    	stringBuffer.append(values.getProjectName());
    	stringBuffer.append(TEXT_4);
    	stringBuffer.append(values.getProjectName());
    	stringBuffer.append(TEXT_5);
    	stringBuffer.append(values.getDisplayName());
    	stringBuffer.append(TEXT_6);
    	stringBuffer.append(values.getAuther());
    	stringBuffer.append(TEXT_7);
    }

    if (values.isLocale())
    {
    	// The locale name is used four times and the project once. For en-US and demo this gives
    	// the en-US entry in the locale root, its Description, a packages sequence about
    	// en-US:packages, and the one entry en-US:demo that ties the project to that locale.
    	stringBuffer.append(TEXT_8);
    	stringBuffer.append(values.getLocaleName());
    	stringBuffer.append(TEXT_9);
    	stringBuffer.append(values.getLocaleName());
    	stringBuffer.append(TEXT_10);
    	stringBuffer.append(values.getLocaleName());
    	stringBuffer.append(TEXT_11);
    	stringBuffer.append(values.getLocaleName());
    	stringBuffer.append(TEXT_12);
    	stringBuffer.append(values.getProjectName());
    	stringBuffer.append(TEXT_13);
    }

    if (values.isSkin())
    {
    	// Only the project name varies here; the skin classic/1.0 is fixed in TEXT_14.
    	stringBuffer.append(TEXT_14);
    	stringBuffer.append(values.getProjectName());
    	stringBuffer.append(TEXT_15);
    }

    // Appended whatever was chosen, so with no part chosen the result is a complete document
    // holding only the empty RDF:RDF element.
    stringBuffer.append(TEXT_16);
    return stringBuffer.toString();
  }
}
