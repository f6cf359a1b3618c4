/*
 * Writes install.rdf at the project root from InstallRdfGenerator, whose chrome paths follow the
 * layout Content, Locale and Skin build; makeInstaller in build.xml bundles it into the .xpi.
 */
package com.melverex.eclipse.wizard.codegen.xul.outcome;

import com.melverex.eclipse.wizard.codegen.xul.template.InstallRdfGenerator;
import com.melverex.eclipse.wizard.codegen.xul.wizards.InputValues;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public class InstallRdf extends AbstractPackageItem 

{
	
	private IProject project;

	public InstallRdf(InputValues input, IProject project, IProgressMonitor monitor)
	{
		super(monitor,input);
		this.project = project;
	}
	
	public void generate() throws CoreException 
	{
		InstallRdfGenerator gen = new InstallRdfGenerator();
		createFile(project,"install.rdf",gen.generate(values));
	}

}
