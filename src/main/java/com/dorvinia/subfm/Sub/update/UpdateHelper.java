package com.dorvinia.subfm.Sub.update;

import android.content.pm.PackageManager;

import com.dorvinia.subfm.AppConstants;

/**
 * Asks the package manager about apps on the device.
 */
public final class UpdateHelper {
	private UpdateHelper() {
	}

	/** True when a package of that name is installed. */
	public static boolean isAppInstalled(String packageName) {
		try {
			// Flags 0 ask for no extra info; only the exception tells that the package is absent.
			AppConstants.appContext.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
