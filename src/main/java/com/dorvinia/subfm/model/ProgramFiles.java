package com.dorvinia.subfm.model;

import com.dorvinia.subfm.protocol.FilesItem;

/**
 * The low and high quality files of a program; both slots are always set.
 */
public class ProgramFiles {
	public AudioFile lowQuality = new AudioFile();
	public AudioFile highQuality = new AudioFile();

	public ProgramFiles() {
	}

	/**
	 * Replaces both default slots with the server's files, so neither slot is ever left null.
	 */
	public ProgramFiles(FilesItem files) {
		lowQuality = new AudioFile(files.getLowQuality());
		highQuality = new AudioFile(files.getHighQuality());
	}
}
