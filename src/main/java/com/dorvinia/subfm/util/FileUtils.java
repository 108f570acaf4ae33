package com.dorvinia.subfm.util;

import java.io.File;

/**
 * File helpers.
 */
public final class FileUtils {
	private FileUtils() {
	}

	/** Deletes the file when it exists; returns whether it is gone. */
	public static boolean delete(File file) {
		// A file that is already absent counts as deleted.
		return !file.exists() || file.delete();
	}
}
