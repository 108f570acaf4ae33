package com.dorvinia.subfm.util.database;

import com.dorvinia.subfm.model.Download;

/**
 * Runnable that delivers a deletion for the download's program id to one listener.
 */
public final class DownloadListenerNotifier implements Runnable {
    final DownloadListener listener;
    final Download download;
    final DownloadDao notifier;

    public DownloadListenerNotifier(DownloadDao notifier, DownloadListener listener,  Download download) {
        this.notifier = notifier;
        this.listener = listener;
        this.download = download;
    }

    @Override
    public final void run() {
       // Calls onDeleted, not onUpdated, whatever the download's state.
       this.listener.onDeleted(download.programId);
    }
}
