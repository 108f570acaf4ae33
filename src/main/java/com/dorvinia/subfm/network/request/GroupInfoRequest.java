package com.dorvinia.subfm.network.request;

import com.dorvinia.subfm.network.NetPacket;
import com.dorvinia.subfm.parser.FeedResponseParser;
import com.dorvinia.subfm.request.ChannelRequest;

/** Scene 54 (GroupInfoScene): a ChannelRequest body, its reply read by FeedResponseParser. */
public final class GroupInfoRequest extends NetPacket {
    public GroupInfoRequest() {
        // A fresh body and parser per packet, so replies never overwrite each other.
        super(new ChannelRequest(), new FeedResponseParser());
    }
}
