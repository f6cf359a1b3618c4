/*
 * Builds an SWT panel with fixed pixel positions: four text fields (project name, author, display
 * name, locale name) and three checkboxes (content, skin, locale). The owner passes in one modify
 * listener and one selection listener, and these are attached to every text field and checkbox so
 * the owner can react to edits. An internal listener also keeps the locale text field enabled only
 * while the locale box is ticked. getValues copies the current widget state into one shared
 * InputValues object.
 */
package com.melverex.eclipse.wizard.codegen.xul.wizards;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class XulNewWizardComposite extends Composite {

	private Label label = null;
	private Text projectName = null;
	private Button checkContent = null;
	private Button checkSkin = null;
	private Button checkLocale = null;
	private Label label1 = null;
	private Label label2 = null;
	private Label label3 = null;
	private Label label4 = null;
	private Label label5 = null;
	private Text auther = null;
	private Text displayName = null;
	private Text localeName = null;
	private ModifyListener listenerTextboxes = null;
	private SelectionAdapter listenerCheckBoxes = null;
	private SelectionAdapter listenerLocaleCheck = null;
	/**
	 * One instance is created per composite and reused, so each getValues call overwrites fields
	 * that earlier callers still hold a reference to.
	 */
	private InputValues values = new InputValues();

	public XulNewWizardComposite(Composite parent, int style,
			ModifyListener listenerTextboxes, SelectionAdapter listenerCheckBoxes) {
		super(parent, style);
		// Both listeners must be stored before initialize runs, because initialize attaches them
		// to the widgets.
		this.listenerTextboxes = listenerTextboxes;
		this.listenerCheckBoxes = listenerCheckBoxes;
		// This inner adapter calls back into the composite, so the locale field's enabled state
		// follows the checkbox.
		this.listenerLocaleCheck = new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				XulNewWizardComposite.this.localeCheckChanged();
			}
		};
		initialize();
	}
	
	/**
	 * The locale text is copied even when its field is disabled, so the default "ja-JP" still
	 * reaches the caller when locale is false.
	 */
	public InputValues getValues(){
		values.setProjectName(projectName.getText());
		values.setAuther(auther.getText());
		values.setDisplayName(displayName.getText());
		values.setContent(checkContent.getSelection());
		values.setSkin(checkSkin.getSelection());
		values.setLocale(checkLocale.getSelection());
		values.setLocaleName(localeName.getText());
		
		return values;
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		// The layout is absolute: the label column sits at x=18 and the input column at x=100,
		// with text rows at y=33, 58 and 83 and checkbox rows at 108, 136 and 161.
		label = new Label(this, SWT.RIGHT);
		projectName = new Text(this, SWT.NONE);
		checkContent = new Button(this, SWT.CHECK);
		checkSkin = new Button(this, SWT.CHECK);
		checkLocale = new Button(this, SWT.CHECK);
		label1 = new Label(this, SWT.NONE);
		label2 = new Label(this, SWT.NONE);
		label3 = new Label(this, SWT.NONE);
		label4 = new Label(this, SWT.RIGHT);
		label5 = new Label(this, SWT.RIGHT);
		auther = new Text(this, SWT.NONE);
		displayName = new Text(this, SWT.NONE);
		localeName = new Text(this, SWT.NONE);
		label.setBounds(new org.eclipse.swt.graphics.Rectangle(18, 33, 70, 17));
		label.setText("Project Name");
		projectName.setBounds(new org.eclipse.swt.graphics.Rectangle(100, 33,
				344, 17));
		checkContent.setBounds(new org.eclipse.swt.graphics.Rectangle(100, 108,
				24, 18));
		// Content is the only checkbox that starts ticked; skin and locale start unticked.
		checkContent.setSelection(true);
		checkSkin.setBounds(new org.eclipse.swt.graphics.Rectangle(100, 136, 25,
				15));
		checkLocale.setBounds(new org.eclipse.swt.graphics.Rectangle(100, 161,
				15, 19));
		label1.setBounds(new org.eclipse.swt.graphics.Rectangle(128, 108, 197,
				19));
		label1.setText("content");
		label2.setBounds(new org.eclipse.swt.graphics.Rectangle(128, 134, 197,
				19));
		label2.setText("skin");
		label3.setBounds(new org.eclipse.swt.graphics.Rectangle(128, 161, 197,
				19));
		label3.setText("locale");
		label4.setBounds(new org.eclipse.swt.graphics.Rectangle(18, 58, 70, 17));
		label4.setText("author");
		label5.setBounds(new org.eclipse.swt.graphics.Rectangle(18, 83, 70, 17));
		label5.setText("displayName");
		auther.setBounds(new org.eclipse.swt.graphics.Rectangle(100, 58, 344,
				17));
		auther.setText("auther");
		displayName.setBounds(new org.eclipse.swt.graphics.Rectangle(100, 83,
				344, 17));
		displayName.setText("title");
		localeName.setBounds(new org.eclipse.swt.graphics.Rectangle(128, 185,
				72, 17));
		localeName.setText("ja-JP");
		// The field starts disabled because checkLocale starts unticked, and localeCheckChanged
		// enables it once the box is ticked.
		localeName.setEnabled(false);

		this.setSize(new org.eclipse.swt.graphics.Point(491, 237));

		// checkLocale gets both the owner's shared listener and the local one, so a single click
		// notifies both.
		checkLocale.addSelectionListener(this.listenerCheckBoxes);
		checkLocale.addSelectionListener(this.listenerLocaleCheck);
		
		checkSkin.addSelectionListener(this.listenerCheckBoxes);
		checkContent.addSelectionListener(this.listenerCheckBoxes);
		
		// All four text fields share one modify listener, so the owner is notified on a change to
		// any of them.
		projectName.addModifyListener(this.listenerTextboxes);
		displayName.addModifyListener(this.listenerTextboxes);
		auther.addModifyListener(this.listenerTextboxes);
		localeName.addModifyListener(this.listenerTextboxes);
	}
	
	/**
	 * Mirrors the checkbox onto the locale field: ticking enables editing, and unticking disables
	 * the field while keeping its text.
	 */
	private void localeCheckChanged(){
		boolean status = this.checkLocale.getSelection();
		this.localeName.setEnabled(status);
	}
}
