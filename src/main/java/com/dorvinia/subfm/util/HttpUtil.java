package com.dorvinia.subfm.util;

import android.net.Uri;

import com.dorvinia.subfm.socket.IpInfo;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.HttpClients;

/**
 * HTTP requests through Apache HttpClient, and the url helpers of the download code.
 */
public final class HttpUtil {
    private static final Map<String, HttpClient> clients = new HashMap<String, HttpClient>();
    /** The responses of the requests running on this thread; the outermost request closes them. */
    private static final ThreadLocal<List<Closeable>> openResponses = new ThreadLocal<List<Closeable>>() {
        @Override
        protected List<Closeable> initialValue() {
            return new ArrayList<Closeable>();
        }
    };

    private HttpUtil() {
    }

    /** The client kept under name. It leaves redirects to its caller. */
    public static synchronized HttpClient getClient(String name) {
        HttpClient client = clients.get(name);
        if (client == null) {
            RequestConfig config = RequestConfig.custom().setConnectTimeout(15000).setSocketTimeout(30000).build();
            client = HttpClients.custom().setDefaultRequestConfig(config).disableRedirectHandling().build();
            clients.put(name, client);
        }
        return client;
    }

    /**
     * GETs url with the headers and hands the response to listener. A request made inside the
     * listener keeps its response open until the outermost request on this thread ends, so the
     * listener can still read it.
     */
    public static void request(String url, HttpClient client, Map headers, ResponseListener listener) throws IOException {
        HttpGet get = new HttpGet(url);
        if (headers != null) {
            for (Object entry : headers.entrySet()) {
                Map.Entry header = (Map.Entry) entry;
                get.setHeader(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
        }
        List<Closeable> open = openResponses.get();
        boolean outermost = open.isEmpty();
        try {
            HttpResponse response = client.execute(get);
            if (response instanceof Closeable) {
                open.add((Closeable) response);
            }
            listener.onResponse(response);
        } finally {
            if (outermost) {
                for (Closeable response : open) {
                    try {
                        response.close();
                    } catch (IOException e) {
                        // the connection is dropped either way
                    }
                }
                open.clear();
            }
        }
    }

    /** The url with the params appended to its query. */
    public static String buildUrl(String url, RequestParams params) {
        StringBuilder builder = new StringBuilder(url);
        for (Map.Entry<String, String> param : params.params.entrySet()) {
            builder.append(builder.indexOf("?") < 0 ? '?' : '&').append(Uri.encode(param.getKey())).append('=')
                    .append(Uri.encode(param.getValue()));
        }
        return builder.toString();
    }

    /** The addresses of the url's host on the url's port, or null when it can't be resolved. */
    public static IpInfo[] resolve(String url) {
        Uri uri = Uri.parse(url);
        if (uri.getHost() == null) {
            return null;
        }
        int port = uri.getPort() != -1 ? uri.getPort() : ("https".equals(uri.getScheme()) ? 443 : 80);
        return IpInfo.resolve(uri.getHost(), new int[] {port});
    }

    public static String getHost(String url) {
        return Uri.parse(url).getHost();
    }
}
