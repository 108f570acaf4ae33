package com.dorvinia.subfm.boot;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.dorvinia.subfm.AppConstants;

/**
 * Receives the downloader's broadcasts. init() starts its NotifyService when the app starts; the
 * process stop stops it.
 */
public class NotifyReceiver extends BroadcastReceiver {
	public static void init() {
		Context context = AppConstants.appContext;
		context.startService(new Intent(context, NotifyService.class));
	}

	@Override
	public void onReceive(Context context, Intent intent) {
	}

	/** Keeps the app's notification side running while the app works. */
	public static class NotifyService extends Service {
		@Override
		public IBinder onBind(Intent intent) {
			return null;
		}
	}
}
