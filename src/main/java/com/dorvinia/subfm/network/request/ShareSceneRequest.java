package com.dorvinia.subfm.network.request;

import com.dorvinia.subfm.network.NetPacket;
import com.dorvinia.subfm.parser.ShareResponseParser;
import com.dorvinia.subfm.request.FeedbackRequest;

/** Scene 144 (ShareReportScene): a FeedbackRequest body, its reply read by ShareResponseParser. */
public final class ShareSceneRequest extends NetPacket {
    public ShareSceneRequest() {
        // Each packet gets its own body and parser, so share replies stay apart.
        super(new FeedbackRequest(), new ShareResponseParser());
    }
}
