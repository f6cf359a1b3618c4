package com.melverex.eclipse.wizard.codegen.xul.outcome;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import com.melverex.eclipse.wizard.codegen.xul.template.ContentsRdfGenerator;
import com.melverex.eclipse.wizard.codegen.xul.wizards.InputValues;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;

/**
 * Shared file and folder writing for the pieces of the generated extension layout. Every file is
 * written through the workspace in UTF-8.
 */
public abstract class AbstractPackageItem implements IPackageItem 
{
	protected IProgressMonitor monitor;
	protected InputValues values;

	public AbstractPackageItem(IProgressMonitor monitor, InputValues values)
	{
		this.monitor = monitor;
		this.values = values;
	}

	protected void createFile(IContainer container, String name, String contents) throws CoreException
	{
		IFile file = container.getFile(new Path(name));
		file.create(new ByteArrayInputStream(contents.getBytes(StandardCharsets.UTF_8)), true, monitor);
	}

	protected IFolder createFolder(IContainer container, String name) throws CoreException
	{
		IFolder folder = container.getFolder(new Path(name));
		folder.create(true, true, monitor);
		return folder;
	}

	protected void createEmptyFile(IFolder folder, String name) throws CoreException
	{
		createFile(folder, name, "");
	}

	/**
	 * Writes contents.rdf, the chrome registration that install.js's registerChrome calls read
	 * from each registered folder.
	 */
	protected void createRdfFile(IFolder folder) throws CoreException
	{
		ContentsRdfGenerator gen = new ContentsRdfGenerator();
		createFile(folder, "contents.rdf", gen.generate(values));
	}
}
