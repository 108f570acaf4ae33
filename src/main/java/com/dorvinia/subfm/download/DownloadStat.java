package com.dorvinia.subfm.download;

import com.dorvinia.subfm.socket.IpInfo;

/**
 * The statistics of one program download, reported as action 10301.
 */
public class DownloadStat {
    public long startTime;
    /** 1 on wifi, 3 on mobile, -1 otherwise. */
    public int netType;
    public String name;
    /**
     * The same id that DownloadRequest compares.
     */
    public long programId;
    public int failed;
    public int errCode;
    public int errType;
    public String host;
    public IpInfo ipInfo;
    /** Milliseconds since reading the response started. */
    public int elapsed;
}
