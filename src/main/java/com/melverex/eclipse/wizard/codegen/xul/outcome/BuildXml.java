/*
 * Writes the Ant build file for a generated project: AntTargetGenerator renders it from the
 * wizard's input values and the inherited createFile saves it as build.xml at the project root.
 */
package com.melverex.eclipse.wizard.codegen.xul.outcome;

import com.melverex.eclipse.wizard.codegen.xul.template.AntTargetGenerator;
import com.melverex.eclipse.wizard.codegen.xul.wizards.InputValues;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public class BuildXml extends AbstractPackageItem 

{
	
	/**
	 * Target of the one file; unlike Content, Locale and Skin, this item writes straight into the
	 * project, not into a folder.
	 */
	private IProject project;

	public BuildXml(InputValues input, IProject project, IProgressMonitor monitor)
	{
		super(monitor,input);
		this.project = project;
	}
	
	public void generate() throws CoreException 
	{
		AntTargetGenerator gen = new AntTargetGenerator();
		createFile(project,"build.xml",gen.generate(values));
	}

}
