/*
 * Starts a version check: a manual check first shows a loading dialog, then VersionFetchThread
 * runs. Its result reaches UpdateHandler, which binds to the looper of the thread that constructs
 * this checker.
 */
package com.dorvinia.subfm.Sub.update;

import android.os.Handler;

import com.gardera.bbcenglish.R;
import com.dorvinia.subfm.activities.LocaleUtil;

public final class UpdateChecker {
	LocaleUtil activity;
	Handler handler;
	boolean manual;

	public UpdateChecker(LocaleUtil activity, boolean manual) {
		this.handler = new UpdateHandler(this);
		this.activity = activity;
		this.manual = manual;
	}

	public final void check() {
		if (this.manual) {
			this.activity.showProgressDialog(this.activity.getString(R.string.loading), true,
					new NoOpRunnable(this));
		}
		new VersionFetchThread(this).start();
	}
}
