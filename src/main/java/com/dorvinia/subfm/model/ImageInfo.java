package com.dorvinia.subfm.model;

import com.dorvinia.subfm.protocol.ImageItem;

/**
 * One image file with its size.
 */
public class ImageInfo {
	public String file;
	public int width;
	public int height;

	/**
	 * An empty image: the file is null and the size is 0 by 0.
	 */
	public ImageInfo() {
	}

	/** The server's image; the file becomes a full URL under baseUrl. */
	public ImageInfo(String baseUrl, ImageItem image) {
		// This is plain concatenation, so baseUrl must end with its separator. For example,
		// "base/" + "a.jpg" gives "base/a.jpg".
		file = baseUrl + image.getFile();
		width = image.getWidth();
		height = image.getHeight();
	}
}
