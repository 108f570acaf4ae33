package com.dorvinia.subfm.audioengine;

import com.dorvinia.subfm.socket.IpInfo;

/**
 * The figures of one audio connection that ConnectTask reports to WatchDogPushReceiver: when it
 * started, where it went, whether it succeeded (ifSuc 0) and how it went.
 */
public final class ConnectStat {
    public boolean needReport;
    public boolean reported;
    public long time;
    public long id;
    public IpInfo ipInfo;
    public int netType;
    /**
     * 0 means success; BaseSplitTask sets 1 on a read error.
     */
    public int ifSuc;
    public int cost;
    /**
     * Milliseconds from time until the fetch ended.
     */
    public int aliveTime;
    public int errType;
    public int errCode;
    public int rate;
    public int downloadSize;
    public String cdn;
}
