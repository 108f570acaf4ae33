package com.dorvinia.subfm.audioengine.cache.index;

import java.io.File;

/** Picks cache files for DownloadCacheIndex.listCacheFiles. */
public interface CacheFileFilter {
    /**
     * listCacheFiles calls this only for files whose names do not end in ".idx".
     */
    boolean accept(File cacheFile);
}
