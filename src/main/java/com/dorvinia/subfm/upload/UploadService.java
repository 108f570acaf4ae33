package com.dorvinia.subfm.upload;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that runs the uploads; getRunning() returns it while it runs. Its pause is the
 * UploadManager's.
 */
public class UploadService extends Service {
	private static UploadService running;

	public static UploadService getRunning() {
		return running;
	}

	public boolean isPaused() {
		return UploadManager.getInstance().isPaused();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// The most recently created instance is the running one.
		running = this;
	}

	@Override
	public void onDestroy() {
		// Cleared only by the instance it points at, so an older service destroyed after a newer
		// one was created leaves the newer one.
		if (running == this)
			running = null;
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
