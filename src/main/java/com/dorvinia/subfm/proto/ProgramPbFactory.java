/*
 * Program-list request message: parseFrom fills it, newField makes field 1 a nested head, and the
 * getters read the target, paging and sort from the stored values.
 */
package com.dorvinia.subfm.proto;

import com.dorvinia.subfm.protocol.PbMessage;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Program-list request (scene 55): the target "<id>@id" or "<tag>@fm", page and sort.
 */
public final class ProgramPbFactory extends PbMessage {
    public static final int HEAD = 1, TARGET = 2, PAGE_SIZE = 3, PAGE_INDEX = 4, SORT_TYPE = 5;

    public static ProgramPbBuilder newBuilder() { return new ProgramPbBuilder(); }

    public static ProgramPbFactory parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parse(new ProgramPbFactory(), data);
    }

    @Override
    protected PbMessage newField(int number) {
        return number == HEAD ? new PbRequestHead() : null;
    }

    public PbRequestHead getHead() { return getMessage(HEAD); }
    public String getTarget() { return getString(TARGET); }
    /**
     * An absent page size or index reads as 0, so callers cannot tell it from an explicit 0.
     */
    public int getPageSize() { return getInt(PAGE_SIZE); }
    public int getPageIndex() { return getInt(PAGE_INDEX); }
    /**
     * Separates an unsent sort type from one sent as 0.
     */
    public boolean hasSortType() { return has(SORT_TYPE); }
    public int getSortType() { return getInt(SORT_TYPE); }
}
