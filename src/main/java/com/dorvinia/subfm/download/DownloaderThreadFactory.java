/*
 * Creates each thread for the downloader's single-thread executor and, while holding the
 * executor's monitor, stores it in downloadThread, which startDownload checks before submitting
 * another task.
 */
package com.dorvinia.subfm.download;

import java.util.concurrent.ThreadFactory;

final class DownloaderThreadFactory implements ThreadFactory {
    final HttpDownloader downloader;

    DownloaderThreadFactory(HttpDownloader httpDownloader) {
        downloader = httpDownloader;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread;
        synchronized (downloader.executor) {
            downloader.downloadThread = new Thread(r);
            thread = downloader.downloadThread;
        }
        return thread;
    }
}
