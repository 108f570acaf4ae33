/*
 * Downloads one byte range of a URL into a local cache file and records progress in
 * DownloadCacheIndex, a per-URL index of ranges that are still missing. prepare asks the index for
 * the first missing range at or after position. If none is found it tells the callback; otherwise
 * it opens or creates the file, seeks to the range start and reports the range. writeChunk writes
 * at the file pointer. commitRange cuts the written span out of the index, saves the index and
 * closes the file. The file handle and the inherited offsets make prepare, then writeChunk, then
 * commitRange the required call order.
 */
package com.dorvinia.subfm.audioengine.cache;

import android.content.Context;

import com.dorvinia.subfm.audioengine.cache.index.ByteRange;
import com.dorvinia.subfm.audioengine.cache.index.CacheFileFilter;
import com.dorvinia.subfm.audioengine.cache.index.DownloadCacheIndex;
import com.dorvinia.subfm.common.log.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Iterator;
import java.util.Properties;
import java.util.TreeMap;

/**
 * 将下载的内容保存在本地的缓存文件中
 */
public final class SplitDownloadTask extends BaseSplitTask
{
    private RandomAccessFile bufferFile = null;

    private final String filePath;

    /**
     * Starts as the requested offset. prepare moves it to the start of the range it opens, and
     * commitRange uses it as the start of the span it records.
     */
    private long position;
    
    protected SplitDownloadTask(Context context, RequestMessage request, long offset, String filePath, TaskCallback callback)
    {
    	super(context, request, callback);
        this.filePath = filePath;
        this.position = offset;
    }

    @Override
    protected final boolean prepare()
    {
        boolean created = true;
        boolean success = false;
        try
        {
        	ByteRange r =  DownloadCacheIndex.findMissingRange(this.url, this.position);
        	Logger.verbose("[initSplit] range = %s",r);
        	// No missing range means nothing is left to fetch from this offset. At offset 0 the
        	// whole resource is cached and onFinished is called; otherwise the callback gets
        	// onRangeReady with -1, -1.
        	if (r == null)
        	{
        	    if (this.callback != null)
        	    {
        	        if (this.position == 0L)
        	            this.callback.onFinished(this.extras);
        	        else
        	        {
        	            this.callback.onRangeReady(this, -1L, -1L);
        	        }
        	    }
        	}
        	else
        	{
        	    // The file is opened at most once while the handle is held; commitRange clears the
        	    // handle, so a later prepare opens it again.
        	    if (this.bufferFile == null)
        	    {
        	        // Everything up to and including the last slash is the
        	        // parent directory.
        	        File parentDir = new File(this.filePath.substring(0, this.filePath.lastIndexOf('/') + 1));
        	        if (!parentDir.exists())
        	            parentDir.mkdirs();
        	        Logger.debug("CommonSplitTask prepareDownload");
        	        File cacheFile = new File(this.filePath);
        	        if (!cacheFile.exists())
        	        {
        	            // A newly created file also resets the URL's index, with Long.MAX_VALUE
        	            // passed as the end bound.
        	            created = cacheFile.createNewFile();
        	            DownloadCacheIndex.initRanges(this.url, Long.MAX_VALUE);
        	        }
        	        // If createNewFile returns false, no handle is opened and prepare returns
        	        // false.
        	        if (created)
        	            this.bufferFile = new RandomAccessFile(cacheFile, "rw");
        	        else
        	            this.bufferFile = null;
        	    }
        	    Logger.verbose("initSplit: range = %s, bufferFile = %s", new Object[] { r, this.bufferFile });
        	    if (r != null)
        	    {
        	        currentOffset = r.start;
        	        // An end of Long.MAX_VALUE - 1 is reported to the callback, and kept, as -1.
        	        endOffset = (r.end == Long.MAX_VALUE - 1 ? -1 : r.end);
        	        if (this.callback != null)
        	            this.callback.onRangeReady(this, currentOffset, endOffset);
        	    }
        	    if (this.bufferFile != null)
        	    {
        	        // Seeking here makes writeChunk write from the range start, and position now
        	        // marks where the committed span will begin.
        	        this.bufferFile.seek(currentOffset);
        	        this.position = currentOffset;
        	    }
        	    // When the file already existed, created stays true, so success is true.
        	    success = created;
        	}
        }
        catch (FileNotFoundException e)
        {
            // Each failure path logs the error and drops the handle, so prepare returns false and
            // writeChunk then writes nothing.
            Logger.error(e, "CommonSplitTask", new Object[0]);
            this.bufferFile = null;
        }
        catch (IOException e)
        {
            Logger.error(e, "CommonSplitTask", new Object[0]);
            this.bufferFile = null;
        }
        catch (Exception e)
        {

            Logger.error(e, "CommonSplitTask", new Object[0]);
            this.bufferFile = null;
        }

        return success;
    }

    @Override
    protected final boolean writeChunk(byte[] bytes, int len) throws IOException
    {
        // With no file handle or no bytes, nothing is written, yet the method still returns true.
        if ((this.bufferFile != null) && (bytes != null))
        {
            boolean written = false;
            while (!written)
                try
                {
                    this.bufferFile.write(bytes, 0, len);
                    written = true;
                }
                catch (IOException e)
                {
                    String msg = e.getMessage();
                    // Only a full-disk IOException is retried; every other IOException goes to the
                    // caller.
                    if ((msg == null) || (!msg.contains("No space left on device")))
                        throw e;
                    // When the cache lists one file or none, there is nothing else to free and the
                    // error is rethrown.
                    if(DownloadCacheIndex.listCacheFiles((CacheFileFilter) null).size() <= 1)
                        throw e;
                    Logger.verbose("the cached storage is full, delete a tmp file.");
                    // Frees space through deleteCacheFiles, then loops to retry the same write.
                    // The loop ends only when a write succeeds or an exception leaves the method.
                    DownloadCacheIndex.deleteCacheFiles(this.url, 0L, true);
                    written = false;
                }
        }

        return true;
    }

    @Override
    protected final boolean commitRange()
    {
        boolean success =false;
        if (this.bufferFile != null)
        {
        	String url = this.url;
        	// The span runs from position to the smaller of currentOffset and endOffset. E.g.
        	// position 1000, currentOffset 5000, endOffset 4000 gives [1000, 4000).
        	ByteRange r = new ByteRange(position, currentOffset > endOffset ? endOffset : currentOffset);
        	Logger.verbose("setRange: url = %s, range = %s", new Object[] { url, r });
        	// An empty or inverted span updates nothing and returns false, but the file is still
        	// closed below.
        	if (r.start >= r.end)
        		success=false;
        	else{
        	    Properties prop = DownloadCacheIndex.loadProperties(url);
        	    TreeMap map = DownloadCacheIndex.toRangeMap(prop);
        	    Logger.verbose("setRange: get prop.map = %s", new Object[] { map });

        	    Long ceilkey =  (Long)map.ceilingKey(Long.valueOf(r.start));
        	    // ceilkey is the first missing range that starts at or after the span start.
        	    // floorkey is the last one that starts before it, with the lookup clamped at 0.
        	    Long floorkey = (Long)map.floorKey(Long.valueOf(r.start - 1L > 0L ? r.start - 1L : 0L));
        	    Logger.verbose("setRange: ceilkey = %s, floorkey = %s", new Object[] { ceilkey, floorkey });
        	    boolean bFloor = false;
        	    long floorEnd;
        	    // The preceding range overlaps the span. E.g. map {0:[0,10000)} and span
        	    // [1000,4000): the tail [4000,10000) is added at key 4000 and the entry is cut to
        	    // [0,1000). An entry starting exactly at the span start is removed instead.
        	    if (floorkey != null && (floorEnd =((ByteRange)map.get(floorkey)).end) > r.start)
        	    {
        	        bFloor = true;
        	        if (floorEnd > r.end)
        	            map.put(Long.valueOf(r.end), new ByteRange(r.end, floorEnd));
        	        if (((ByteRange)map.get(floorkey)).start < r.start)
        	            ((ByteRange)map.get(floorkey)).end = r.start;
        	        else
        	            map.remove(floorkey);
        	    }
        	    // When no earlier range overlapped, the range starting at or after the span start
        	    // is removed. If it runs past the span, its remainder is kept, e.g.
        	    // {1000:[1000,10000)} with span [1000,4000) becomes {4000:[4000,10000)}.
        	    if ((!bFloor) && (ceilkey != null))
        	    {
        	        if (((ByteRange)map.get(ceilkey)).end > r.end)
        	            map.put(Long.valueOf(r.end), new ByteRange(r.end, ((ByteRange)map.get(ceilkey)).end));
        	        map.remove(ceilkey);
        	    }
        	    Logger.verbose("setRange: set prop.map = %s", new Object[] { map });
        	    // The properties are rebuilt from the map, with each key being a range start and
        	    // each value the range's string form.
        	    prop.clear();
        	    Iterator iter = map.keySet().iterator();
        	    while (iter.hasNext())
        	    {
        	        Long key = (Long)iter.next();
        	        prop.put(key.toString(), ((ByteRange)map.get(key)).toString());
        	    }
        	    DownloadCacheIndex.saveProperties(url, prop);
        	    // Returns true only when no missing range is left, meaning the whole resource is
        	    // now cached.
        	    success = prop.isEmpty();
        	}
            try
            {
                // The file is closed whatever the commit result, and the cleared handle forces a
                // reopen on the next prepare.
                bufferFile.close();
            }
            catch (IOException e)
            {
                Logger.error(e, "CommonSplitTask", new Object[0]);
            }
            this.bufferFile = null;
        }
        return success;
    }
}
