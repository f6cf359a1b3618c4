/*
 * Writes install.js at the project root from InstallerGenerator; the script registers the content,
 * locale and skin paths the input flags enable, which match the folders Content, Locale and Skin
 * create.
 */
package com.melverex.eclipse.wizard.codegen.xul.outcome;

import com.melverex.eclipse.wizard.codegen.xul.template.InstallerGenerator;
import com.melverex.eclipse.wizard.codegen.xul.wizards.InputValues;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public class InstallJs extends AbstractPackageItem 

{
	private IProject project;

	public InstallJs(InputValues input, IProject project, IProgressMonitor monitor)
	{
		super(monitor,input);
		this.project = project;
	}

	public void generate() throws CoreException 
	{
		InstallerGenerator gen = new InstallerGenerator();
		createFile(project,"install.js",gen.generate(values));
	}

}
