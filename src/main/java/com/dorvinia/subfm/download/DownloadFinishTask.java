package com.dorvinia.subfm.download;

/**
 * Runs on the downloader's handler after a task, whose last broadcast had NotifyReceiver save its
 * download, finished or failed: goes on with the queue unless downloading was paused.
 */
final class DownloadFinishTask implements Runnable {
    final DownloadTask task;

    DownloadFinishTask(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (!task.manager.paused) {
            task.manager.startDownload();
        }
    }
}
