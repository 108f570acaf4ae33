package com.dorvinia.subfm.network.request;

import com.dorvinia.subfm.network.NetPacket;
import com.dorvinia.subfm.parser.ProfileResponseParser;
import com.dorvinia.subfm.request.ProgramRequest;

/** Scene 55 (GroupDataScene): a ProgramRequest body, its reply read by ProfileResponseParser. */
public final class GroupDataRequest extends NetPacket {
    public GroupDataRequest() {
        // Each packet gets its own body and parser, so two requests never share a parsed reply.
        super(new ProgramRequest(), new ProfileResponseParser());
    }
}
