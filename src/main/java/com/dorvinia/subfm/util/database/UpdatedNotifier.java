package com.dorvinia.subfm.util.database;

/**
 * Runnable that delivers onUpdated for one program id to one listener on the thread it is posted to.
 */
final class UpdatedNotifier implements Runnable {
    final DownloadDao notifier;
    final DownloadListener listener;
    final long programId;

    UpdatedNotifier(DownloadDao notifier, DownloadListener listener, long programId) {
        this.notifier = notifier;
        this.listener = listener;
        this.programId = programId;
    }

    @Override
    public final void run() {
        // Each run delivers one onUpdated call, on the thread that runs it.
        this.listener.onUpdated(programId);
    }
}
