package com.dorvinia.subfm.util;

/**
 * The sync key is kept in the user session (key 13) as text, the hex of its bytes
 * (StringUtil.bytesToString); decode turns that text back into the bytes a sync request sends.
 */
public final class SyncKeyUtil {
    private SyncKeyUtil() {
    }

    /** The key's bytes, or null when there is no key or the text is not hex. */
    public static byte[] decode(String key) {
        // Odd lengths can't be whole bytes, so "abc" returns null rather than a partial key.
        if (StringUtil.isEmpty(key) || key.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[key.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(key.charAt(2 * i), 16);
            int low = Character.digit(key.charAt(2 * i + 1), 16);
            // Character.digit gives -1 for a non-hex character, so one bad pair rejects the whole
            // key.
            if (high < 0 || low < 0) {
                return null;
            }
            // "a5" gives 10 << 4 | 5 = 165, which is stored as the byte -91.
            bytes[i] = (byte) (high << 4 | low);
        }
        return bytes;
    }
}
