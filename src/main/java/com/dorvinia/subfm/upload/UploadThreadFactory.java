/*
 * Builds the upload thread for a runnable and records it in the owner's uploadThread under the
 * owner's lock. AlertUploadTask clears that field under the same lock.
 */
package com.dorvinia.subfm.upload;

import java.util.concurrent.ThreadFactory;

final class UploadThreadFactory implements ThreadFactory {

    final UploadManager owner;

    UploadThreadFactory(UploadManager owner) {
        this.owner = owner;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread;
        synchronized (owner.lock) {

            owner.uploadThread = new Thread(runnable);

            thread = owner.uploadThread;
        }

        return thread;
    }
}
