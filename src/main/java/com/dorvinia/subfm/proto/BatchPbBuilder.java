/*
 * Fluent builder for the batch refresh request; its package-private constructor leaves newBuilder
 * as the way to get one.
 */
package com.dorvinia.subfm.proto;

import com.dorvinia.subfm.protocol.PbMessage;
import java.util.List;

/** Builder of BatchPbFactory. */
public final class BatchPbBuilder extends PbMessage.Builder<BatchPbFactory, BatchPbBuilder> {
    BatchPbBuilder() { super(BatchPbFactory::new); }

    public BatchPbBuilder setHead(PbRequestHead value) { return set(BatchPbFactory.HEAD, value); }
    /**
     * Appends each id in list order as its own field 2 value; a null element throws after the
     * earlier ids were already added.
     */
    public BatchPbBuilder addAllItems(List<Long> values) { return addAll(BatchPbFactory.ITEMS, values); }
}
