package com.dorvinia.subfm.util;

import android.net.Uri;
import android.os.Build;

import com.dorvinia.subfm.socket.IpInfo;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.protocol.HttpContext;

/**
 * HTTP requests through Apache HttpClient, and the url helpers of the download code.
 */
public final class HttpUtil {
    /**
     * One client per name, built on first use; getClient is synchronized because this map isn't.
     */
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

    /**
     * The client kept under name, for http urls. It leaves redirects to its caller. Android's own
     * copies of a few org.apache.http classes come first on its class path, so the client is built
     * without HttpClient's default SSL setup, which needs their newer members.
     */
    public static synchronized HttpClient getClient(String name) {
        HttpClient client = clients.get(name);
        if (client == null) {
            // 15 s to connect, then up to 30 s between reads.
            RequestConfig config = RequestConfig.custom().setConnectTimeout(15000).setSocketTimeout(30000).build();
            PoolingHttpClientConnectionManager manager = new PoolingHttpClientConnectionManager(
                    RegistryBuilder.<ConnectionSocketFactory>create().register("http", new PlainSocketFactory()).build());
            client = HttpClients.custom().setConnectionManager(manager).setDefaultRequestConfig(config)
                    .disableRedirectHandling().build();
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
        execute(new HttpGet(url), client, headers, listener);
    }

    /** POSTs body (text) to url with the headers, or none, and hands the response to listener, as request does. */
    public static void sendRequest(String url, String body, Map headers, ResponseListener listener) throws IOException {
        HttpPost post = new HttpPost(url);
        // Sent as text/plain in UTF-8.
        post.setEntity(new StringEntity(body, "UTF-8"));
        // All posts share the client named "post".
        execute(post, getClient("post"), headers, listener);
    }

    private static void execute(HttpUriRequest request, HttpClient client, Map headers, ResponseListener listener) throws IOException {
        if (headers != null) {
            for (Object entry : headers.entrySet()) {
                Map.Entry header = (Map.Entry) entry;
                // A later header with the same name replaces an earlier one; a null value is sent
                // as "null".
                request.setHeader(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
        }
        List<Closeable> open = openResponses.get();
        // The first request on this thread finds the list empty and owns it; requests from its
        // listener only add to it.
        boolean outermost = open.isEmpty();
        try {
            HttpResponse response = client.execute(request);
            // Responses that aren't Closeable are not tracked.
            if (response instanceof Closeable) {
                open.add((Closeable) response);
            }
            listener.onResponse(response);
        } finally {
            // Runs even when execute or the listener throws; inner calls leave the closing to the
            // outermost one.
            if (outermost) {
                for (Closeable response : open) {
                    try {
                        response.close();
                    } catch (IOException e) {
                        // the connection is dropped either way
                    }
                }
                // Emptied, so the next request on this thread counts as outermost again.
                open.clear();
            }
        }
    }

    /** The url with the params appended to its query. */
    public static String buildUrl(String url, RequestParams params) {
        StringBuilder builder = new StringBuilder(url);
        for (Map.Entry<String, String> param : params.params.entrySet()) {
            // Adds '?' before the first param unless the url has one, and '&' after that; each key
            // and value is encoded, e.g. "a" with x=1, y=2 gives "a?x=1&y=2".
            builder.append(builder.indexOf("?") < 0 ? '?' : '&').append(Uri.encode(param.getKey())).append('=')
                    .append(Uri.encode(param.getValue()));
        }
        return builder.toString();
    }

    /** The addresses of the url's host on the url's port, or null when it can't be resolved. */
    public static IpInfo[] resolve(String url) {
        String host = getHost(url);
        if (host == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        // Without a port: 443 for https, 80 for any other scheme.
        int port = uri.getPort() != -1 ? uri.getPort() : ("https".equals(uri.getScheme()) ? 443 : 80);
        return IpInfo.resolve(host, new int[] {port});
    }

    /** The url's host, or null when it has none. */
    public static String getHost(String url) {
        // A url without a host, such as a relative path, gives null.
        return url == null ? null : Uri.parse(url).getHost();
    }

    /**
     * Plain sockets whose connect timeout is thrown as ConnectTimeoutException(String), the
     * constructor that Android's copy of the class has too.
     */
    private static final class PlainSocketFactory extends PlainConnectionSocketFactory {
        @Override
        public Socket connectSocket(int connectTimeout, Socket socket, HttpHost host, InetSocketAddress remoteAddress,
                InetSocketAddress localAddress, HttpContext context) throws IOException {
            try {
                return super.connectSocket(connectTimeout, socket, host, remoteAddress, localAddress, context);
            } catch (SocketTimeoutException e) {
                // The timeout becomes the exception HttpClient treats as a connect timeout; the
                // original exception isn't chained.
                throw new ConnectTimeoutException("connect to " + remoteAddress + " timed out");
            }
        }
    }

    /** The User-Agent of the app's part called name, e.g. "SubFM-player (Android 15)". */
    public static String userAgent(String name) {
        return "SubFM-" + name + " (Android " + Build.VERSION.RELEASE + ")";
    }

    /** The url to open: the url itself, or through an agent ("host:port", see NetAgent) the url with the agent as its host. */
    public static String resolveUrl(String url, String agent) {
        if (StringUtil.isEmpty(agent)) {
            return url;
        }
        return Uri.parse(url).buildUpon().encodedAuthority(agent).build().toString();
    }
}
