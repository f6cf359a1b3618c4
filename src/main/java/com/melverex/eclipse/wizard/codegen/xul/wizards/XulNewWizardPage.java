package com.melverex.eclipse.wizard.codegen.xul.wizards;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;

/**
 * The one page of the New XUL Project wizard. It holds the XulNewWizardComposite and checks the
 * form again each time a text or a check box changes.
 */
public class XulNewWizardPage extends WizardPage {

	private XulNewWizardComposite composite = null;

	public XulNewWizardPage() {
		super("xulNewWizardPage");
		setTitle("New XUL Project");
		setDescription("Creates a project laid out as a XUL browser extension.");
	}

	public void createControl(Composite parent) {
		composite = new XulNewWizardComposite(parent, SWT.NONE,
				new ModifyListener() {
					public void modifyText(ModifyEvent e) {
						dialogChanged();
					}
				}, new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						dialogChanged();
					}
				});
		setControl(composite);
		dialogChanged();
	}

	/**
	 * Reads the live widgets, so it must run on the UI thread.
	 */
	public InputValues getValues() {
		return composite.getValues();
	}

	private void dialogChanged() {
		InputValues values = getValues();
		if (values.getProjectName().length() == 0) {
			updateStatus("Project name must be specified");
		} else if (values.getAuther().length() == 0) {
			updateStatus("Author must be specified");
		} else if (values.getDisplayName().length() == 0) {
			updateStatus("Display name must be specified");
		} else if (values.isLocale() && values.getLocaleName().length() == 0) {
			updateStatus("Locale name must be specified");
		} else {
			updateStatus(null);
		}
	}

	private void updateStatus(String message) {
		setErrorMessage(message);
		setPageComplete(message == null);
	}
}
