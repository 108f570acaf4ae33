package com.dorvinia.subfm.util.database;

/**
 * Runnable that delivers onFinished for one program id to one listener on the thread it is posted to.
 */
final class FinishedNotifier implements Runnable {
    final DownloadDao notifier;
    final DownloadListener listener;
    final long programId;

    FinishedNotifier(DownloadDao notifier, DownloadListener listener, long programId) {
        this.notifier = notifier;
        this.listener = listener;
        this.programId = programId;
    }

    @Override
    public final void run() {
        // Each run delivers one onFinished call, on the thread that runs it.
        this.listener.onFinished(programId);
    }
}
