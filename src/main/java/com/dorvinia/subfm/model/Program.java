package com.dorvinia.subfm.model;

/**
 * One program of a radio, as the programs, playlist and downloads tables hold it.
 */
public class Program {
	public long id;
	public long radioId;
	public long jockey;
	public String name;
	public String shareUrl;
	public String imageUrl;
	public int duration;
	public int createTime;
	public int downloadCount;
	public int flags;
	public int sharedCount;
	public int laudedCount;
	public int replayCount;
	public int favorite;
	public boolean isImageText;
	/**
	 * Null until set; this class makes no default instance.
	 */
	public ProgramFiles files;
}
