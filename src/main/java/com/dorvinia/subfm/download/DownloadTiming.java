package com.dorvinia.subfm.download;

/**
 * The timing of one download request, reported as action 10302.
 */
final class DownloadTiming extends DownloadStat {
    int connectCost;
    int totalCost;
    int totalBytes;
    /** Bytes per millisecond. */
    int speed;
}
