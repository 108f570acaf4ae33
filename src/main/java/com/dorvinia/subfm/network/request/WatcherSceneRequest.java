package com.dorvinia.subfm.network.request;

import com.dorvinia.subfm.network.NetPacket;
import com.dorvinia.subfm.parser.ErrorLoggingParser;
import com.dorvinia.subfm.request.WatcherReportRequest;

/** A stats report (StatsReporter): a WatcherReportRequest body, its reply read by ErrorLoggingParser. */
public final class WatcherSceneRequest extends NetPacket {
    public WatcherSceneRequest() {
        // StatsReporter keeps adding events to this body until a dispatch succeeds, then makes a
        // new packet.
        super(new WatcherReportRequest(), new ErrorLoggingParser());
    }
}
