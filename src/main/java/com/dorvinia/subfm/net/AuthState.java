package com.dorvinia.subfm.net;

import com.dorvinia.subfm.common.log.Logger;

/**
 * What automatic sign-in works with: the network its frames go out on, the account (a uid) that
 * signs in, and the builder of its requests.
 */
public final class AuthState {
    /** Sends frames; isReady(1) while the connection to the content server is up. */
    public interface Network {
        boolean isReady(int state);

        int send(byte[] frame);
    }

    public final Network network;
    /**
     * Declared as Object, but AuthRequest.Builder casts it to Long, so it must be a uid.
     */
    public final Object account;
    public final AuthRequest.Builder builder = new AuthRequest.Builder();

    public AuthState(Network network, Object account) {
        this.network = network;
        this.account = account;
    }

    static void onAutoAuthError(AuthState state, String message) {
        // This only logs; no retry or callback follows from here.
        Logger.error("auto auth of %s failed: %s", state.account, message);
    }
}
