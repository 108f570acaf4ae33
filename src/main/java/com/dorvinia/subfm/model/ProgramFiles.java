package com.dorvinia.subfm.model;

/**
 * The low and high quality files of a program; both slots are always set.
 */
public class ProgramFiles {
	public AudioFile lowQuality = new AudioFile();
	public AudioFile highQuality = new AudioFile();

	public ProgramFiles() {
	}
}
