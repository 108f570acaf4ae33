package com.dorvinia.subfm.net;

/** The session that automatic sign-in gives: its key, the server's time and the reply's data. */
public interface ISession {
    /**
     * The server's time from the sign-in reply, as AuthController stores it.
     */
    long getTimestamp();

    void setTimestamp(long timestamp);

    void setSession(String session);

    void setData(byte[] data);

    String getSession();

    void reset();
}
