/*
 * Decodes a byte array as a PlayResponsePb into the public response field and returns its result
 * code. If protobuf rejects the buffer, it returns -1 and response is not reassigned.
 */
package com.dorvinia.subfm.parser;

import com.google.protobuf.InvalidProtocolBufferException;
import com.dorvinia.subfm.protocol.PlayResponsePb;

public final class PlayResponseParser extends ResponseParser {
    public PlayResponsePb response;

    @Override
    public final int parse(byte[] data) {
        int errCode = -1;
        try {
            response = PlayResponsePb.parseFrom(data);
            errCode = response.getResultCode();
        } catch (InvalidProtocolBufferException e) {
            // nothing to do
        }

        return errCode;
    }
}
