package com.dorvinia.subfm.download;

import com.dorvinia.subfm.model.Download;

/**
 * A queued download: the program and the path of its file. Two requests for the same program
 * are equal, whatever their paths.
 */
final class DownloadRequest {
    final Download download;
    final String path;

    DownloadRequest(Download download, String path) {
        this.download = download;
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        // Only the program id counts, so a queued program is found again whatever its path.
        return o instanceof DownloadRequest && ((DownloadRequest) o).download.programId == download.programId;
    }

    @Override
    public int hashCode() {
        // Folds the long id the same way as Long.hashCode, which keeps it in line with equals.
        return (int) (download.programId ^ (download.programId >>> 32));
    }

    @Override
    public String toString() {
        return "DownloadRequest[programId=" + download.programId + ", path=" + path + "]";
    }
}
