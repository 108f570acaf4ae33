/*
 * Fluent builder for the program-list request; target, page size, page index and sort type are
 * singular fields, so calling a setter twice keeps only the last value.
 */
package com.dorvinia.subfm.proto;

import com.dorvinia.subfm.protocol.PbMessage;

/** Builder of ProgramPbFactory. */
public final class ProgramPbBuilder extends PbMessage.Builder<ProgramPbFactory, ProgramPbBuilder> {
    ProgramPbBuilder() { super(ProgramPbFactory::new); }

    public ProgramPbBuilder setHead(PbRequestHead value) { return set(ProgramPbFactory.HEAD, value); }
    public ProgramPbBuilder setTarget(String value) { return set(ProgramPbFactory.TARGET, value); }
    /**
     * Reports whether a target has been set so far on this builder.
     */
    public boolean hasTarget() { return has(ProgramPbFactory.TARGET); }
    public ProgramPbBuilder setPageSize(int value) { return set(ProgramPbFactory.PAGE_SIZE, value); }
    public ProgramPbBuilder setPageIndex(int value) { return set(ProgramPbFactory.PAGE_INDEX, value); }
    public ProgramPbBuilder setSortType(int value) { return set(ProgramPbFactory.SORT_TYPE, value); }
}
