/*
 * Holds at most one partial wake lock and one full wifi lock for the app, each in a static field
 * that is null while it is not held. The acquire methods create and take a lock only when their
 * field is null, so repeated calls do not stack holds. The release methods release the lock and
 * clear the field. All four methods lock on the class, so any thread may call them.
 */
package com.dorvinia.subfm.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import com.dorvinia.subfm.AppConstants;

/**
 * The wake lock and the wifi lock that keep the device and its wifi awake while uploads run. Each
 * is taken once and held until it is released.
 */
public final class SystemLocks {
    private static final String TAG = "subfm:upload";
    private static PowerManager.WakeLock wakeLock;
    private static WifiManager.WifiLock wifiLock;

    private SystemLocks() {
    }

    public static synchronized void acquireWakeLock() {
        if (wakeLock == null) {
            PowerManager manager = (PowerManager) AppConstants.appContext.getSystemService(Context.POWER_SERVICE);
            wakeLock = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            wakeLock.acquire();
        }
    }

    public static synchronized void acquireWifiLock() {
        if (wifiLock == null) {
            // The wifi service is taken from the application context, because Android warns that a
            // WifiManager taken from another context can leak it.
            WifiManager manager = (WifiManager) AppConstants.appContext.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            wifiLock = manager.createWifiLock(WifiManager.WIFI_MODE_FULL, TAG);
            wifiLock.acquire();
        }
    }

    public static synchronized void releaseWakeLock() {
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    public static synchronized void releaseWifiLock() {
        if (wifiLock != null) {
            wifiLock.release();
            wifiLock = null;
        }
    }
}
