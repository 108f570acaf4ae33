/*
 * Opens one TCP connection to the host and port of the upload url, giving up after 5 seconds; any
 * failure, including a malformed url, is logged and read as false.
 */
package com.dorvinia.subfm.upload;

import com.dorvinia.subfm.common.log.Logger;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;

/**
 * Tells whether the upload server of the settings takes connections.
 */
final class UploadAddressChecker {
    private static final UploadAddressChecker instance = new UploadAddressChecker();

    static UploadAddressChecker getInstance() {
        return instance;
    }

    boolean canConnect() {
        try (Socket socket = new Socket()) {
            URL url = new URL(UploadManager.uploadUrl());
            socket.connect(new InetSocketAddress(url.getHost(), url.getPort() != -1 ? url.getPort() : url.getDefaultPort()), 5000);
            return true;
        } catch (IOException e) {
            Logger.debug("[upload] %s", e);
            return false;
        }
    }
}
