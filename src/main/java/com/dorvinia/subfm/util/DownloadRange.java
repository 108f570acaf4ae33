package com.dorvinia.subfm.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One download's choice of CDN: the host in use, its index among the CDN hosts, and the hosts
 * left to try.
 */
public final class DownloadRange {
    private final String[] hosts;
    /**
     * Counts the hosts used so far, including the constructor's, so each host is tried once.
     */
    private int tried = 1;
    /** The index of the host in use. */
    public int cdn;
    public String host;

    DownloadRange(String[] hosts, int cdn) {
        this.hosts = hosts;
        this.cdn = cdn;
        host = hosts[cdn];
    }

    /** The url moved from the host in use to the next CDN host, or null once every host was tried. */
    public String nextUrl(String url) {
        if (tried >= hosts.length) {
            return null;
        }
        tried++;
        // Wraps around: with 3 hosts starting at 2, the next are 0, then 1.
        cdn = (cdn + 1) % hosts.length;
        String next = hosts[cdn];
        // Only the first match is replaced; quoting makes dots in the host literal.
        url = url.replaceFirst(Pattern.quote(host), Matcher.quoteReplacement(next));
        host = next;
        return url;
    }
}
