/*
 * Feedback request message; parseFrom fills it from wire bytes, reading field 1 as a nested head
 * and the rest as varints or UTF-8 strings, with unset fields reading as 0 or an empty string.
 */
package com.dorvinia.subfm.proto;

import com.dorvinia.subfm.protocol.PbMessage;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Feedback request: the user's id, the text, its type, a contact and extra data.
 */
public final class FeedbackPbFactory extends PbMessage {
    public static final int HEAD = 1, USER_ID = 2, CONTENT = 3, TYPE = 4, CONTACT = 5, EXTRA = 6;

    public static FeedbackPbBuilder newBuilder() { return new FeedbackPbBuilder(); }

    public static FeedbackPbFactory parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parse(new FeedbackPbFactory(), data);
    }

    @Override
    protected PbMessage newField(int number) {
        return number == HEAD ? new PbRequestHead() : null;
    }

    public PbRequestHead getHead() { return getMessage(HEAD); }
    public long getUserId() { return getLong(USER_ID); }
    public String getContent() { return getString(CONTENT); }
    /**
     * Narrows the stored long to int, keeping only its low 32 bits.
     */
    public int getType() { return getInt(TYPE); }
    public boolean hasContact() { return has(CONTACT); }
    public String getExtra() { return getString(EXTRA); }
}
