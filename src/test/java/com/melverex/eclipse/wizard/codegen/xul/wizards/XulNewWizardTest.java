/*
 * Runs the wizard end to end. Every test shares one OSGi runtime and workspace from XulWizardHost
 * and one SWT Display, started before all tests and stopped after them. Each test builds a Dialog,
 * fills the page's widgets by child index, presses Finish and checks the workspace project, its
 * files and their text. One test also runs the generated build.xml through Ant and inspects the
 * xpi. Tests use different project names because the workspace is shared and an existing name
 * makes Finish fail.
 */
package com.melverex.eclipse.wizard.codegen.xul.wizards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import com.melverex.eclipse.wizard.codegen.xul.XulWizardHost;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.osgi.framework.launch.Framework;

/**
 * Drives the wizard that plugin.xml names, in a WizardDialog over a real workspace, as a user
 * would: types into the page's texts, clicks its boxes and presses Finish.
 */
class XulNewWizardTest {

	// Children of XulNewWizardComposite, in the order it creates them.
	static final int PROJECT_NAME = 1, SKIN = 3, LOCALE = 4, LOCALE_NAME = 12;

	/**
	 * Static, so JUnit creates it once for the class and the static BeforeAll method can place the
	 * workspace in it.
	 */
	@TempDir
	static File dir;
	static Framework framework;
	static Display display;
	static IWorkspaceRoot root;

	@BeforeAll
	static void start() throws Exception {
		framework = XulWizardHost.start(new File(dir, "workspace"));
		root = ResourcesPlugin.getWorkspace().getRoot();
		// The Display must exist before any Dialog creates its shell.
		display = new Display();
	}

	@AfterAll
	static void stop() throws Exception {
		display.dispose();
		framework.stop();
		// Waits up to 60 seconds for the framework to finish stopping.
		framework.waitForStop(60000);
	}

	static class Dialog extends WizardDialog {
		Dialog() throws Exception {
			super(null, XulWizardHost.createWizard());
			// create builds the shell and the page controls without opening or blocking, so tests
			// can reach the widgets directly without running an event loop.
			create();
		}

		XulNewWizardPage page() {
			return (XulNewWizardPage) getCurrentPage();
		}

		Control field(int index) {
			// Relies on the composite's children keeping their creation order, so the index
			// constants at the top must follow any reordering of its widgets.
			return ((Composite) page().getControl()).getChildren()[index];
		}

		/**
		 * setText sends a Modify event to the page's ModifyListener, so dialogChanged runs as it
		 * would for typing.
		 */
		void type(int index, String text) {
			((Text) field(index)).setText(text);
		}

		/**
		 * setSelection sends no Selection event, so click flips the box and then notifies the
		 * listeners itself, which runs dialogChanged as a real click would.
		 */
		void click(int index) {
			Button box = (Button) field(index);
			box.setSelection(!box.getSelection());
			box.notifyListeners(SWT.Selection, new Event());
		}

		/** Presses Finish; true when the wizard finished and closed. */
		boolean finish() {
			// finishPressed closes the dialog only when performFinish returns true, and a closed
			// dialog has no shell, so a failed finish gives false.
			finishPressed();
			return getShell() == null;
		}
	}

	/**
	 * Content is never clicked yet its files are expected, so content is on from the start. Skin
	 * and locale are clicked on and the locale name filled, so all three parts are generated.
	 */
	static IProject finishAllParts(String name) throws Exception {
		Dialog dialog = new Dialog();
		dialog.type(PROJECT_NAME, name);
		dialog.click(SKIN);
		dialog.click(LOCALE);
		dialog.type(LOCALE_NAME, "en-US");
		assertTrue(dialog.finish());
		return root.getProject(name);
	}

	static String read(IProject project, String path) throws Exception {
		// Reads the file on disk with Files.readString's UTF-8, the encoding the wizard writes in.
		return Files.readString(project.getFile(path).getLocation().toFile().toPath());
	}

	@Test
	void finishCreatesTheExtensionProject() throws Exception {
		IProject demo = finishAllParts("demo");
		assertTrue(demo.isOpen());
		for (String path : new String[] { "build.xml", "install.rdf", "chrome.manifest", "install.js",
				"src/content/demo/contents.rdf", "src/content/demo/demo.xul", "src/content/demo/demo.js",
				"src/locale/en-US/demo/contents.rdf", "src/locale/en-US/demo/demo.dtd",
				"src/skin/classic/demo/contents.rdf", "src/skin/classic/demo/demo.css" }) {
			assertTrue(demo.getFile(path).exists(), path);
		}
		assertTrue(read(demo, "build.xml").contains("<jar destfile=\"demo.xpi\">"));
		assertTrue(read(demo, "install.rdf").contains("<em:locale>locale/en-US/demo/</em:locale>"));
		assertTrue(read(demo, "chrome.manifest").contains("skin demo classic/1.0 jar:chrome/demo.jar!/skin/classic/demo/"));
		assertTrue(read(demo, "install.js").contains("targetFolder, \"locale/en-US/demo/\""));
		assertTrue(read(demo, "src/content/demo/demo.xul").contains("chrome://demo/content/demo.js"));
		assertEquals("", read(demo, "src/skin/classic/demo/demo.css"));

		// Only the name is typed, so only content is generated: src holds no locale or skin
		// folder, and the manifest is the single content line.
		Dialog dialog = new Dialog();
		dialog.type(PROJECT_NAME, "plain");
		assertTrue(dialog.finish());
		IProject plain = root.getProject("plain");
		assertTrue(plain.getFile("src/content/plain/plain.xul").exists());
		assertFalse(plain.getFolder("src/locale").exists());
		assertFalse(plain.getFolder("src/skin").exists());
		assertEquals("content plain jar:chrome/plain.jar!/content/plain/" + System.lineSeparator(),
				read(plain, "chrome.manifest"));
	}

	@Test
	void pageIsCompleteOnlyWithItsRequiredFields() throws Exception {
		Dialog dialog = new Dialog();
		XulNewWizardPage page = dialog.page();
		// The locale name starts disabled, and an empty page reports the project name first,
		// because dialogChanged checks it before the other fields.
		assertFalse(dialog.field(LOCALE_NAME).isEnabled());
		assertFalse(page.isPageComplete());
		assertTrue(page.getErrorMessage().contains("Project name"));
		dialog.type(PROJECT_NAME, "rules");
		// Typing only the project name completes the page, so the author and display name must
		// start non-empty.
		assertTrue(page.isPageComplete());
		assertNull(page.getErrorMessage());

		// With locale on, an empty locale name blocks the page. Turning locale off completes it
		// again, since dialogChanged checks the locale name only when locale is chosen.
		dialog.click(LOCALE);
		assertTrue(dialog.field(LOCALE_NAME).isEnabled());
		dialog.type(LOCALE_NAME, "");
		assertFalse(page.isPageComplete());
		assertTrue(page.getErrorMessage().contains("Locale name"));
		dialog.click(LOCALE);
		assertTrue(page.isPageComplete());
		dialog.click(LOCALE);
		assertFalse(page.isPageComplete());
		dialog.type(LOCALE_NAME, "de-DE");
		assertTrue(page.isPageComplete());
		dialog.close();
	}

	@Test
	void finishShowsAnErrorWhenTheProjectExists() throws Exception {
		// The project exists before Finish, so project.create in doFinish throws. Its
		// CoreException message, which names the project, is shown on the page, and the dialog
		// stays open.
		root.getProject("taken").create(null);
		Dialog dialog = new Dialog();
		dialog.type(PROJECT_NAME, "taken");
		assertFalse(dialog.finish());
		assertTrue(dialog.page().getErrorMessage().contains("taken"));
		// The failed create stops doFinish before any file is written into the existing project.
		assertFalse(root.getProject("taken").getFile("build.xml").exists());
		dialog.close();
	}

	@Test
	void generatedBuildPacksTheXpi() throws Exception {
		File folder = finishAllParts("packed").getLocation().toFile();
		Project ant = new Project();
		ant.init();
		ant.setBaseDir(folder);
		ProjectHelper.configureProject(ant, new File(folder, "build.xml"));
		// Runs the default target of the generated build.xml in process, with the project folder
		// as base directory.
		ant.executeTarget(ant.getDefaultTarget());

		try (ZipFile xpi = new ZipFile(new File(folder, "packed.xpi"))) {
			List<String> names = Collections.list(xpi.entries()).stream().map(ZipEntry::getName)
					.collect(Collectors.toList());
			// The names are printed if the check fails.
			assertTrue(names.containsAll(List.of("chrome/packed.jar", "install.rdf", "chrome.manifest", "install.js")), names.toString());
			try (ZipInputStream jar = new ZipInputStream(xpi.getInputStream(xpi.getEntry("chrome/packed.jar")))) {
				boolean xul = false;
				// Scans the nested jar for the sample XUL, which shows that src/content/packed
				// ends up as content/packed inside the jar.
				for (ZipEntry entry; (entry = jar.getNextEntry()) != null;) {
					xul |= entry.getName().equals("content/packed/packed.xul");
				}
				assertTrue(xul);
			}
		}
	}
}
