/*
 * Fluent builder for the feedback request; setters write fields 1 to 6, with ints widened to longs
 * and strings encoded as UTF-8, and build copies the collected fields into a new message.
 */
package com.dorvinia.subfm.proto;

import com.dorvinia.subfm.protocol.PbMessage;

/** Builder of FeedbackPbFactory. */
public final class FeedbackPbBuilder extends PbMessage.Builder<FeedbackPbFactory, FeedbackPbBuilder> {
    FeedbackPbBuilder() { super(FeedbackPbFactory::new); }

    public FeedbackPbBuilder setHead(PbRequestHead value) { return set(FeedbackPbFactory.HEAD, value); }
    /**
     * Stored as a varint, so a negative id is written in ten bytes.
     */
    public FeedbackPbBuilder setUserId(long value) { return set(FeedbackPbFactory.USER_ID, value); }
    public FeedbackPbBuilder setContent(String value) { return set(FeedbackPbFactory.CONTENT, value); }
    public FeedbackPbBuilder setType(int value) { return set(FeedbackPbFactory.TYPE, value); }
    public FeedbackPbBuilder setContact(String value) { return set(FeedbackPbFactory.CONTACT, value); }
    public FeedbackPbBuilder setExtra(String value) { return set(FeedbackPbFactory.EXTRA, value); }
}
