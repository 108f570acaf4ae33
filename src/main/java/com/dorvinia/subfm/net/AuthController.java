package com.dorvinia.subfm.net;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.protocol.AuthResponsePb;
import com.dorvinia.subfm.util.database.UserSession;

/**
 * Runs the core service's automatic sign-in: an AutoAuthTask ticks until a reply (operation
 * RequestInfo.OP_AUTH) comes. The session it brings goes to the registered session holder and to
 * the user session's key 14, which every request head reads.
 */
public final class AuthController {
    public final AuthState state;
    final IAutoAuth autoAuth;
    private final AutoAuthTask task;

    public AuthController(AuthState state, IReqResp net, IAutoAuth autoAuth, int mode, int scene) {
        this.state = state;
        this.autoAuth = autoAuth;
        this.task = new AutoAuthTask(this, net, mode, scene);
        // Ticking starts in the constructor, so sign-in begins as soon as the controller exists.
        task.start();
    }

    /** Takes the reply to a sign-in; returns its session, or null when it was refused. */
    public String onReply(byte[] body) {
        // Any reply ends the ticking, even one that is unreadable or refused.
        task.stop();
        AuthResponsePb reply;
        try {
            reply = AuthResponsePb.parseFrom(body);
        } catch (Exception e) {
            AuthState.onAutoAuthError(state, e.toString());
            return null;
        }
        if (reply.getResultCode() != 0) {
            AuthState.onAutoAuthError(state, "result code " + reply.getResultCode());
            return null;
        }
        UserSession userSession = AppComponents.getInstance().userSession;
        // Key 14 is written only while a user is signed in; otherwise it keeps its old value.
        if (userSession.isLoggedIn()) {
            userSession.put(14, reply.getSession());
        }
        // A holder that isn't an ISession, such as the wrapper asInterface returns for a remote
        // binder, gets nothing here.
        if (autoAuth instanceof ISession) {
            ISession session = (ISession) autoAuth;
            session.setTimestamp(reply.getTimeStamp());
            // The whole reply body is kept as the session's data.
            session.setData(body);
            session.setSession(reply.getSession());
        }
        return reply.getSession();
    }

    public void stop() {
        task.stop();
    }
}
