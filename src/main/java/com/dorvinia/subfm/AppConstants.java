package com.dorvinia.subfm;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide values: the application context and the app's preferences.
 */
public final class AppConstants {
	/**
	 * The app's log tag.
	 */
	public static final String appTag = "SubFM";

	/** Set by LizhiFMApplication.onCreate. */
	public static Context appContext;

	private AppConstants() {
	}

	public static String getPreferencesName() {
		// The name of the app's default preferences file. appContext must be set first.
		return appContext.getPackageName() + "_preferences";
	}

	public static SharedPreferences getPreferences() {
		// Private to this app.
		return appContext.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE);
	}
}
