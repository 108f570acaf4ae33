package com.dorvinia.subfm.upload;

/**
 * Posted to the main thread when a pass ends with uploads still queued: starts the next pass with
 * the same start time and session key.
 */
final class ContinueUploadRunnable implements Runnable {
    final AlertUploadTask task;

    ContinueUploadRunnable(AlertUploadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // start() does nothing while a pass runs, uploads are paused or nothing is queued.
        task.manager.start(task.startTime, task.sessionKey);
    }
}
