package com.dorvinia.subfm.parser;

/**
 * Reads the body of one reply into its message; parse returns the reply's result code, or -1 for a
 * body it cannot read.
 */
public abstract class ResponseParser {
    /**
     * SceneQueue maps 0 to errType 0 and any other result to errType 4.
     */
    public abstract int parse(byte[] data);
}
