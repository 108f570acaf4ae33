/*
 * Downloads path into file on its own thread and, only when the download reports success, posts
 * callback to the main handler; a null callback is skipped.
 */
package com.dorvinia.subfm.Sub.update;

import com.dorvinia.subfm.LizhiFMApplication;
import com.dorvinia.subfm.util.FileDownloader;

import java.io.File;

final class FileTaskThread extends Thread {
	final File file;
	final Runnable callback;
	final String path;

	FileTaskThread(String path, File file, Runnable callback) {
		this.path = path;
		this.file = file;
		this.callback = callback;
	}

	@Override
	public final void run() {
		if (FileDownloader.download(this.path, this.file, null) && this.callback != null) {
			LizhiFMApplication.mainHandler.post(this.callback);
		}
	}
}
