package com.dorvinia.subfm.audioengine.cache;

/** Told by a cache task when the byte range it fetches is known, and when the cache file is whole. */
public interface TaskCallback {
    /**
     * extras is the task's extras object, handed back as it is.
     */
    void onFinished(Object extras);

    /** start and end are the first and last byte to fetch; -1 for an unknown end, or both -1 when nothing is missing. */
    void onRangeReady(BaseSplitTask task, long start, long end);
}
