package com.dorvinia.subfm.util.database;

import android.text.format.Formatter;

import com.dorvinia.subfm.AppConstants;

import java.io.File;

/**
 * Where the app keeps its downloaded programs.
 */
public final class StorageInfo {
    private StorageInfo() {
    }

    /** The folder of the program files and their ".prop" files, ending with a separator. */
    public static String getDownloadDir() {
        // Ends with the separator, so callers can append a file name directly.
        return new File(AppConstants.appContext.getFilesDir(), "download").getPath() + File.separator;
    }

    /** The size of the downloaded files, as the settings screen shows it, e.g. "1.2 MB". */
    public static String getUsageText() {
        return Formatter.formatFileSize(AppConstants.appContext, sizeOf(new File(getDownloadDir())));
    }

    private static long sizeOf(File file) {
        // listFiles gives null for a plain file or a folder that can't be listed; its length is
        // then counted, and a missing file counts 0.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
