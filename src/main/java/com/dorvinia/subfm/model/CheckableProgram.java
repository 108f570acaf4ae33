package com.dorvinia.subfm.model;

/**
 * A program of the play history list, checked or not in its edit mode.
 */
public class CheckableProgram {
	public Program program;
	/**
	 * Starts unchecked.
	 */
	public boolean checked;

	public CheckableProgram(Program program) {
		this.program = program;
	}
}
