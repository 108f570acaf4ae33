package com.dorvinia.subfm.upload;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that runs the uploads; getRunning() returns it while it runs. Uploading stands
 * paused until the uploader starts an upload.
 */
public class UploadService extends Service {
	private static UploadService running;

	boolean paused = true;

	public static UploadService getRunning() {
		return running;
	}

	public boolean isPaused() {
		return paused;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		running = this;
	}

	@Override
	public void onDestroy() {
		if (running == this)
			running = null;
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
