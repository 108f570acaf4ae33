package com.dorvinia.subfm.download;

import com.dorvinia.subfm.model.Download;
import com.dorvinia.subfm.service.download.DownloadService;

/**
 * A queue of program downloads, fetched one at a time.
 */
public abstract class Downloader implements DownloadService {
    /** Starts running the queue unless it is running already. */
    public abstract void startDownload();

    public abstract void removeTask(Download download);

    /** Queues the program, to be written to path; a program already queued is not added again. */
    public abstract void addTask(Download download, String path);

    /**
     * Fills slot 0 of each array with the running download's progress when id[0] is its program
     * id, and sets id[0] to the running program id.
     */
    public abstract void queryProgress(long[] id, int[] position, int[] size, float[] speed, boolean[] paused);
}
