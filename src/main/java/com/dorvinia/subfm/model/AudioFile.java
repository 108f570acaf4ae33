package com.dorvinia.subfm.model;

import com.dorvinia.subfm.protocol.FileItem;

/**
 * One audio file of a program, in one quality.
 */
public class AudioFile {
	public String file;
	public String format;
	public int sampleRate;
	public int bitrate;
	public boolean stereo;
	public int size;
	/** The download URL. */
	public String download;
	/** The local file of a completed download. */
	public String downloadPath;

	public AudioFile() {
	}

	/**
	 * downloadPath is not in the item and stays null here.
	 */
	public AudioFile(FileItem item) {
		file = item.getFile();
		format = item.getFormat();
		sampleRate = item.getSampleRate();
		bitrate = item.getBitrate();
		stereo = item.getStereo();
		size = item.getSize();
		download = item.getDownload();
	}
}
