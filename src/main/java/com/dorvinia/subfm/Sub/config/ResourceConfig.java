package com.dorvinia.subfm.Sub.config;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dorvinia.subfm.AppConstants;

/** The app's own version code, as its manifest declares it; every request head carries it. */
public final class ResourceConfig {
    private ResourceConfig() {
    }

    public static int getVersionCode() {
        Context context = AppConstants.appContext;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns 0 if the app's own package cannot be looked up, so callers always get a
            // number.
            return 0;
        }
    }
}
