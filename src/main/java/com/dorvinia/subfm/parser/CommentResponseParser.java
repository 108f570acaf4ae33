/*
 * Decodes a byte array as a SyncResponsePb and returns its result code. A malformed buffer is
 * logged and returns -1, and the previous response stays in place.
 */
package com.dorvinia.subfm.parser;

import com.google.protobuf.InvalidProtocolBufferException;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.protocol.SyncResponsePb;

public final class CommentResponseParser extends ResponseParser {
    public SyncResponsePb response;

    @Override
    public final int parse(byte[] data) {
        // -1 is what a caller sees when decoding fails; otherwise it gets the server's result
        // code.
        int errCode = -1;
        try {
            response = SyncResponsePb.parseFrom(data);
            errCode = response.getResultCode();
        } catch (InvalidProtocolBufferException e) {
            Logger.exception(e);
        }
        return errCode;
    }
}
