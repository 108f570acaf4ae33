package com.dorvinia.subfm.upload;

import com.dorvinia.subfm.common.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * One file to upload: its row in the uploads table and its progress, which is kept in the prop
 * file beside it.
 */
final class UploadItem {
    /** The prop file's keys, in the order of the fields they hold. */
    private static final String[] KEYS = { "state", "startTime", "uploadId", "timeout", "uploadedSize", "totalSize" };
    final long id;
    final String filePath;
    final String name;
    /** The upload_status of the uploads table. */
    int state = 1;
    long startTime;
    /** The server session; 0 until one is opened. */
    long uploadId;
    /** When the server session ends, in ms since the epoch. */
    long timeout;
    long uploadedSize;
    long totalSize;

    UploadItem(long id, String filePath, String name) {
        this.id = id;
        this.filePath = filePath;
        this.name = name;
    }

    /** "name.prop" in the file's folder. */
    File propFile() {
        return new File(new File(filePath).getParent(), name + ".prop");
    }

    /** Takes the saved progress; false, with nothing taken, when the file can't be read. */
    boolean readProps(File file) {
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            props.load(in);
            long[] values = new long[KEYS.length];
            for (int i = 0; i < KEYS.length; i++) {
                // A missing key gives null, which parseLong rejects with NumberFormatException, so
                // the whole read fails.
                values[i] = Long.parseLong(props.getProperty(KEYS[i]));
            }
            // Set only after all six keys parsed, so a failed read changes nothing.
            state = (int) values[0];
            startTime = values[1];
            uploadId = values[2];
            timeout = values[3];
            uploadedSize = values[4];
            totalSize = values[5];
            return true;
        } catch (IOException | NumberFormatException e) {
            return false;
        }
    }

    /**
     * Replaces the file's contents; a failed write is only logged, so the file can lag behind the
     * fields.
     */
    void writeProps(File file) {
        long[] values = { state, startTime, uploadId, timeout, uploadedSize, totalSize };
        Properties props = new Properties();
        for (int i = 0; i < KEYS.length; i++) {
            props.setProperty(KEYS[i], String.valueOf(values[i]));
        }
        try (OutputStream out = new FileOutputStream(file)) {
            props.store(out, null);
        } catch (IOException e) {
            Logger.error(e, "[upload] can't write %s", file);
        }
    }
}
