/*
 * Decodes a byte array as a GroupInfoPb, stores it in the public response field and returns its
 * result code. A malformed buffer silently returns -1.
 */
package com.dorvinia.subfm.parser;

import com.google.protobuf.InvalidProtocolBufferException;
import com.dorvinia.subfm.protocol.GroupInfoPb;

public final class FeedResponseParser extends ResponseParser {
    public GroupInfoPb response;

    @Override
    public final int parse(byte[] data) {
        int errCode = -1;
        try {
            response = GroupInfoPb.parseFrom(data);
            errCode = response.getResultCode();
        } catch (InvalidProtocolBufferException e) {
            // nothing to do
        }

        return errCode;
    }
}
