package com.dorvinia.subfm;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import com.dorvinia.subfm.startup.AppInitializer;
import com.dorvinia.subfm.startup.AppProfile;

/**
 * The application the manifest names. It sets the app-wide context and the main-thread handler,
 * then starts the app through AppInitializer.
 */
public class LizhiFMApplication extends Application {
	/** The servers a debug build names on its home screen. */
	public enum Environment {
		STAGING, TESTING, PRODUCTION
	}

	/** Posts to the main thread. */
	public static Handler mainHandler;
	/** Whether this build is debuggable. */
	public static boolean debugMode;
	public static Environment environment = Environment.PRODUCTION;

	private AppProfile profile;

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before anything else so that the code AppInitializer runs can read
		// AppConstants.appContext.
		AppConstants.appContext = this;
		mainHandler = new Handler(Looper.getMainLooper());
		// FLAG_DEBUGGABLE comes from the installed package, so this is true only for a debuggable
		// build.
		debugMode = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
		profile = new AppInitializer(this);
		// profile must be set here, since onConfigurationChanged uses it.
		profile.initialize();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		profile.checkLanguageChanged();
	}
}
