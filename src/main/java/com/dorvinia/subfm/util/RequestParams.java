package com.dorvinia.subfm.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The query parameters that HttpUtil.buildUrl appends to a url.
 */
public final class RequestParams {
    /**
     * LinkedHashMap keeps insertion order, so parameters appear in the url as they were added.
     */
    public final Map<String, String> params = new LinkedHashMap<String, String>();

    public static RequestParams build() {
        return new RequestParams();
    }
}
