package com.dorvinia.subfm.upload;

/**
 * The figures of one upload pass that go to the reporter as event 10501.
 */
public final class UploadStats {
    /**
     * Plain counters without locking; requestCount includes failed requests.
     */
    public int successCount;
    public int failCount;
    public int requestCount;
    /** Passes that went on from a saved offset. */
    public int retryCount;
    public int timeoutCount;
    public long duration;
    public long uploadedBytes;
    public long uploadId;
    public String lastError;
}
