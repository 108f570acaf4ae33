package com.dorvinia.subfm.framework.util;

/** One pass of work that a SyncLoop runs; true asks for another pass. */
public interface SyncTask {
    /**
     * Runs on the loop's looper thread. False ends the loop for good.
     */
    boolean processSync();
}
