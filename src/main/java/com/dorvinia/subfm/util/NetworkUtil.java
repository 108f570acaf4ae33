/*
 * Answers whether the active network is wifi or mobile; both checks go through isActiveType with
 * the matching ConnectivityManager type.
 */
package com.dorvinia.subfm.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The type of the active network.
 */
public final class NetworkUtil {
    private NetworkUtil() {
    }

    public static boolean isWifi(Context context) {
        return isActiveType(context, ConnectivityManager.TYPE_WIFI);
    }

    public static boolean isMobile(Context context) {
        return isActiveType(context, ConnectivityManager.TYPE_MOBILE);
    }

    /**
     * Gives false when the service or the active network is missing, or when the network is not
     * connected yet, so a wifi that is still connecting counts as neither wifi nor mobile.
     */
    private static boolean isActiveType(Context context, int type) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == type;
    }
}
