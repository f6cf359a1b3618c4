package com.melverex.eclipse.wizard.codegen.xul.wizards;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import com.melverex.eclipse.wizard.codegen.xul.outcome.BuildXml;
import com.melverex.eclipse.wizard.codegen.xul.outcome.ChromeManifest;
import com.melverex.eclipse.wizard.codegen.xul.outcome.Content;
import com.melverex.eclipse.wizard.codegen.xul.outcome.IPackageItem;
import com.melverex.eclipse.wizard.codegen.xul.outcome.InstallJs;
import com.melverex.eclipse.wizard.codegen.xul.outcome.InstallRdf;
import com.melverex.eclipse.wizard.codegen.xul.outcome.Locale;
import com.melverex.eclipse.wizard.codegen.xul.outcome.Skin;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

/**
 * The New XUL Project wizard that Eclipse calls through the org.eclipse.ui.newWizards extension.
 * Finish creates a workspace project laid out as a browser extension.
 */
public class XulNewWizard extends Wizard implements INewWizard {

	private XulNewWizardPage page = null;

	public XulNewWizard() {
		super();
		setWindowTitle("New XUL Project");
		setNeedsProgressMonitor(true);
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
	}

	public void addPages() {
		page = new XulNewWizardPage();
		addPage(page);
	}

	/**
	 * Reads the page on the UI thread, then writes the project. A CoreException, for example a
	 * project of that name existing already, is shown on the page and keeps the wizard open.
	 */
	public boolean performFinish() {
		final InputValues values = page.getValues();
		try {
			getContainer().run(true, false, new IRunnableWithProgress() {
				public void run(IProgressMonitor monitor) throws InvocationTargetException {
					try {
						doFinish(values, monitor);
					} catch (CoreException e) {
						throw new InvocationTargetException(e);
					} finally {
						monitor.done();
					}
				}
			});
		} catch (InterruptedException e) {
			return false;
		} catch (InvocationTargetException e) {
			page.setErrorMessage(e.getTargetException().getMessage());
			return false;
		}
		return true;
	}

	private void doFinish(InputValues values, IProgressMonitor monitor) throws CoreException {
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(values.getProjectName());
		project.create(monitor);
		project.open(monitor);
		// build.xml jars src/ into chrome/<name>.jar, so the chosen parts go under src.
		IFolder src = project.getFolder("src");
		src.create(true, true, monitor);

		List<IPackageItem> items = new ArrayList<IPackageItem>();
		items.add(new BuildXml(values, project, monitor));
		items.add(new InstallRdf(values, project, monitor));
		items.add(new ChromeManifest(values, project, monitor));
		items.add(new InstallJs(values, project, monitor));
		if (values.isContent()) {
			items.add(new Content(values, src, monitor));
		}
		if (values.isLocale()) {
			items.add(new Locale(values, src, monitor));
		}
		if (values.isSkin()) {
			items.add(new Skin(values, src, monitor));
		}
		for (IPackageItem item : items) {
			item.generate();
		}
	}
}
