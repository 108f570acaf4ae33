/*
 * One watcher event message holding fifteen fields, all varints except ip and material; it has no
 * newField override, so nothing in it parses as a nested message, and it is made through its
 * nested builder and added to a watcher report.
 */
package com.dorvinia.subfm.proto;

import com.dorvinia.subfm.protocol.PbMessage;

/**
 * One performance event (10501 upload, 10502 connection, 10601 interruption) of a watcher report.
 */
public final class WatcherEvent extends PbMessage {
    /**
     * Field numbers run 1 to 15 in declaration order, and toByteArray writes the set fields in
     * that ascending order.
     */
    public static final int ACTION_ID = 1, TIME = 2, NET_TYPE = 3, ERR_TYPE = 4, ERR_CODE = 5, OP = 6,
            IP = 7, PORT = 8, IF_SUC = 9, COST = 10, UPLOAD_SIZE = 11, SPEED = 12, ID = 13,
            INTERRUPT_COUNT = 14, MATERIAL = 15;

    public static Builder newBuilder() { return new Builder(); }

    public int getActionId() { return getInt(ACTION_ID); }
    public long getTime() { return getLong(TIME); }
    public int getNetType() { return getInt(NET_TYPE); }
    public int getErrType() { return getInt(ERR_TYPE); }
    public int getErrCode() { return getInt(ERR_CODE); }
    public int getOp() { return getInt(OP); }
    public String getIp() { return getString(IP); }
    public int getPort() { return getInt(PORT); }
    /**
     * Returns the stored value narrowed to int; an unset flag reads as 0.
     */
    public int getIfSuc() { return getInt(IF_SUC); }
    public long getCost() { return getLong(COST); }
    public long getUploadSize() { return getLong(UPLOAD_SIZE); }
    public int getSpeed() { return getInt(SPEED); }
    public long getId() { return getLong(ID); }
    public int getInterruptCount() { return getInt(INTERRUPT_COUNT); }
    public String getMaterial() { return getString(MATERIAL); }

    /**
     * Builder whose setters each replace one field's value; ints are widened to longs before
     * storage, and a null ip throws NullPointerException.
     */
    public static final class Builder extends PbMessage.Builder<WatcherEvent, Builder> {
        Builder() { super(WatcherEvent::new); }

        public Builder setActionId(int value) { return set(ACTION_ID, value); }
        public Builder setTime(long value) { return set(TIME, value); }
        public Builder setNetType(int value) { return set(NET_TYPE, value); }
        public Builder setErrType(int value) { return set(ERR_TYPE, value); }
        public Builder setErrCode(int value) { return set(ERR_CODE, value); }
        public Builder setIp(String value) { return set(IP, value); }
        public Builder setPort(int value) { return set(PORT, value); }
        public Builder setIfSuc(int value) { return set(IF_SUC, value); }
        /**
         * Cost and upload size are stored as longs and written as varints.
         */
        public Builder setCost(long value) { return set(COST, value); }
        public Builder setUploadSize(long value) { return set(UPLOAD_SIZE, value); }
        public Builder setSpeed(int value) { return set(SPEED, value); }
        public Builder setId(long value) { return set(ID, value); }
    }
}
