package com.dorvinia.subfm.download;

/**
 * The timing of one download request, reported as action 10302.
 */
public final class DownloadTiming extends DownloadStat {
    public int connectCost;
    public int totalCost;
    public int totalBytes;
    /** Bytes per millisecond. */
    public int speed;
}
