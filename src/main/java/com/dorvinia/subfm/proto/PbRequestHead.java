/*
 * Request head carried as field 1 of each request message here; it overrides no newField, so all
 * its length-delimited fields stay raw bytes and are read back as UTF-8 strings.
 */
package com.dorvinia.subfm.proto;

import com.dorvinia.subfm.protocol.PbMessage;

/**
 * The head of every request: the app's version and device, the user's token, uid and session key.
 */
public final class PbRequestHead extends PbMessage {
    public static final int APP_VERSION = 1, DEVICE_ID = 2, USER_TOKEN = 3, CLIENT_KEY = 4, VERSION_CODE = 5,
            UID = 6, SESSION_KEY = 7;

    public static PbRequestHeadBuilder newBuilder() { return new PbRequestHeadBuilder(); }

    public int getAppVersion() { return getInt(APP_VERSION); }
    public boolean hasDeviceId() { return has(DEVICE_ID); }
    public String getUserToken() { return getString(USER_TOKEN); }
    public boolean hasClientKey() { return has(CLIENT_KEY); }
    public int getVersionCode() { return getInt(VERSION_CODE); }
    /**
     * The has checks tell an absent value from one sent as 0 or empty, which the getters alone
     * cannot.
     */
    public boolean hasUid() { return has(UID); }
    public long getUid() { return getLong(UID); }
    public boolean hasSessionKey() { return has(SESSION_KEY); }
    public String getSessionKey() { return getString(SESSION_KEY); }
}
