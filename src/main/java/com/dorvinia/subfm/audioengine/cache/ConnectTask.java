/*
 * Opens HTTP connections for download tasks and reports how each attempt went. TaskScheduler's run
 * loop calls submit, which posts the task to the scheduler's handler thread. Subclass code there
 * calls openConnection, which fills a ConnectStat, has configureConnection set timeouts, method
 * and headers and send the request, follows 3xx redirects and returns only a 200 or 206
 * connection. reportStat broadcasts the stats to WatchDogPushReceiver. status starts at -2, is
 * then set from the HTTP code, and -5 marks cancellation, which setErrorCode never overwrites. The
 * paused flag is guarded by this, while waiting and waking use the separate lock monitor.
 */
package com.dorvinia.subfm.audioengine.cache;

import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.subfm.AppConstants;
import com.dorvinia.subfm.audioengine.ConnectStat;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.modelstat.WatchDogPushReceiver;
import com.dorvinia.subfm.socket.IpInfo;
import com.dorvinia.subfm.util.HttpUtil;
import com.dorvinia.subfm.util.NetAgent;
import com.dorvinia.subfm.util.NetworkUtil;
import com.dorvinia.subfm.util.StringUtil;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;

/**
 * Base for an HTTP download task: the scheduler runs it on its handler thread, and it can be
 * paused and resumed through the paused flag and the lock monitor.
 */
public class ConnectTask extends Thread {
    /**
     * Task id from HttpEngine.nextIndex; equals, the scheduler map and the cancel, pause and
     * resume lookups all key on it.
     */
    int index;
    public int responseCode;
    protected String url = null;
    /**
     * -2 until a response code is mapped through toErrorCode; -5 after cancel.
     */
    protected int status = -2;
    /**
     * Set by submit; cancel logs the time elapsed since it.
     */
    protected long startTime = 0L;
    /**
     * Cleared by cancel; submit then removes the task instead of posting it.
     */
    protected boolean active = true;
    protected boolean paused = false;
    /**
     * Queue rank used by TaskScheduler.addTask: 3 goes to the front, 2 goes after the leading 3s,
     * and anything else goes to the back.
     */
    int priority;
    /**
     * Time the request was sent or connected, set in configureConnection.
     */
    long postTime = 0L;
    /**
     * Monitor for waitForNotify and notifyWaiters; the paused flag itself is guarded by this
     * instead.
     */
    protected Object lock = new Object();
    boolean isPost = false;
    /**
     * Text between <cid> and </cid> in the last POST body, or null.
     */
    String cid = null;
    protected ConnectTask() {
    }

    /**
     * Sets -5 before clearing the paused flag, so a waiter woken by notifyWaiters already sees
     * the cancelled status.
     */
    public final void cancel() {
        status = -5;
        active = false;
        if (isPaused()) {
            setPaused(false);
            notifyWaiters();
        }
        // Example: 2345 ms elapsed logs as TOTAL TIME=2s/345ms.
        long elapsed = System.currentTimeMillis() - startTime;
        Logger.debug("ConnectTask INDEX=%d,TOTAL TIME=%ds/%dms", this.index, Long.valueOf(elapsed / 1000), Long.valueOf(elapsed % 1000));
    }

    @Override
    public boolean equals(Object other) {
        // Identity is the index alone, so two task objects with the same index are equal.
        return other != null && other instanceof ConnectTask && this.index == ((ConnectTask)other).index;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getStatus() {
        return this.status;
    }

    /**
     * Follows 3xx responses by opening the URL in the Location header and configuring the new
     * connection, which resends the request and updates stat. It loops until the code is not 3xx
     * and returns that connection. A connection whose code is 400 or more is disconnected first.
     */
    private HttpURLConnection handleRedirect(HttpURLConnection connection, RequestMessage request, ConnectStat stat) throws IOException {
        if(connection.getResponseCode() >= 400) {
            connection.disconnect();
        }

        while(connection.getResponseCode() >= 300 && connection.getResponseCode() < 400) {
            URL redirectUrl = new URL(connection.getHeaderField("location"));
            Logger.info("handleRedirectImpl: redirectUrl = %s", new Object[]{redirectUrl});
            connection.disconnect();
            // The previous connection is disconnected before the next one opens, so only the
            // returned connection stays open.
            connection = (HttpURLConnection) redirectUrl.openConnection();
            this.configureConnection(connection, request, stat);
        }

        return connection;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean isPaused() {
        synchronized(this) {
            return this.paused;
        }
    }

    /**
     * Hook for subclasses; openConnection calls it with 1 when a connection attempt starts.
     */
    public void onStatus(int status) {
    }

    private void notifyWaiters() {
        synchronized(this.lock) {
            this.lock.notifyAll();
        }
    }

    /**
     * Broadcasts the stat to WatchDogPushReceiver with extra type 5. A stat that is null, not
     * flagged needReport or already reported is skipped, so this method sends each stat at most
     * once.
     */
    protected static void reportStat(ConnectStat stat) {
        if(stat == null || !stat.needReport || stat.reported) {
            return;
        }

        Intent intent = new Intent(AppConstants.appContext, WatchDogPushReceiver.class);
        Bundle bundle = new Bundle();
        bundle.putLong("time", stat.time);
        // The IP and port are added only when a resolved address was recorded.
        if(stat.ipInfo != null) {
            bundle.putSerializable("ip", stat.ipInfo.address);
            bundle.putInt("port", stat.ipInfo.port);
        }

        bundle.putInt("netType", stat.netType);
        bundle.putInt("ifSuc", stat.ifSuc);
        bundle.putInt("cost", stat.cost);
        bundle.putInt("aliveTime", stat.aliveTime);
        bundle.putInt("errType", stat.errType);
        bundle.putInt("errCode", stat.errCode);
        bundle.putLong("id", stat.id);
        bundle.putInt("rate", stat.rate);
        bundle.putString("cdn", stat.cdn);
        bundle.putInt("downloadSize", stat.downloadSize);
        intent.putExtras(bundle);
        intent.putExtra("type", 5);
        AppConstants.appContext.sendBroadcast(intent);
        stat.reported = true;
    }

    private void setPaused(boolean paused) {
        synchronized(this) {
            this.paused = paused;
        }
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    /**
     * Keeps a cancelled status: once cancel has set -5, later error codes are ignored.
     */
    public final void setErrorCode(int errorCode) {
        if(this.status != -5) {
            this.status = errorCode;
        }
    }

    /**
     * 3 is the rank that TaskScheduler.addTask puts at the front of the queue.
     */
    public final void setHighPriority() {
        this.priority = 3;
    }

    /**
     * Sets timeouts, method and headers, sends the request, and records the result code and the
     * cost in stat. On failure it sorts the exception into stat, reports it and rethrows.
     */
    private void configureConnection(HttpURLConnection connection, RequestMessage requestMsg, ConnectStat stat) throws IOException {
        // Timeouts are 8 s on Wi-Fi and 22 s on any other network.
        if(NetworkUtil.isWifi(AppConstants.appContext)) {
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
        }
        else {
            connection.setConnectTimeout(22000);
            connection.setReadTimeout(22000);
        }

        String body = requestMsg.body;
        // Without any body the method is forced to GET, whatever the caller set.
        if(requestMsg.bodyBytes == null && (body == null || body.length() == 0)) {
            requestMsg.method = "GET";
        }

        try {
            connection.setRequestMethod(requestMsg.method);
        }
        catch(ProtocolException e) {
            Logger.error(e);
        }

        connection.setRequestProperty("User-agent", HttpUtil.userAgent("player"));
        connection.setRequestProperty("Accept", "*/*");
        // An empty Accept-Encoding asks the server for no content coding.
        connection.setRequestProperty("Accept-Encoding", "");
        HashMap<String, String> headers = requestMsg.headers;
        // Caller headers are applied last, so they override the defaults set above.
        if(headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }

        try {
            if(requestMsg.method.equalsIgnoreCase("POST")) {
                this.isPost = true;
                this.cid = null;
                if(requestMsg.body != null) {
                    int begin = requestMsg.body.indexOf("<cid>");
                    int end = requestMsg.body.indexOf("</cid>");
                    // begin + 5 skips the five characters of <cid>. Example: the body
                    // <cid>42</cid> gives begin 0, end 7 and cid 42.
                    if(end > begin && begin >= 0) {
                        this.cid = requestMsg.body.substring(begin + 5, end);
                    }
                }

                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.setDoInput(true);
                connection.setDoOutput(true);
                this.postTime = System.currentTimeMillis();
                String xml = requestMsg.body;
                // A text body takes precedence; bodyBytes is written only when body is null or
                // empty.
                if(xml != null && xml.length() > 0) {
                    Logger.debug("ConnectTask:send xml:::%s", new Object[]{xml});
                    byte[] bytes = xml.getBytes();
                    DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                    out.write(bytes);
                    out.flush();
                    out.close();
                }
                else if(requestMsg.bodyBytes != null) {
                    DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                    out.write(requestMsg.bodyBytes);
                    out.flush();
                    out.close();
                }
            }
            else {
                Logger.debug("ConnectTask INDEX=%d,GET:%s", this.index, this.url);
                this.isPost = false;
                connection.setDoOutput(false);
                connection.setRequestProperty("Connection", "Keep-Alive");
                this.postTime = System.currentTimeMillis();
                Logger.debug("Timeout stamp Splittask of %s started time is %d", this.url, this.postTime);
                connection.connect();
            }

            // getResponseCode waits for the response, so network errors also surface here and fall
            // into the catch.
            stat.errCode = connection.getResponseCode();
            // Example: 206 maps to errType 0, 404 to -4 and 503 to -3.
            stat.errType = ConnectTask.toErrorCode(stat.errCode);
            stat.cost = (int)(System.currentTimeMillis() - stat.time);
        }
        catch(Exception e) {
            stat.ifSuc = 1;
            stat.cost = (int)(System.currentTimeMillis() - stat.time);
            // The specific exceptions are tested before the general IOException: a timeout gives
            // errType -1 and errCode 2, other socket errors -2 and 3, a full disk -6 and 0, and
            // any other I/O error -2 and 4.
            if(e instanceof SocketTimeoutException) {
                Logger.error(e, "ConnectTask connect", new Object[0]);
                stat.errType = -1;
                stat.errCode = 2;
            }
            else if(e instanceof SocketException) {
                Logger.error(e, "ConnectTask connect", new Object[0]);
                stat.errType = -2;
                stat.errCode = 3;
            }
            else if(e instanceof IOException) {
                Logger.error(e, "ConnectTask connect", new Object[0]);
                String message = e.getMessage();
                if(message != null && message.contains("No space left on device")) {
                    stat.errType = -6;
                    stat.errCode = 0;
                }
                else {
                    stat.errType = -2;
                    stat.errCode = 4;
                }
            }
            else if(e instanceof TimeoutException) {
                Logger.error(e, "ConnectTask connect", new Object[0]);
                stat.errType = -1;
                stat.errCode = 2;
            }

            // A failed attempt is reported right away, and the exception then reaches the catch in
            // openConnection.
            ConnectTask.reportStat(stat);
            throw e;
        }
    }

    /**
     * Maps HTTP codes: 2xx to 0, 4xx to -4, 500 and up to -3, and anything else, such as 1xx or
     * 3xx, to -2.
     */
    private static int toErrorCode(int respCode) {
        if(respCode >= 200 && respCode < 300) {
            return 0;
        }
        else if(respCode >= 400 && respCode < 500) {
            return -4;
        }
        else if(respCode >= 500) {
            return -3;
        }

        return -2;
    }

    /**
     * Runs on the scheduler loop thread. An active task is timestamped and posted to the handler
     * thread; an inactive one is cancelled and dropped from the scheduler map.
     */
    public final void submit() {
        Logger.info("doTask isRunning = %s", new Object[]{this.active});
        if(this.active) {
            startTime = System.currentTimeMillis();
            TaskScheduler.getInstance().postTask(this);
        }
        else {
            TaskScheduler.getInstance().removeTask(this);
        }
    }

    /**
     * Pause sets the paused flag; resumeTask clears it and wakes the threads in
     * waitForNotify.
     */
    public final void pause() {
        this.setPaused(true);
    }

    public final void resumeTask() {
        this.setPaused(false);
        this.notifyWaiters();
    }

    /**
     * Returns a 200/206 connection, or null on any other code or exception; exceptions are only
     * logged, and the connection opened here is disconnected.
     */
    protected final HttpURLConnection openConnection(RequestMessage requestMsg, ConnectStat taskStat) {
        // requestMsg.headers must not be null, since this lookup runs before the try.
        Logger.info("endPos requestMsg.head.Range = %s", new Object[]{requestMsg.headers.get("Range")});
        this.onStatus(1);
        String url = requestMsg.url;
        this.url = url;
        HttpURLConnection connection = null;
        ConnectStat stat = new ConnectStat();
        try {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
            // The request goes to the URL rewritten by HttpUtil.resolveUrl for the current
            // NetAgent agent. The DNS lookup and the stat cdn below use the unrewritten url.
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(HttpUtil.resolveUrl(url, NetAgent.getAgent())).openConnection();
            connection = urlConnection;

            {
                stat.time = System.currentTimeMillis();
                try {
                    // stat.id comes from the second comma field of range, so 0,1024 gives 1024. A
                    // missing or non-numeric field makes parseLong throw; that exception is
                    // ignored and id stays unset.
                    String rangeString = "";
                    if (!StringUtil.isEmpty(requestMsg.range)) {
                        String[] rangeArray = requestMsg.range.split(",");
                        if (rangeArray != null && rangeArray.length > 1) {
                            rangeString = rangeArray[1];
                        }
                    }

                    stat.id = Long.parseLong(rangeString);
                } catch (Exception e) {
                }

                stat.rate = requestMsg.rate;
                // 1 for Wi-Fi, 3 for mobile, -1 for neither.
                stat.netType = !NetworkUtil.isWifi(AppConstants.appContext) ? (NetworkUtil.isMobile(AppConstants.appContext) ? 3 : -1) : 1;
                IpInfo[] ipInfos = HttpUtil.resolve(url);
                if (ipInfos != null && ipInfos.length > 0) {
                    stat.cdn = ipInfos[0].address.getHostName();
                    stat.ipInfo = ipInfos[0];
                } else {
                    stat.cdn = HttpUtil.getHost(url);
                }

                // Marks the stat as reportable, so reportStat sends it when configureConnection
                // fails.
                stat.needReport = true;
                this.configureConnection(urlConnection, requestMsg, stat);
                HttpURLConnection redirectedConn = this.handleRedirect(urlConnection, requestMsg, stat);
                this.responseCode = redirectedConn.getResponseCode();
                connection = redirectedConn;
                // status is overwritten from the final code, after any redirects.
                this.status = ConnectTask.toErrorCode(this.responseCode);
                if (this.responseCode != 200 && this.responseCode != 206) {
                    Logger.info("ConnectTask index:%d,error response code:%d,url=%s", this.index, this.responseCode, requestMsg.url);
                    // This failure path marks and reports taskStat, not the local stat built
                    // above.
                    taskStat.ifSuc = 1;
                    taskStat.aliveTime = (int) (System.currentTimeMillis() - taskStat.time);
                    redirectedConn.disconnect();

                    ConnectTask.reportStat(taskStat);
                    connection = null;
                }
            }
        }
        catch(Exception e) {
            Logger.error(e);
            // Closes whatever connection was opened, so the caller gets null.
            if (connection != null) {
                connection.disconnect();
                connection = null;
            }
        }

        return connection;
    }

    /**
     * Blocks until resumeTask or cancel calls notifyAll on lock, or until the thread is
     * interrupted; the interruption is swallowed. The paused flag is not checked here.
     */
    protected final void waitForNotify() {
        synchronized(this.lock) {
            try {
                this.lock.wait();
            }
            catch(InterruptedException e) {
            }
        }
    }
}
