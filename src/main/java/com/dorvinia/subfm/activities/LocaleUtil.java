package com.dorvinia.subfm.activities;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import java.util.Locale;

/**
 * The app's base activity, and where the app reads its current language.
 */
public abstract class LocaleUtil extends FragmentActivity {
	public static Locale getLocale(Context context) {
		return context.getResources().getConfiguration().locale;
	}
}
