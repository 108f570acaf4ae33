/*
 * Receives the response of a followed redirect and stores it in slot 0 of the array shared with
 * followRedirect, so the caller then reads the redirected response instead of the original.
 */
package com.dorvinia.subfm.download;

import com.dorvinia.subfm.util.ResponseListener;

import org.apache.http.HttpResponse;

final class ResponseCapture implements ResponseListener {
    final HttpDownloader downloader;
    final HttpResponse[] responseHolder;

    ResponseCapture(HttpDownloader httpDownloader, HttpResponse[] httpResponseArr) {
        downloader = httpDownloader;
        responseHolder = httpResponseArr;
    }

    @Override
    public final void onResponse(HttpResponse response) {
        responseHolder[0] = response;
    }
}
