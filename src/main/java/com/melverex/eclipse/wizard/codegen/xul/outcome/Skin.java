/*
 * Builds skin/classic/<project>/ under the given folder with a file from the inherited
 * createRdfFile and an empty stylesheet; the fixed classic level matches the skin path the
 * install.rdf and install.js generators write.
 */
package com.melverex.eclipse.wizard.codegen.xul.outcome;

import com.melverex.eclipse.wizard.codegen.xul.wizards.InputValues;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public class Skin extends AbstractPackageItem 
{
	
	private IFolder folder;

	public Skin(InputValues input, IFolder folder, IProgressMonitor monitor) 
	{
		super(monitor, input);
		this.folder=folder;
	}

	public void generate() throws CoreException 
	{
		IFolder created=null;
		created = createFolder(folder,"skin");
		// For project demo this yields skin/classic/demo/demo.css.
		created = createFolder(created,"classic");
		created = createFolder(created,values.getProjectName());
		
		createRdfFile(created);
		createEmptyFile(created,values.getProjectName()+".css");
		
	}
}
