package com.dorvinia.subfm.util;

import com.dorvinia.subfm.config.ServerSettings;

/**
 * The gateway ("host:port") that the network hands the audio requests through, from the setting
 * "http.agent"; null when they go straight to their host.
 */
public final class NetAgent {
    private NetAgent() {
    }

    /**
     * Passes null as the default, so callers must check for null before using the gateway.
     */
    public static String getAgent() {
        return ServerSettings.get("http.agent", null);
    }
}
