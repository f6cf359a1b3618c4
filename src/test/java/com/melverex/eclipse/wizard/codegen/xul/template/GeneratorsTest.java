/*
 * Checks the generators' text directly, without a workspace, from InputValues built by the values
 * helper. One test covers which blocks appear for which chosen parts. Another checks that
 * install.rdf, install.js and chrome.manifest name the same paths inside the jar, and a third that
 * the sample XUL points at its script.
 */
package com.melverex.eclipse.wizard.codegen.xul.template;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melverex.eclipse.wizard.codegen.xul.wizards.InputValues;

import org.junit.jupiter.api.Test;

class GeneratorsTest {

	/**
	 * Fills every text field and varies only the three part flags. The locale name is set even
	 * when locale is off, so a test without locale shows that the flag, not an empty name, keeps
	 * the locale block out.
	 */
	static InputValues values(boolean content, boolean locale, boolean skin) {
		InputValues values = new InputValues();
		values.setProjectName("demo");
		values.setAuther("Ann");
		values.setDisplayName("Demo Tool");
		values.setContent(content);
		values.setLocale(locale);
		values.setSkin(skin);
		values.setLocaleName("en-US");
		return values;
	}

	@Test
	void eachPartIsWrittenOnlyWhenChosen() {
		String all = new ChromeManifestGenerator().generate(values(true, true, true));
		// The trailing empty string in the join makes the expected text end with a separator,
		// matching the one appended after each manifest line.
		assertEquals(String.join(System.lineSeparator(),
				"content demo jar:chrome/demo.jar!/content/demo/",
				"locale demo en-US jar:chrome/demo.jar!/locale/en-US/demo/",
				"skin demo classic/1.0 jar:chrome/demo.jar!/skin/classic/demo/", ""), all);
		assertEquals("", new ChromeManifestGenerator().generate(values(false, false, false)));
		assertEquals("skin demo classic/1.0 jar:chrome/demo.jar!/skin/classic/demo/" + System.lineSeparator(),
				new ChromeManifestGenerator().generate(values(false, false, true)));

		String rdf = new ContentsRdfGenerator().generate(values(true, true, true));
		assertTrue(rdf.contains("<RDF:Description about=\"urn:mozilla:package:demo\""));
		assertTrue(rdf.contains("chrome:name=\"demo\""));
		assertTrue(rdf.contains("chrome:displayName=\"Demo Tool\""));
		assertTrue(rdf.contains("chrome:author=\"Ann\""));
		assertTrue(rdf.contains("<RDF:li resource=\"urn:mozilla:locale:en-US:demo\"/>"));
		assertTrue(rdf.contains("<RDF:li resource=\"urn:mozilla:skin:classic/1.0:demo\"/>"));
		// With only locale chosen, neither package nor skin entries may appear, yet the document
		// must still close; trim drops the final line separator before the check.
		String localeOnly = new ContentsRdfGenerator().generate(values(false, true, false));
		assertFalse(localeOnly.contains("urn:mozilla:package:"));
		assertFalse(localeOnly.contains("urn:mozilla:skin:"));
		assertTrue(localeOnly.contains("urn:mozilla:locale:en-US:demo"));
		assertTrue(localeOnly.trim().endsWith("</RDF:RDF>"));
	}

	@Test
	void installRdfInstallJsAndChromeManifestNameTheSamePaths() {
		InputValues values = values(true, true, true);
		String rdf = new InstallRdfGenerator().generate(values);
		String js = new InstallerGenerator().generate(values);
		String manifest = new ChromeManifestGenerator().generate(values);
		assertTrue(rdf.contains("urn:mozilla:extension:file:demo.jar"));
		assertTrue(js.contains("addFile(\"chrome/demo.jar\")"));
		// Each path must appear between > and </em: in install.rdf, as the quoted argument after
		// targetFolder in install.js, and after the jar URL, ending a line, in the manifest. A
		// path changed in only one generator fails here.
		for (String path : new String[] { "content/demo/", "locale/en-US/demo/", "skin/classic/demo/" }) {
			assertTrue(rdf.contains(">" + path + "</em:"), path);
			assertTrue(js.contains("targetFolder, \"" + path + "\""), path);
			assertTrue(manifest.contains(" jar:chrome/demo.jar!/" + path + System.lineSeparator()), path);
		}
	}

	@Test
	void sampleXulLoadsTheScriptWrittenBesideIt() {
		String xul = new XulSampleGenerator().generate(values(true, false, false));
		assertTrue(xul.contains("title=\"Demo Tool\""));
		assertTrue(xul.contains("src=\"chrome://demo/content/demo.js\""));
		assertTrue(xul.contains("<label value=\"Demo Tool\"/>"));
	}
}
