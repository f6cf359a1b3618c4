package com.melverex.eclipse.wizard.codegen.xul;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.felix.atomos.Atomos;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.INewWizard;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.util.tracker.ServiceTracker;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A plain stand-in for the Eclipse IDE, the host that loads this plug-in; it does the host's part
 * and no more. It starts the OSGi runtime with a real workspace, creates the wizard that
 * plugin.xml names and opens it. The tests start the plug-in through the same code.
 */
public class XulWizardHost {

	/**
	 * Starts Equinox through Atomos, with the workspace in the given folder, and returns once the
	 * workspace, which opens asynchronously, is there.
	 */
	public static Framework start(File workspace) throws Exception {
		Map<String, String> props = new HashMap<String, String>();
		props.put("osgi.instance.area", workspace.getAbsoluteFile().toURI().toString());
		props.put(Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("xul-osgi").toString());
		props.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
		Framework framework = Atomos.newAtomos(props).newFramework(props);
		framework.start();
		ServiceTracker<IWorkspace, IWorkspace> tracker = new ServiceTracker<IWorkspace, IWorkspace>(
				framework.getBundleContext(), IWorkspace.class, null);
		tracker.open();
		if (tracker.waitForService(60000) == null) {
			throw new IllegalStateException("the workspace did not open");
		}
		tracker.close();
		return framework;
	}

	/**
	 * Creates the wizard of plugin.xml's newWizards extension from its class name, as Eclipse
	 * does, and initializes it with an empty selection.
	 */
	public static INewWizard createWizard() throws Exception {
		NodeList extensions = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(XulWizardHost.class.getResourceAsStream("/plugin.xml"))
				.getElementsByTagName("extension");
		for (int i = 0; i < extensions.getLength(); i++) {
			Element extension = (Element) extensions.item(i);
			if ("org.eclipse.ui.newWizards".equals(extension.getAttribute("point"))) {
				Element wizard = (Element) extension.getElementsByTagName("wizard").item(0);
				INewWizard created = (INewWizard) Class.forName(wizard.getAttribute("class"))
						.getDeclaredConstructor().newInstance();
				created.init(null, StructuredSelection.EMPTY);
				return created;
			}
		}
		throw new IllegalStateException("plugin.xml names no new wizard");
	}

	/**
	 * Opens the wizard; when its dialog closes, prints the location of each workspace project.
	 * The workspace folder is the first argument, target/workspace by default.
	 */
	public static void main(String[] args) throws Exception {
		Framework framework = start(new File(args.length > 0 ? args[0] : "target/workspace"));
		Display display = new Display();
		WizardDialog dialog = new WizardDialog(null, createWizard());
		dialog.setBlockOnOpen(true);
		dialog.open();
		for (IProject project : ResourcesPlugin.getWorkspace().getRoot().getProjects()) {
			System.out.println(project.getLocation());
		}
		display.dispose();
		framework.stop();
		framework.waitForStop(60000);
	}
}
