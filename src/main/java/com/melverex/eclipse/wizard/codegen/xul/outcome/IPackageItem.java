/*
 * One-method contract: generate writes an artifact's files and may throw CoreException.
 */
package com.melverex.eclipse.wizard.codegen.xul.outcome;

import org.eclipse.core.runtime.CoreException;

public interface IPackageItem 
{

	public abstract void generate() throws CoreException;
}
