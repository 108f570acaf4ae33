package com.dorvinia.subfm.util.database;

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
        return new File(AppConstants.appContext.getFilesDir(), "download").getPath() + File.separator;
    }
}
