package com.dorvinia.subfm.download;

import com.dorvinia.subfm.AppComponents;

/**
 * Runs on the downloader's handler after a task: saves its download, finished or failed, through
 * DownloadDao, then goes on with the queue unless downloading was paused.
 */
final class DownloadFinishTask implements Runnable {
    final DownloadTask task;

    DownloadFinishTask(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // A task without a download saves nothing but still moves the queue on.
        if (task.download != null) {
            AppComponents.getInstance().downloadDao.updateDownload(task.download);
        }
        // While paused the chain stops here. startDownload picks up the next queued request.
        if (!task.manager.paused) {
            task.manager.startDownload();
        }
    }
}
