package com.dorvinia.subfm.model;

/**
 * A user's portrait: a thumbnail and the original, both always set.
 */
public class Portrait {
	public ImageInfo thumb = new ImageInfo();
	public ImageInfo original = new ImageInfo();

	public Portrait() {
	}
}
