package com.dorvinia.subfm;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/**
 * The application the manifest names. It sets the app-wide context and the main-thread handler.
 */
public class LizhiFMApplication extends Application {
	/** Posts to the main thread. */
	public static Handler mainHandler;

	@Override
	public void onCreate() {
		super.onCreate();
		AppConstants.appContext = this;
		mainHandler = new Handler(Looper.getMainLooper());
	}
}
