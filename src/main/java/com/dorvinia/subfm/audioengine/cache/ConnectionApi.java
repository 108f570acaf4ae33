package com.dorvinia.subfm.audioengine.cache;

/** The audio engine's calls: fetch the missing bytes of a url into a cache file, and steer the task by its index. */
public interface ConnectionApi {
    /**
     * Returns the index that cancel, pause, resume and containsTask take.
     */
    int submit(RequestMessage request, long offset, String cachePath, TaskCallback callback);

    void cancel(int index);

    boolean containsTask(int index);

    void resume(int index);

    void pause(int index);
}
