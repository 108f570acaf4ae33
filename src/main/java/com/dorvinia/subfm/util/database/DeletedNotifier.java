/*
 * Runnable that, when run, hands one program id to its listener's onDeleted on whatever thread
 * runs it.
 */
package com.dorvinia.subfm.util.database;

public final class DeletedNotifier implements Runnable {
    final DownloadListener listener;
    final long programId;
    final DownloadDao notifier;

    public DeletedNotifier(DownloadDao notifier, DownloadListener listener,  long programId) {
        this.notifier = notifier;
        this.listener = listener;
        this.programId = programId;
    }

    @Override
    public final void run() {
       this.listener.onDeleted(programId);
    }
}
