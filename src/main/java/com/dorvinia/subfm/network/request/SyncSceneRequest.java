package com.dorvinia.subfm.network.request;

import com.dorvinia.subfm.network.NetPacket;
import com.dorvinia.subfm.parser.CommentResponseParser;
import com.dorvinia.subfm.request.SyncRequest;

/** The sync (SyncManager): a SyncRequest body, its reply read by CommentResponseParser. */
public final class SyncSceneRequest extends NetPacket {
    public SyncSceneRequest() {
        // A fresh body and parser per packet, so sync replies never share a parsed message.
        super(new SyncRequest(), new CommentResponseParser());
    }
}
