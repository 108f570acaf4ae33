package com.dorvinia.subfm.network.request;

import com.dorvinia.subfm.network.NetPacket;
import com.dorvinia.subfm.parser.ProgramListResponseParser;
import com.dorvinia.subfm.request.BatchRequest;

/** Scene 47 (ProgramUpdateScene): a BatchRequest body, its reply read by ProgramListResponseParser. */
public final class ProgramsRequest extends NetPacket {
    public ProgramsRequest() {
        // Each packet owns its body and parser, so one reply fills only its own parser.
        super(new BatchRequest(), new ProgramListResponseParser());
    }
}
