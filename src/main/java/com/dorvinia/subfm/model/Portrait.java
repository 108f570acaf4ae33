package com.dorvinia.subfm.model;

import com.dorvinia.subfm.protocol.PhotoItem;

/**
 * A user's portrait: a thumbnail and the original, both always set.
 */
public class Portrait {
	/**
	 * These defaults keep thumb and original non-null, so readers need no null check even on an
	 * empty portrait.
	 */
	public ImageInfo thumb = new ImageInfo();
	public ImageInfo original = new ImageInfo();

	public Portrait() {
	}

	/**
	 * Both images take the photo's base URL.
	 */
	public Portrait(PhotoItem photo) {
		thumb = new ImageInfo(photo.getBaseUrl(), photo.getThumb());
		original = new ImageInfo(photo.getBaseUrl(), photo.getOriginal());
	}
}
