package com.dorvinia.subfm.audioengine.cache.index;

/** A byte range from start to end, both included; its text "start-end" is what the index stores. */
public final class ByteRange {
    public long start;
    public long end;

    public ByteRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        // E.g. start 0 and end 499 give "0-499", which covers 500 bytes.
        return start + "-" + end;
    }
}
