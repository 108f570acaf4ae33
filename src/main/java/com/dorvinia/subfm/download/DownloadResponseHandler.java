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

    DownloadResponseHandler(HttpDownloader httpDownloader, Map map, Download download, File file, DownloadRange downloadRange, DownloadStat downloadStat, DownloadTiming downloadTiming) {
        downloader = httpDownloader;
        headers = map;
        this.download = download;
        this.file = file;
        range = downloadRange;
        stats = downloadStat;
        timing = downloadTiming;
    }

    @Override
    public final void onResponse(HttpResponse httpResponse) throws IOException {
        // The one-element array lets followRedirect replace the response; the final response,
        // redirected or not, is the one written to disk.
        HttpResponse[] response = {httpResponse};
        downloader.followRedirect(response, headers);
        downloader.handleResponse(response[0], download, file, range, stats, timing);
    }

}
