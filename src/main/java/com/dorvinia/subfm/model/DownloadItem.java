package com.dorvinia.subfm.model;

/**
 * A row of the download lists: the download, whether it is checked in the edit mode, and whether
 * it opens a new day (shows its date header).
 */
public class DownloadItem {
	/**
	 * Final, so an item always wraps the same download. The selected and showHeader flags start
	 * false.
	 */
	public final Download download;
	public boolean selected;
	public boolean showHeader;

	public DownloadItem(Download download) {
		this.download = download;
	}
}
