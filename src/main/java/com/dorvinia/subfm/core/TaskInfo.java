package com.dorvinia.subfm.core;

/**
 * What a process stop is told about the work still running: keepProcess keeps the process alive.
 */
public class TaskInfo {
	/**
	 * False unless a callback sets it.
	 */
	public boolean keepProcess;
}
