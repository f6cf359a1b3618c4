/*
 * Produces chrome.manifest at the project root from ChromeManifestGenerator's output, the same way
 * BuildXml writes build.xml; makeInstaller in the generated build.xml then packs this file into
 * the .xpi.
 */
package com.melverex.eclipse.wizard.codegen.xul.outcome;

import com.melverex.eclipse.wizard.codegen.xul.template.ChromeManifestGenerator;
import com.melverex.eclipse.wizard.codegen.xul.wizards.InputValues;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public class ChromeManifest extends AbstractPackageItem 

{
	
	private IProject project;

	public ChromeManifest(InputValues input, IProject project, IProgressMonitor monitor)
	{
		super(monitor,input);
		this.project = project;
	}
	
	public void generate() throws CoreException 
	{
		ChromeManifestGenerator gen = new ChromeManifestGenerator();
		createFile(project,"chrome.manifest",gen.generate(values));
	}

}
