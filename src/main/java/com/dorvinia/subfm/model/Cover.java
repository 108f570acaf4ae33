package com.dorvinia.subfm.model;

import com.dorvinia.subfm.protocol.PhotoItem;

/**
 * A radio's cover image: a thumbnail and the original, both always set.
 */
public class Cover {
	public ImageInfo thumb = new ImageInfo();
	public ImageInfo original = new ImageInfo();

	public Cover() {
	}

	public Cover(PhotoItem photo) {
		// Both images are built from the same base url. The empty constructor leaves both set,
		// never null.
		thumb = new ImageInfo(photo.getBaseUrl(), photo.getThumb());
		original = new ImageInfo(photo.getBaseUrl(), photo.getOriginal());
	}
}
