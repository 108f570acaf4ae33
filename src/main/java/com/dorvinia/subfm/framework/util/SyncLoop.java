package com.dorvinia.subfm.framework.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a SyncTask on a looper, one pass a message, until a pass returns false. With start true
 * the first pass is posted at once; it runs after whatever the looper's thread is doing now.
 */
public final class SyncLoop implements Runnable {
    private final Handler handler;
    private final SyncTask task;

    public SyncLoop(Looper looper, SyncTask task, boolean start) {
        this.handler = new Handler(looper);
        this.task = task;
        if (start) {
            // With start false, nothing runs until run is posted some other way.
            handler.post(this);
        }
    }

    @Override
    public void run() {
        if (task.processSync()) {
            // Posting again, instead of looping, lets other messages on the looper run between
            // passes.
            handler.post(this);
        }
    }
}
