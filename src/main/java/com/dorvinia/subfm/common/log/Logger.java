/*
 * Formats each message and writes it under one tag; the level methods differ only in the
 * android.util.Log call they make, log writes at debug level, and exception and logException
 * behave like error(Throwable).
 */
package com.dorvinia.subfm.common.log;

import android.util.Log;

import java.util.Arrays;
import java.util.IllegalFormatException;

/**
 * The app's one logger. Messages are format strings; they are written through android.util.Log.
 */
public final class Logger {
    private static final String TAG = "SubFM";

    private Logger() {
    }

    private static String format(String msg, Object... args) {
        // Without arguments the message is written as is, so a literal % needs no escaping; a null
        // message becomes "null".
        if (msg == null || args == null || args.length == 0) {
            return String.valueOf(msg);
        }
        try {
            return String.format(msg, args);
        } catch (IllegalFormatException e) {
            return msg + " " + Arrays.toString(args);
        }
    }

    public static void verbose(String msg, Object... args) {
        Log.v(TAG, format(msg, args));
    }

    public static void debug(String msg, Object... args) {
        Log.d(TAG, format(msg, args));
    }

    public static void log(String msg, Object... args) {
        Log.d(TAG, format(msg, args));
    }

    public static void info(String msg, Object... args) {
        Log.i(TAG, format(msg, args));
    }

    public static void info(Throwable t, String msg, Object... args) {
        Log.i(TAG, format(msg, args), t);
    }

    public static void warn(String msg, Object... args) {
        Log.w(TAG, format(msg, args));
    }

    public static void error(String msg, Object... args) {
        Log.e(TAG, format(msg, args));
    }

    public static void error(Throwable t) {
        // The throwable's toString serves as the message, and its stack trace follows.
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void error(Throwable t, String msg, Object... args) {
        Log.e(TAG, format(msg, args), t);
    }

    public static void exception(Throwable t) {
        error(t);
    }

    public static void logException(Throwable t) {
        error(t);
    }
}
