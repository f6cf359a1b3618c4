/*
 * Creates the content tree content/<project>/ under the given folder and fills it with a file from
 * the inherited createRdfFile, a sample XUL page and an empty script.
 */
package com.melverex.eclipse.wizard.codegen.xul.outcome;

import com.melverex.eclipse.wizard.codegen.xul.template.XulSampleGenerator;
import com.melverex.eclipse.wizard.codegen.xul.wizards.InputValues;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public class Content extends AbstractPackageItem 

{
	private IFolder folder;

	public Content(InputValues input, IFolder folder,
			IProgressMonitor monitor) 
	{
		super(monitor,input);
		this.folder=folder;
	}

	public void generate() throws CoreException 
	{

		XulSampleGenerator xulSample = new XulSampleGenerator();
		
		IFolder created=null;
		// Each createFolder result becomes the parent of the next, so for project demo the files
		// land in content/demo/ as demo.xul and demo.js, the path the install.rdf and install.js
		// generators register.
		created = createFolder(folder,"content");
		created = createFolder(created,values.getProjectName());
		
		createRdfFile(created);
		createFile(created,values.getProjectName()+".xul",xulSample.generate(values));
		createEmptyFile(created,values.getProjectName() + ".js");
	}

}
