package com.dorvinia.subfm.Sub.update;

import com.dorvinia.subfm.model.VersionInfo;
import com.dorvinia.subfm.util.ToastUtil;
import com.gardera.bbcenglish.R;

import java.io.File;

/**
 * The update dialog's download: fetches the new version's file into the app's "update" folder,
 * then says so. Not download.DownloadTask, which runs the program downloads.
 */
final class DownloadTask implements Runnable {
	final UpdateChecker checker;
	final VersionInfo info;

	DownloadTask(UpdateChecker checker, VersionInfo info) {
		this.checker = checker;
		this.info = info;
	}

	@Override
	public final void run() {
		// One file per version name, e.g. version 2.1 gives update/subfm-2.1.apk in the app's
		// files folder.
		File file = new File(checker.activity.getFilesDir(), "update/subfm-" + info.versionName + ".apk");
		// The fetch runs on its own thread; the toast runs once the file is done.
		new FileTaskThread(info.downloadUrl, file, new Runnable() {
			@Override
			public void run() {
				ToastUtil.show(checker.activity, checker.activity.getString(R.string.notification_download_complement_msg));
			}
		}).start();
	}
}
