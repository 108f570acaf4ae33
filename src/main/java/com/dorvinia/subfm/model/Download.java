package com.dorvinia.subfm.model;

import java.io.Serializable;

/**
 * One program download, a row of the downloads table. Serializable, so it travels in intents.
 */
public class Download implements Serializable {
	/** Row id (_id); 0 until the row is saved. */
	public long id;
	/**
	 * Every field must stay Serializable (primitives and Strings here). A field that isn't makes
	 * passing a Download in an intent fail.
	 */
	public long programId;
	public long radioId;
	public long jockeyId;
	public String name;
	public int duration;
	/** The program's publish date (create_time). */
	public int pubDate;
	/** The file name on the server. */
	public String file;
	public String format;
	public int sampleRate;
	public int bitRate;
	public boolean stereo;
	public String fakeDownloadUrl;
	/** The URL the file is fetched from. */
	public String url;
	public int size;
	/** Bytes already on disk. */
	public int currentSize;
	public long lastModifyTime;
	/** 1 and 2 active, 4 paused, 8 done. */
	public int status;
	/** The local file. */
	public String filePath;
	public boolean played;
	public String shareUrl;
	public String imageUrl;
}
