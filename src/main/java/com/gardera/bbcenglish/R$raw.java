package com.gardera.bbcenglish;

/**
 * Raw ids use type byte 0x05. This is the only entry.
 */
public final class R$raw {
        /**
         * The raw resource noise, loaded by id 0x7f050000.
         */
        public static final int noise=0x7f050000;
}
