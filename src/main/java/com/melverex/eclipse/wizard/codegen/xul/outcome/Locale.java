/*
 * Builds the locale tree locale/<locale>/<project>/ under the given folder and fills it with a
 * file from the inherited createRdfFile and an empty DTD.
 */
package com.melverex.eclipse.wizard.codegen.xul.outcome;

import com.melverex.eclipse.wizard.codegen.xul.wizards.InputValues;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public class Locale extends AbstractPackageItem  

{
	
	private IFolder folder;

	public Locale(InputValues input, IFolder folder, IProgressMonitor monitor) 
	{
		super(monitor,input);
		this.folder=folder;
	}

	public void generate() throws CoreException 
	{
		
		IFolder created=null;
		// The locale name sits between locale and the project name, so locale en-US with project
		// demo gives locale/en-US/demo/demo.dtd.
		created = createFolder(folder,"locale");
		created = createFolder(created,values.getLocaleName());
		created = createFolder(created,values.getProjectName());
		
		createRdfFile(created);
		createEmptyFile(created,values.getProjectName()+".dtd");		
	}

}
