package com.dorvinia.subfm.upload;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.LizhiFMApplication;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.config.ServerSettings;
import com.dorvinia.subfm.util.StreamUtils;
import com.dorvinia.subfm.util.database.UploadTaskStore;
import com.dorvinia.subfm.util.database.UserSession;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.LinkedList;

/**
 * Keeps the uploads and sends them: AlertUploadTask passes, one thread at a time, take the queued
 * uploads over the upload server's session protocol. POST open (name, size, session key) answers
 * "uploadId timeout"; POST chunk (id, offset) takes the bytes from that offset on; POST close (id)
 * ends the session and the server keeps the file. The server's url is the setting "upload.url".
 * While uploads are paused they wait in the uploads table with status 4.
 */
public final class UploadManager {
    /**
     * The most bytes one chunk request carries: 32768.
     */
    static final int CHUNK_SIZE = 32 * 1024;
    private static UploadManager instance;

    final Object lock = new Object();
    final LinkedList<UploadItem> pendingTasks = new LinkedList<UploadItem>();
    final Handler mainHandler = LizhiFMApplication.mainHandler;
    final UploadStats stats = new UploadStats();
    final UploadTaskStore store;
    private final UploadThreadFactory threadFactory = new UploadThreadFactory(this);
    private boolean paused;

    Thread uploadThread;
    UploadItem currentUpload;
    InputStream inputStream;
    boolean connectFailed;
    String sessionKey;
    long sessionStart;
    long sessionStartValue;
    long startedAt;
    long endedAt;
    long startValue;
    long endValue;

    UploadManager(UploadTaskStore store) {
        this.store = store;
    }

    /** The manager of the app's uploads table; a new table (a new process) gets a new one. */
    public static synchronized UploadManager getInstance() {
        UploadTaskStore store = AppComponents.getInstance().uploadStore;
        // The store is compared by identity; a different one replaces the instance, and the old
        // instance's queue is no longer reached.
        if (instance == null || instance.store != store)
            instance = new UploadManager(store);
        return instance;
    }

    static String uploadUrl() {
        return ServerSettings.get("upload.url", "http://upload.example/upload");
    }

    /** Queues the file for upload under name; while uploads are paused it waits in the table. */
    public void addUpload(String filePath, String name) {
        synchronized (lock) {
            // A paused upload gets status 4 and stays out of the queue until setPaused(false)
            // reads it back; otherwise it gets status 1.
            long id = store.add(filePath, name, paused ? 4 : 1);
            if (!paused)
                pendingTasks.add(new UploadItem(id, filePath, name));
        }
        start(System.currentTimeMillis(), sessionKey());
    }

    public boolean isPaused() {
        synchronized (lock) {
            return paused;
        }
    }

    /**
     * Pausing moves the queued and running uploads to status 4; resuming queues those again, to go
     * on from their saved progress.
     */
    public void setPaused(boolean pause) {
        synchronized (lock) {
            paused = pause;
            if (pause) {
                pendingTasks.clear();
                ContentValues values = new ContentValues();
                values.put("upload_status", Integer.valueOf(4));
                // Running (2) and queued (1) rows both go to 4, so resuming queues both again.
                store.db.update("uploads", values, "upload_status = 2 or upload_status = 1");
            } else {
                Cursor cursor = store.query(4);
                while (cursor.moveToNext()) {
                    // Columns 0, 1 and 2 are taken as id, path and name; no progress is read here.
                    pendingTasks.add(new UploadItem(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
                    store.setStatus(cursor.getLong(0), 1);
                }
                cursor.close();
            }
        }
        start(System.currentTimeMillis(), sessionKey());
    }

    /** Starts a pass unless one runs, nothing is queued or uploads are paused. */
    void start(long startTime, String key) {
        synchronized (lock) {
            // At most one pass at a time: while uploadThread is set, a later call only returns.
            if (paused || uploadThread != null || pendingTasks.isEmpty())
                return;
            threadFactory.newThread(new AlertUploadTask(this, startTime, key)).start();
        }
    }

    private static String sessionKey() {
        UserSession session = AppComponents.getInstance().userSession;
        return session.isLoggedIn() ? (String) session.get(14) : null;
    }

    UploadItem nextUpload() {
        synchronized (lock) {
            return pendingTasks.poll();
        }
    }

    /** Forgets the stream and the failure of the last pass. */
    static void resetUploadState(UploadManager manager) {
        manager.inputStream = null;
        manager.connectFailed = false;
    }

    /** Takes the size of the file; a prop file read after this holds the progress saved before. */
    static void prepareUpload(UploadManager manager) {
        // readProps also sets totalSize, so a saved size replaces the file's current length.
        manager.currentUpload.totalSize = new File(manager.currentUpload.filePath).length();
    }

    static void saveProgress(UploadManager manager, File file) {
        manager.currentUpload.writeProps(file);
        manager.store.setStatus(manager.currentUpload.id, manager.currentUpload.state);
    }

    static void notifyConnectFailed() {
        Logger.error("[upload] the upload server can't be reached; the upload waits to be queued again");
    }

    /** Opens a server session for the current upload; its id and end are saved with the progress. */
    static void startNewSession(UploadManager manager) {
        UploadItem upload = manager.currentUpload;
        // Both values go in the query, e.g. name "a b" and 40000 bytes give
        // "/open?name=a%20b&size=40000".
        String path = "/open?name=" + Uri.encode(upload.name) + "&size=" + upload.totalSize;
        if (manager.sessionKey != null)
            path += "&session=" + Uri.encode(manager.sessionKey);
        try {
            // A reply without two numbers throws a RuntimeException, which counts as a failure
            // like an I/O error.
            String[] reply = manager.post(path, null, 0).trim().split(" ");
            upload.uploadId = Long.parseLong(reply[0]);
            upload.timeout = Long.parseLong(reply[1]);
        } catch (IOException | RuntimeException e) {
            manager.failed(e);
            return;
        }
        // Reached only when both numbers parsed; after a failure the prop file keeps what it held.
        upload.writeProps(upload.propFile());
    }

    /** Sends the file from uploadedSize on, a chunk a request, saving the offset after each. */
    void uploadRemaining() throws IOException {
        UploadItem upload = currentUpload;
        // A non-zero offset means this pass goes on from saved progress.
        if (upload.uploadedSize > 0)
            stats.retryCount++;
        inputStream = new FileInputStream(upload.filePath);
        inputStream.skip(upload.uploadedSize);
        byte[] buffer = new byte[CHUNK_SIZE];
        while (upload.uploadedSize < upload.totalSize) {
            // Never reads past totalSize, so the last chunk is short: 40000 bytes go as 32768,
            // then 7232.
            int read = inputStream.read(buffer, 0, (int) Math.min(buffer.length, upload.totalSize - upload.uploadedSize));
            // The file ended early; the pass stops without counting a failure.
            if (read < 0)
                return;
            try {
                post("/chunk?id=" + upload.uploadId + "&offset=" + upload.uploadedSize, buffer, read);
            } catch (IOException e) {
                failed(e);
                return;
            }
            // Advanced and saved only after the server took the chunk, so a failed chunk is sent
            // again from the same offset.
            upload.uploadedSize += read;
            upload.writeProps(upload.propFile());
        }
    }

    /** Closes the session of a fully sent upload: the server keeps the file and the upload is done. */
    static void closeSession(UploadManager manager) {
        UploadItem upload = manager.currentUpload;
        try {
            manager.post("/close?id=" + upload.uploadId, null, 0);
        } catch (IOException e) {
            manager.failed(e);
            return;
        }
        // Removed only after a good close; a failed close leaves the prop file for a later pass.
        manager.removePropFile(upload.propFile());
        manager.finishUpload(upload, false);
    }

    static void onStreamClosed(UploadManager manager) {
        Logger.debug("[upload] %s: %d of %d bytes sent", manager.currentUpload.name,
                manager.currentUpload.uploadedSize, manager.currentUpload.totalSize);
        manager.inputStream = null;
    }

    static void clearState(UploadManager manager) {
        manager.currentUpload = null;
        manager.sessionKey = null;
        manager.sessionStartValue = 0;
    }

    void removePropFile(File file) {
        file.delete();
    }

    /** Marks the upload sent (status 3) or dropped (status 5). */
    void finishUpload(UploadItem upload, boolean dropped) {
        // Besides 3 and 5, the table uses 1 for queued, 2 for running and 4 for paused.
        upload.state = dropped ? 5 : 3;
        store.setStatus(upload.id, upload.state);
    }

    /** POSTs the bytes to the path under the upload url; a reply other than 200 throws. */
    private String post(String path, byte[] data, int length) throws IOException {
        // Counted before sending, so it includes requests that fail.
        stats.requestCount++;
        HttpURLConnection connection = (HttpURLConnection) new URL(uploadUrl() + path).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // length must match the bytes written; open and close send 0.
            connection.setFixedLengthStreamingMode(length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(data == null ? new byte[0] : data, 0, length);
            }
            // A non-200 reply throws before the body is read, so successCount counts only 200
            // replies.
            if (connection.getResponseCode() != 200)
                throw new IOException("upload server: " + connection.getResponseCode() + " " + connection.getResponseMessage());
            String reply = StreamUtils.readString(connection.getInputStream());
            stats.successCount++;
            return reply;
        } finally {
            connection.disconnect();
        }
    }

    /** Counts a failed request; the pass sends nothing more. */
    private void failed(Exception e) {
        Logger.error("[upload] %s", e);
        stats.failCount++;
        // Raised by the 15 s connect timeout or the 30 s read timeout.
        if (e instanceof SocketTimeoutException)
            stats.timeoutCount++;
        stats.lastError = String.valueOf(e);
        // resetUploadState clears this before the next pass.
        connectFailed = true;
    }
}
