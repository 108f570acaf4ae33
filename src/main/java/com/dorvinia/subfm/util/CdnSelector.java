package com.dorvinia.subfm.util;

import com.dorvinia.subfm.config.ServerSettings;

/**
 * Chooses the CDN that program files are fetched from. The CDN hosts are read from the setting
 * "cdn.hosts" (comma separated; by default the url's own "cdn" host); each one takes the place of
 * the "cdn" label of a program url. The CDN that served the last download is tried first.
 */
public final class CdnSelector {
    private static int preferred;

    private CdnSelector() {
    }

    public static DownloadRange select() {
        // Spaces around commas are dropped: "a, b ,c" gives a, b and c.
        String[] hosts = ServerSettings.get("cdn.hosts", "cdn").trim().split("\\s*,\\s*");
        // A preferred index beyond a shortened host list falls back to the first host.
        return new DownloadRange(hosts, preferred < hosts.length ? preferred : 0);
    }

    /**
     * cdn is an index into the hosts that select() read.
     */
    public static void reportSuccess(int cdn) {
        preferred = cdn;
    }
}
