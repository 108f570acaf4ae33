/*
 * Bridges one HTTP response back into HttpDownloader for a single download attempt. It holds the
 * task, target file, range and both statistics records captured when the request was issued. On
 * the callback it lets the downloader follow a 3xx redirect first, then hands the final response
 * to the step that writes the body.
 */
package com.dorvinia.subfm.download;

import com.dorvinia.subfm.model.Download;
import com.dorvinia.subfm.util.DownloadRange;
import com.dorvinia.subfm.util.ResponseListener;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;

final class DownloadResponseHandler implements ResponseListener {
    final HttpDownloader downloader;
    final Map headers;
    final Download download;
    final File file;
    final DownloadRange range;
    final DownloadStat stats;
    final DownloadTiming timing;

    DownloadResponseHandler(HttpDownloader downloader, Map headers, Download download, File file, DownloadRange range, DownloadStat stats, DownloadTiming timing) {
        this.downloader = downloader;
        this.headers = headers;
        this.download = download;
        this.file = file;
        this.range = range;
        this.stats = stats;
        this.timing = timing;
    }

    @Override
    public final void onResponse(HttpResponse httpResponse) throws IOException {
        // The one-element array lets followRedirect replace the response in place; when no
        // redirect is followed, response[0] stays the original response.
        HttpResponse[] response = {httpResponse};
        downloader.followRedirect(response, headers);
        downloader.handleResponse(response[0], download, file, range, stats, timing);
    }

}
