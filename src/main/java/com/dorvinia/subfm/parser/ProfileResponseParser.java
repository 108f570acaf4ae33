/*
 * Decodes a byte array as a GroupDataPb into the public response field and returns its result
 * code. A buffer protobuf cannot parse returns -1 without logging.
 */
package com.dorvinia.subfm.parser;

import com.google.protobuf.InvalidProtocolBufferException;
import com.dorvinia.subfm.protocol.GroupDataPb;

public final class ProfileResponseParser extends ResponseParser {
    public GroupDataPb response;

    @Override
    public final int parse(byte[] data) {
        int errCode = -1;
        try {
            response = GroupDataPb.parseFrom(data);
            errCode = response.getResultCode();
        } catch (InvalidProtocolBufferException e) {
            // nothing to do
        }

        return errCode;
    }
}
