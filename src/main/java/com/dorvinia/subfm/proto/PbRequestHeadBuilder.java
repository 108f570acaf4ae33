/*
 * Fluent builder for the request head; each setter stores one value under its field number,
 * replacing any earlier one, and build may be called repeatedly, each call copying the fields into
 * a fresh head.
 */
package com.dorvinia.subfm.proto;

import com.dorvinia.subfm.protocol.PbMessage;

/** Builder of PbRequestHead. */
public final class PbRequestHeadBuilder extends PbMessage.Builder<PbRequestHead, PbRequestHeadBuilder> {
    PbRequestHeadBuilder() { super(PbRequestHead::new); }

    public PbRequestHeadBuilder setAppVersion(int value) { return set(PbRequestHead.APP_VERSION, value); }
    public PbRequestHeadBuilder setDeviceId(String value) { return set(PbRequestHead.DEVICE_ID, value); }
    public PbRequestHeadBuilder setUserToken(String value) { return set(PbRequestHead.USER_TOKEN, value); }
    public PbRequestHeadBuilder setClientKey(String value) { return set(PbRequestHead.CLIENT_KEY, value); }
    public PbRequestHeadBuilder setVersionCode(int value) { return set(PbRequestHead.VERSION_CODE, value); }
    /**
     * A uid of 0 is still written, so after parsing hasUid reports true for it.
     */
    public PbRequestHeadBuilder setUid(long value) { return set(PbRequestHead.UID, value); }
    public PbRequestHeadBuilder setSessionKey(String value) { return set(PbRequestHead.SESSION_KEY, value); }
}
