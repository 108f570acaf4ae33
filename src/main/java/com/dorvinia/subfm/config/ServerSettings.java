package com.dorvinia.subfm.config;

/**
 * The one place the app reads the hosts, ports and urls of its servers from. Each key is a system
 * property; when it is not set, the address that the code names is used. Runs and tests set the
 * keys to point the app at this machine.
 */
public final class ServerSettings {
    private ServerSettings() {
    }

    public static String get(String key, String codeDefault) {
        // Returns the system property when it is set, else codeDefault.
        return System.getProperty(key, codeDefault);
    }
}
