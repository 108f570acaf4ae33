package com.dorvinia.subfm.model;

/**
 * A radio's cover image: a thumbnail and the original, both always set.
 */
public class Cover {
	public ImageInfo thumb = new ImageInfo();
	public ImageInfo original = new ImageInfo();
}
