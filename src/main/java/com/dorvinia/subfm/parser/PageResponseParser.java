/*
 * Decodes a byte array as a PageResponsePb for PageScene to read through its public response
 * field, and returns its result code. A malformed buffer silently returns -1.
 */
package com.dorvinia.subfm.parser;

import com.google.protobuf.InvalidProtocolBufferException;
import com.dorvinia.subfm.protocol.PageResponsePb;

public final class PageResponseParser extends ResponseParser {
    public PageResponsePb response;

    @Override
    public final int parse(byte[] data) {
        int errCode = -1;
        try {
            response = PageResponsePb.parseFrom(data);
            errCode = response.getResultCode();
        } catch (InvalidProtocolBufferException e) {
            // nothing to do
        }

        return errCode;
    }
}
