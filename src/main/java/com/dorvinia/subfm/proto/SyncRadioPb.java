package com.dorvinia.subfm.proto;

import com.dorvinia.subfm.protocol.PbMessage;
import com.dorvinia.subfm.protocol.RadioItem;
import com.google.protobuf.InvalidProtocolBufferException;
import java.util.List;

/**
 * The data of a "my radio" sync item: the radio's state and the radio; the radio list, delete and
 * update items hold their radios in the same message.
 */
public final class SyncRadioPb extends PbMessage {
    public static final int STATE = 1, RADIO = 2;

    public static Builder newBuilder() { return new Builder(); }

    public static SyncRadioPb parse(byte[] data) throws InvalidProtocolBufferException {
        return parse(new SyncRadioPb(), data);
    }

    @Override
    protected PbMessage newField(int number) {
        return number == RADIO ? new RadioItem() : null;
    }

    public boolean hasState() { return has(STATE); }
    public int getState() { return getInt(STATE); }
    public boolean hasRadio() { return has(RADIO); }
    public RadioItem getRadio() { return getMessage(RADIO); }
    /**
     * RADIO serves as both a single and a repeated field: getRadio gives the last radio,
     * getRadioList all of them.
     */
    public List<RadioItem> getRadioList() { return getList(RADIO); }

    public static final class Builder extends PbMessage.Builder<SyncRadioPb, Builder> {
        Builder() { super(SyncRadioPb::new); }

        public Builder setState(int value) { return set(STATE, value); }
        /**
         * Replaces every radio added before, whereas addRadio appends.
         */
        public Builder setRadio(RadioItem value) { return set(RADIO, value); }
        public Builder addRadio(RadioItem value) { return add(RADIO, value); }
    }
}
