package com.dorvinia.subfm.download;

import com.dorvinia.subfm.socket.IpInfo;

/**
 * The statistics of one program download, reported as action 10301.
 */
class DownloadStat {
    long startTime;
    /** 1 on wifi, 3 on mobile, -1 otherwise. */
    int netType;
    String name;
    long programId;
    int failed;
    int errCode;
    int errType;
    String host;
    IpInfo ipInfo;
    /** Milliseconds since reading the response started. */
    int elapsed;
}
