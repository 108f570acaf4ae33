package com.dorvinia.subfm.audioengine.cache.index;

import com.dorvinia.subfm.AppConstants;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.util.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.TreeMap;

/**
 * The index of the audio cache. Each url has a cache file in the cache folder, named by the MD5 of
 * the url, and beside it a Properties file (".idx") of the byte ranges still missing from it,
 * keyed by their start. No index means nothing is known yet, and an empty one a complete file.
 */
public final class DownloadCacheIndex {
    private static final String INDEX_SUFFIX = ".idx";
    /** The end of a range whose real end is not known yet. */
    private static final long UNKNOWN_END = Long.MAX_VALUE - 1;

    private DownloadCacheIndex() {
    }

    /**
     * Sits under the app's cache dir, so the system may clear it at any time.
     */
    public static File cacheFolder() {
        return new File(AppConstants.appContext.getCacheDir(), "audio");
    }

    /** The cache file of url; its index lies beside it. */
    public static File cacheFile(String url) {
        try {
            // The name is the MD5 of the url's UTF-8 bytes, so the same url always maps to the
            // same file.
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            return new File(cacheFolder(), StringUtil.bytesToString(digest));
        } catch (Exception e) {
            // Reached only if MD5 or UTF-8 is unavailable. The name is then the hex of
            // url.hashCode(), unlike the digest name, so a file cached under the digest name is
            // not found.
            return new File(cacheFolder(), Integer.toHexString(url.hashCode()));
        }
    }

    private static File indexFile(String url) {
        return new File(cacheFile(url).getPath() + INDEX_SUFFIX);
    }

    /** The first missing range that ends at pos or later, cut to begin at pos; null when nothing is missing from pos on. */
    public static ByteRange findMissingRange(String url, long pos) {
        // No index means nothing is known, so everything from pos on counts as missing, with no
        // known end.
        if (!indexFile(url).exists()) {
            return new ByteRange(pos, UNKNOWN_END);
        }
        // The TreeMap gives the ranges by ascending start. Ends are inclusive. With missing 0-99
        // and 500-999, pos 50 gives 50-99 and pos 200 gives 500-999.
        for (ByteRange range : toRangeMap(loadProperties(url)).values()) {
            if (range.end >= pos) {
                return new ByteRange(Math.max(range.start, pos), range.end);
            }
        }
        // Every range ends before pos, or the index is empty (a complete file).
        return null;
    }

    /** Marks the whole of a file of len bytes missing. */
    public static void initRanges(String url, long len) {
        Properties properties = new Properties();
        // The end is inclusive: len 1000 is stored as "0" = "0-999".
        properties.put("0", new ByteRange(0, len - 1).toString());
        saveProperties(url, properties);
    }

    public static Properties loadProperties(String url) {
        Properties properties = new Properties();
        File index = indexFile(url);
        if (index.exists()) {
            // On a read error the error is only logged, and the properties read so far are
            // returned.
            try (InputStream in = new FileInputStream(index)) {
                properties.load(in);
            } catch (IOException e) {
                Logger.error(e, "DownloadCacheIndex load %s", url);
            }
        }
        return properties;
    }

    public static void saveProperties(String url, Properties properties) {
        File index = indexFile(url);
        // The cache folder may not exist yet on the first save.
        index.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(index)) {
            // The url is written as the file's comment line. load skips it.
            properties.store(out, url);
        } catch (IOException e) {
            Logger.error(e, "DownloadCacheIndex save %s", url);
        }
    }

    /** The ranges of an index ("start-end" values) by their start. */
    public static TreeMap<Long, ByteRange> toRangeMap(Properties properties) {
        TreeMap<Long, ByteRange> map = new TreeMap<Long, ByteRange>();
        // The keys are not used. Each range is keyed again by the start parsed from its value.
        for (String key : properties.stringPropertyNames()) {
            String value = properties.getProperty(key);
            int dash = value.indexOf('-');
            // A value without '-', or with a part that is not a number, throws. Nothing here
            // catches it.
            ByteRange range = new ByteRange(Long.parseLong(value.substring(0, dash)), Long.parseLong(value.substring(dash + 1)));
            map.put(range.start, range);
        }
        return map;
    }

    /** The cache files (not their indexes) that filter accepts; all of them for a null filter. */
    public static List<File> listCacheFiles(CacheFileFilter filter) {
        List<File> files = new ArrayList<File>();
        // listFiles returns null when the folder is missing or can't be read, which gives an empty
        // list.
        File[] all = cacheFolder().listFiles();
        if (all != null) {
            for (File file : all) {
                if (!file.getName().endsWith(INDEX_SUFFIX) && (filter == null || filter.accept(file))) {
                    files.add(file);
                }
            }
        }
        return files;
    }

    /**
     * Deletes the cache files, oldest first, with their indexes, that are at least olderThan ms
     * old, all but keepUrl's; with oldestOnly just the first of them.
     */
    public static void deleteCacheFiles(String keepUrl, long olderThan, boolean oldestOnly) {
        List<File> files = listCacheFiles(null);
        // Sorting by last modified time, ascending, puts the oldest file first.
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        File keep = cacheFile(keepUrl);
        for (File file : files) {
            // keepUrl's file is always spared. Each file's age is measured at the moment it is
            // checked, and olderThan 0 makes every other file old enough.
            if (file.equals(keep) || System.currentTimeMillis() - file.lastModified() < olderThan) {
                continue;
            }
            Logger.debug("DownloadCacheIndex delete %s", file);
            file.delete();
            // The index goes with its file, so a later cacheFile for that url starts with no
            // index.
            new File(file.getPath() + INDEX_SUFFIX).delete();
            if (oldestOnly) {
                return;
            }
        }
    }
}
