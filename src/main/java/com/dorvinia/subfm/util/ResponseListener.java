package com.dorvinia.subfm.util;

import java.io.IOException;

import org.apache.http.HttpResponse;

/**
 * Receives the response of an HttpUtil request while its connection is still open.
 */
public interface ResponseListener {
    /**
     * Read the body here, while the connection is still open.
     */
    void onResponse(HttpResponse response) throws IOException;
}
