/*
 * Decodes a byte array as a ProgramUpdateResponsePb for ProgramUpdateScene and returns its result
 * code. Any exception is swallowed and -1 is returned.
 */
package com.dorvinia.subfm.parser;

import com.dorvinia.subfm.protocol.ProgramUpdateResponsePb;

public final class ProgramListResponseParser extends ResponseParser {
    public ProgramUpdateResponsePb response;

    @Override
    public final int parse(byte[] data) {
        int errCode = -1;
        try {
            response = ProgramUpdateResponsePb.parseFrom(data);
            errCode = response.getResultCode();
        } catch (Exception e) {

        }
        return errCode;
    }
}
