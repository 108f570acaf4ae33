package com.dorvinia.subfm.util;

import com.dorvinia.subfm.service.download.DownloadService;

/**
 * Hands the screens the downloader of the running ProgramDownloadService, or null when it isn't
 * running.
 */
public final class DownloadServiceManager {
    /**
     * Static and unsynchronized; null until setService is called, and again after
     * setService(null).
     */
    private static DownloadService service;

    private DownloadServiceManager() {
    }

    public static DownloadService getService() {
        return service;
    }

    public static void setService(DownloadService downloadService) {
        service = downloadService;
    }
}
