package com.dorvinia.subfm.util;

import com.dorvinia.subfm.common.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;

/** Downloads a whole file over HTTP. */
public final class FileDownloader {
    private FileDownloader() {
    }

    /**
     * GETs url with the headers (or none) into dest, through a ".tmp" file beside it that replaces
     * dest once it is complete. True when dest holds the whole reply of a 200 answer.
     */
    public static boolean download(String url, File dest, Map headers) {
        final File part = new File(dest.getPath() + ".tmp");
        // An array, so the anonymous listener can set it.
        final boolean[] done = new boolean[1];
        // dest must have a parent folder; missing folders are created.
        dest.getParentFile().mkdirs();
        try {
            HttpUtil.request(url, HttpUtil.getClient("file"), headers, new ResponseListener() {
                @Override
                public void onResponse(HttpResponse response) throws IOException {
                    if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                        // Any other status leaves done false, and no file is written.
                        return;
                    }
                    try (InputStream in = response.getEntity().getContent(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        for (int read; (read = in.read(buffer)) != -1;) {
                            out.write(buffer, 0, read);
                        }
                    }
                    // Set only after the whole body was copied and both streams closed.
                    done[0] = true;
                }
            });
        } catch (IOException e) {
            Logger.error(e, "download of %s failed", url);
        }
        // Renamed only when complete; after a failed copy the .tmp file stays beside dest.
        return done[0] && part.renameTo(dest);
    }
}
