package com.dorvinia.subfm.model;

/**
 * One image file with its size.
 */
public class ImageInfo {
	public String file;
	public int width;
	public int height;
}
