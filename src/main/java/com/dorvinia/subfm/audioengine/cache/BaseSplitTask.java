package com.dorvinia.subfm.audioengine.cache;

import android.content.Context;

import com.dorvinia.subfm.audioengine.ConnectStat;
import com.dorvinia.subfm.audioengine.cache.index.DownloadCacheIndex;
import com.dorvinia.subfm.common.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * A task that fetches one byte range of a url: prepare picks the range (currentOffset to
 * endOffset, both included; endOffset -1 while the end is unknown), run fetches it with a Range
 * request and hands each chunk to writeChunk, and commitRange records what arrived, true when the
 * file is then complete. run holds while the task is paused and stops when it is cancelled.
 */
public abstract class BaseSplitTask extends ConnectTask {
    protected final RequestMessage request;
    protected final TaskCallback callback;
    /** Handed back to the callback's onFinished. */
    protected Object extras;
    protected long currentOffset;
    protected long endOffset = -1L;

    protected BaseSplitTask(Context context, RequestMessage request, TaskCallback callback) {
        this.request = request;
        this.callback = callback;
        this.url = request.url;
    }

    protected abstract boolean prepare();

    protected abstract boolean writeChunk(byte[] bytes, int len) throws IOException;

    protected abstract boolean commitRange();

    @Override
    public void run() {
        if (!isActive()) {
            return;
        }
        // When prepare fails, the task leaves the scheduler with no request and no callback.
        if (!prepare()) {
            TaskScheduler.getInstance().removeTask(this);
            return;
        }
        // E.g. offset 1000 and end 4999 give "bytes=1000-4999"; an unknown end gives
        // "bytes=1000-", the rest of the file.
        request.headers.put("Range", "bytes=" + currentOffset + "-" + (endOffset >= 0 ? String.valueOf(endOffset) : ""));
        ConnectStat stat = new ConnectStat();
        stat.time = System.currentTimeMillis();
        stat.needReport = true;
        HttpURLConnection connection = openConnection(request, stat);
        InputStream in = null;
        try {
            if (connection != null) {
                // The end is learned from the first reply, and the index is set up for the whole
                // file, e.g. total 5000 gives end 4999.
                if (endOffset < 0) {
                    long total = totalLength(connection);
                    if (total > 0) {
                        endOffset = total - 1;
                        DownloadCacheIndex.initRanges(url, total);
                    }
                }
                in = connection.getInputStream();
                byte[] buffer = new byte[8192];
                while (isActive()) {
                    // The pause check and the wait share the lock, so a resume's notify cannot
                    // slip in between.
                    synchronized (lock) {
                        if (isPaused()) {
                            waitForNotify();
                            continue;
                        }
                    }
                    int read = in.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    writeChunk(buffer, read);
                    currentOffset += read;
                    stat.downloadSize += read;
                    // Stops once the last byte has passed, when currentOffset is end plus one or
                    // more.
                    if (endOffset >= 0 && currentOffset > endOffset) {
                        break;
                    }
                }
            }
        } catch (IOException e) {
            Logger.error(e, "BaseSplitTask INDEX=%d", index);
            setErrorCode(-2);
            // A read error marks the stat as failed, but commitRange still records what arrived.
            stat.ifSuc = 1;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Logger.error(e);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Runs after the stream is closed, whether the fetch succeeded, failed or was cancelled.
        boolean complete = commitRange();
        stat.aliveTime = (int) (System.currentTimeMillis() - stat.time);
        reportStat(stat);
        TaskScheduler.getInstance().removeTask(this);
        // onFinished comes only for a whole file, after the task has left the scheduler.
        if (complete && callback != null) {
            callback.onFinished(extras);
        }
    }

    /** The file's length from "Content-Range: bytes a-b/total", else the offset plus the body's length; -1 when unknown. */
    private long totalLength(HttpURLConnection connection) {
        String contentRange = connection.getHeaderField("Content-Range");
        if (contentRange != null && contentRange.indexOf('/') >= 0) {
            try {
                return Long.parseLong(contentRange.substring(contentRange.indexOf('/') + 1).trim());
            } catch (NumberFormatException e) {
                return -1L;
            }
        }
        long length = connection.getContentLength();
        // Without Content-Range, e.g. offset 1000 and a body of 4000 give a total of 5000.
        return length < 0 ? -1L : currentOffset + length;
    }
}
