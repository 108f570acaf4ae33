/*
 * Stand-in for the app's upload server: an HttpHandler that its caller adds to HttpStandIn under
 * "/upload". It keeps upload sessions in memory. POST /upload/open?name=&size= opens one and
 * answers "<uploadId> <timeout>", the timeout in ms since the epoch; POST /upload/chunk?id=&offset=
 * appends the body when offset is the count received so far; POST /upload/close?id= writes what
 * the session received, when it is the whole size, to folder/name. A session past its timeout
 * answers 410.
 */
package com.dorvinia.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public final class UploadStandIn implements HttpHandler {
    private final File folder;
    private final long sessionMillis;
    private final Map<Long, Session> sessions = new HashMap<>();
    private long lastId;

    private static final class Session {
        final String name;
        final long size;
        final long timeout;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();

        Session(String name, long size, long timeout) {
            this.name = name;
            this.size = size;
            this.timeout = timeout;
        }
    }

    /** Stores the closed uploads in folder; each session lasts sessionMillis from its opening. */
    public UploadStandIn(File folder, long sessionMillis) {
        this.folder = folder;
        this.sessionMillis = sessionMillis;
    }

    public synchronized long sessionsOpened() {
        return lastId;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(parts[0], parts.length < 2 ? "" : URLDecoder.decode(parts[1], "UTF-8"));
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath();
        int code = 200;
        String reply = "";
        synchronized (this) {
            Session session = query.containsKey("id") ? sessions.get(Long.valueOf(query.get("id"))) : null;
            if (path.endsWith("/open")) {
                session = new Session(query.get("name"), Long.parseLong(query.get("size")),
                        System.currentTimeMillis() + sessionMillis);
                sessions.put(++lastId, session);
                reply = lastId + " " + session.timeout;
            } else if (session == null) {
                code = 404;
            } else if (System.currentTimeMillis() >= session.timeout) {
                code = 410;
            } else if (path.endsWith("/chunk")) {
                if (Long.parseLong(query.get("offset")) == session.data.size()) {
                    session.data.write(body);
                } else {
                    code = 409;
                }
                reply = String.valueOf(session.data.size());
            } else if (path.endsWith("/close") && session.data.size() == session.size) {
                Files.write(new File(folder, session.name).toPath(), session.data.toByteArray());
                sessions.remove(Long.valueOf(query.get("id")));
            } else {
                code = 409;
            }
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
