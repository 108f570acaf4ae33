/*
 * Decodes a byte array as an ErrorLogResponsePb and returns its result code. Any exception during
 * decoding is logged and yields -1.
 */
package com.dorvinia.subfm.parser;

import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.protocol.ErrorLogResponsePb;

public final class ErrorLoggingParser extends ResponseParser {
    public ErrorLogResponsePb response;

    @Override
    public final int parse(byte[] data) {
        int errCode = -1;
        try {
            response = ErrorLogResponsePb.parseFrom(data);
            errCode = response.getResultCode();
        } catch (Exception e) {
            Logger.exception(e);
        }
        return errCode;
    }

}
