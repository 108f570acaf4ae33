package com.dorvinia.subfm.network.request;

import com.dorvinia.subfm.network.NetPacket;
import com.dorvinia.subfm.parser.PageResponseParser;
import com.dorvinia.subfm.request.PlayRequest;

/** Scene 56 (PageScene): a PlayRequest body, its reply read by PageResponseParser. */
public final class SceneRequest extends NetPacket {
    public SceneRequest() {
        // A new body and parser per packet, so no reply lands in another's parser.
        super(new PlayRequest(), new PageResponseParser());
    }
}
