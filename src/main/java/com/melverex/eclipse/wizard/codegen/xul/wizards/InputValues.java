/*
 * Holds the values entered on the XUL wizard page as plain mutable fields with getters and
 * setters, with no validation. XulNewWizardComposite.getValues refills every field except
 * packageType on each call and returns the same shared instance.
 */
package com.melverex.eclipse.wizard.codegen.xul.wizards;

public class InputValues {
	private String  projectName;
	private String  auther;
	private String  displayName;
	/**
	 * Each flag is false until its setter runs; the composite copies one checkbox state into each
	 * of these three flags.
	 */
	private boolean content;
	private boolean skin;
	private boolean locale;
	
	//拡張パッケージのタイプ
	private String packageType = null;
	//ロケールのタイプ
	private String localeName = null;

	public String getAuther() {
		return auther;
	}

	public void setAuther(String auther) {
		this.auther = auther;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public boolean isContent() {
		return content;
	}

	public void setContent(boolean content) {
		this.content = content;
	}

	public boolean isLocale() {
		return locale;
	}

	public void setLocale(boolean locale) {
		this.locale = locale;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public boolean isSkin() {
		return skin;
	}

	public void setSkin(boolean skin) {
		this.skin = skin;
	}

	public String getPackageType() {
		return this.packageType;
	}

	/**
	 * Stays null unless this setter is called, because the composite's getValues never sets it.
	 */
	public void setPackageType(String packageType) {
		this.packageType = packageType;
	}

	public String getLocaleName() {
		return this.localeName;
	}

	public void setLocaleName(String localeName) {
		this.localeName = localeName;
	}
}
