package com.dorvinia.subfm.audioengine.cache;

import java.util.HashMap;

/**
 * One HTTP request of the audio engine: the url, a form body for a POST (text or bytes), the
 * headers, the stat id in range ("x,id") and the bit rate, and the index the engine gives it.
 */
public final class RequestMessage {
    public String url;
    public String body;
    public byte[] bodyBytes;
    public String method = "GET";
    /**
     * Changes per task: BaseSplitTask writes Range here before each fetch.
     */
    public HashMap<String, String> headers = new HashMap<String, String>();
    public String range;
    public int rate;
    public int index;
}
