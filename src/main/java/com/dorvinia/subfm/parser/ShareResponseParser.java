/*
 * Decodes a byte array as a ShareReportResponsePb for ShareReportScene and returns its result
 * code. Any exception is swallowed unlogged and yields -1.
 */
package com.dorvinia.subfm.parser;

import com.dorvinia.subfm.protocol.ShareReportResponsePb;

public final class ShareResponseParser extends ResponseParser {
    public ShareReportResponsePb response;

    @Override
    public final int parse(byte[] data) {
        int errCode = -1;
        try {
            response = ShareReportResponsePb.parseFrom(data);
            errCode = response.getResultCode();
        } catch (Exception e) {
            // nothing to do
        }
        return errCode;
    }
}
