/*
 * Runnable that DownloadDao posts to the main handler so one listener's onPaused runs on that
 * thread.
 */
package com.dorvinia.subfm.util.database;

final class PausedNotifier implements Runnable {
    final DownloadDao notifier;
    final DownloadListener listener;

    PausedNotifier(DownloadDao notifier, DownloadListener listener) {
        this.notifier = notifier;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.onPaused();
    }
}
