package com.dorvinia.subfm.download;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.dorvinia.subfm.boot.NotifyReceiver;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.model.Download;
import com.dorvinia.subfm.net.AppServices;
import com.dorvinia.subfm.socket.IpInfo;
import com.dorvinia.subfm.util.CdnSelector;
import com.dorvinia.subfm.util.DownloadRange;
import com.dorvinia.subfm.util.HttpUtil;
import com.dorvinia.subfm.util.NetworkUtil;
import com.dorvinia.subfm.util.RequestParams;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;

/**
 * 下载的进程实体类。
 * 
 */
public final class HttpDownloader extends Downloader
{

	static final int COPY_BUFFER_SIZE = 4096;

	/**
	 * The thread running the download tasks.
	 */
	Thread downloadThread;
	/**
	 * The executor.
	 */
	Executor executor;
	/**
	 * The count of bytes received for the current task.
	 */
	int bytesReceived;
	/**
	 * Whether downloading is paused.
	 */
	boolean paused = true;
	/**
	 * The context used to send the broadcasts.
	 */
	public Context context;

	/**
	 * The id of the current task.
	 */
	long taskId;

	/**
	 * The time when reading the response data started.
	 */
	long lastReadTime;
	/**
	 * The handler.
	 */
	Handler handler;
	/**
	 * The queue of pending download requests.
	 */
	private LinkedList pendingTasks = new LinkedList();
	/**
	 * The downloaded position of the current task.
	 */
	private int position;
	/**
	 * The total size of the current task.
	 */
	int totalSize;

	/**
	 * Fills the common statistics fields for the given task.
	 * 
	 * @param download
	 *            the task to be downloaded.
	 * @param stats
	 *            the connection statistics.
	 * @return the connection statistics after config.
	 */
	DownloadStat initStats(Download download, DownloadStat stats)
	{
		stats.startTime = System.currentTimeMillis();
		// Network type code: 1 on wifi, 3 on mobile, -1 for anything else.
		stats.netType = NetworkUtil.isWifi(context) ? 1 : (NetworkUtil.isMobile(context) ? 3 : -1);
		stats.name = download.name;
		stats.programId = download.programId;
		stats.failed = 0;
		return stats;
	}

	/**
	 * Requests the remaining part of the task and reports the timing statistics.
	 */
	void executeDownload(Download download, File file, DownloadRange range, DownloadStat stats) throws IOException
	{
		// The stats route is taken from the current url and the timing route from fakeDownloadUrl,
		// the url before the CDN rewrite, so the two records can show different hosts.
		fillRouteInfo(download.url, stats);
		Map headers = new HashMap();
		Logger.info("Range = %s - %s", download.currentSize, "##");
		// Resumes from the bytes already on disk; an open range, e.g. currentSize 1000 gives
		// "bytes=1000-".
		headers.put("Range", "bytes=" + download.currentSize + "-");
		DownloadTiming timing = new DownloadTiming();
		initStats(download, timing);
		fillRouteInfo(download.fakeDownloadUrl, timing);
		long startTime = System.currentTimeMillis();
		try
		{
			HttpUtil.request(HttpUtil.buildUrl(download.url, RequestParams.build()), HttpUtil.getClient("downloader"), headers,
					new DownloadResponseHandler(this, headers, download, file, range, stats, timing));
		}
		catch (Exception e)
		{
			// Connect cost is recorded here only on failure; on success handleResponse sets it
			// when the response arrives.
			recordError(e, timing);
			timing.connectCost = (int) (System.currentTimeMillis() - timing.startTime);
			throw e;
		}
		finally
		{
			// Runs on both success and failure, so a timing report with action 10302 is always
			// sent. Speed is bytes per millisecond, 0 when no time has passed.
			timing.totalCost = (int) (System.currentTimeMillis() - timing.startTime);
			timing.totalBytes = bytesReceived;
			long endTime = System.currentTimeMillis();
			timing.speed = (int) (endTime - startTime > 0L
					? 1.0F * bytesReceived / (endTime - startTime) : 0.0F);
			AppServices.getInstance().reporter.report(10302, -1, null, timing);
		}
	}

	/**
	 * Writes the response body into the task's file.
	 */
	void handleResponse(HttpResponse response, Download download, File file, DownloadRange range, DownloadStat stats,
			DownloadTiming timing) throws IOException
	{
		int statusCode = response.getStatusLine().getStatusCode();
		timing.connectCost = (int) (System.currentTimeMillis() - timing.startTime);
		Logger.info("code = %s", statusCode);
		stats.errCode = statusCode;
		timing.errCode = statusCode;
		Header[] contentTypes = response.getHeaders("content-type");
		Logger.info("handleDownloadingResponse contentType = %s",
				contentTypes != null && contentTypes.length > 0 ? contentTypes[0].getValue() : null);
		// Any non-2xx status fails the task with errType 4; redirects were already followed before
		// this point.
		if (statusCode < 200 || statusCode >= 300)
		{
			stats.errType = 4;
			timing.errType = 4;
			throw new IOException("the response code is error. code = " + statusCode);
		}
		CdnSelector.reportSuccess(range.cdn);
		// A 200 answer ignored the Range header and carries the whole file, so it is written from
		// the start.
		if (statusCode == 200 && download.currentSize > 0)
		{
			download.currentSize = 0;
			onProgress(0, download);
		}
		RandomAccessFile output = null;
		try
		{
			// Content length of the partial body, cast to int, -1 when unknown. When it is known and
			// currentSize plus length differs from the known total, the size is corrected and a
			// broadcast is sent before writing.
			int length = (int) response.getEntity().getContentLength();
			Logger.debug("currentSize = %s, length = %s, size = %s", download.currentSize, length, totalSize);
			if (length >= 0 && totalSize != download.currentSize + length)
			{
				download.size = length + download.currentSize;
				sendDownloadBroadcast(download, file);
			}
			InputStream in = response.getEntity().getContent();
			output = new RandomAccessFile(download.filePath, "rw");
			// Writing starts at the resume offset, so bytes already downloaded are kept.
			output.seek(download.currentSize);
			byte[] buffer = new byte[COPY_BUFFER_SIZE];
			lastReadTime = System.currentTimeMillis();
			while (true)
			{
				int read = in.read(buffer);
				// A pause stops the copy after the current chunk; the bytes written so far stay
				// and the stream is not drained.
				if (read == -1 || paused)
				{
					break;
				}
				output.write(buffer, 0, read);
				onProgress(read, download);
			}
			Logger.debug("[alertDownload] paused = " + paused + ", currentSize = " + download.currentSize
					+ ", d.size = " + download.size);
		}
		finally
		{
			if (output != null)
			{
				try
				{
					output.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Follows a redirect response and puts the new response into the array.
	 */
	void followRedirect(HttpResponse[] responses, Map headers) throws IOException
	{
		// Follows only one redirect, using the first Location header; the new response replaces
		// responses[0].
		HttpResponse response = responses[0];
		int statusCode = response.getStatusLine().getStatusCode();
		if (statusCode >= 300 && statusCode < 400)
		{
			Header[] locations = response.getHeaders("location");
			if (locations != null && locations.length > 0)
			{
				String redirectUrl = locations[0].getValue();
				if (redirectUrl != null)
				{
					HttpUtil.request(redirectUrl, HttpUtil.getClient("downloader"), headers, new ResponseCapture(this, responses));
				}
			}
		}
	}

	public HttpDownloader(Context context, Looper looper)
	{
		this.context = context;
		handler = new Handler(looper);
		// A single thread runs all download tasks in order; the thread factory records that thread
		// in downloadThread.
		executor = Executors.newSingleThreadExecutor(new DownloaderThreadFactory(this));
	}

	/***
	 * 取出并返回下一个需要下载的任务。
	 * 
	 * @return
	 */
	final synchronized DownloadRequest pollTask()
	{
		return (DownloadRequest) pendingTasks.poll();
	}

	/**
	 * Sends an download broadcast.
	 * 
	 * @param download
	 *            The songs.
	 * @param file
	 *            the file is downloaded.
	 */
	void sendDownloadBroadcast(Download download, File file)
	{
		if (file != null && download != null)
		{
			// A complete file marks the state 8, otherwise a paused task is marked 4. When file is
			// null the state is left as it is.
			if (download.currentSize == download.size)
				download.status = 8;
			else if (paused)
				download.status = 4;

			download.filePath = file.getAbsolutePath();
		}

		Intent intent = new Intent(context, NotifyReceiver.class);
		intent.putExtra("notify_option_type", 3);
		intent.putExtra("exception", file == null || download == null);
		intent.putExtra("type", 1);

		if (download != null)
		{
			intent.putExtra("program_id", download.programId);
			intent.putExtra("download", download);
		}

		context.sendBroadcast(intent);
	}

	/**
	 * Fill the route information.
	 * 
	 * @param url
	 *            the url to be requested.
	 * @param stats
	 *            the stats to be filled.
	 */
	private static void fillRouteInfo(String url, DownloadStat stats)
	{
		IpInfo[] ipInfos = HttpUtil.resolve(url);
		if (ipInfos != null && ipInfos.length > 0)
		{
			stats.host = ipInfos[0].address.getHostName();
			stats.ipInfo = ipInfos[0];
		}
		else
		{
			stats.host = HttpUtil.getHost(url);
		}
	}

	/**
	 * Record the exception and fill it into the download statistics.
	 * 
	 * @param exception
	 *            the exception to be filled.
	 * @param stats
	 *            the stats is needed to be filled.
	 */
	static void recordError(Exception exception, DownloadStat stats)
	{
		if (stats == null)
			return;

		stats.failed = 1;
		// Host-connect failures and other errors both give errCode 3; only a connect timeout gives
		// -1. errType is always 3.
		if (exception instanceof HttpHostConnectException)
		{
			stats.errCode = 3;
		}
		else if (exception instanceof ConnectTimeoutException)
		{
			stats.errCode = -1;
		}
		else
		{
			stats.errCode = 3;
		}
		stats.errType = 3;
	}

	/**
	 * Starts a task's count of received bytes from zero.
	 */
	static void prepareDownload(HttpDownloader manager)
	{
		manager.bytesReceived = 0;
	}

	static void notifyStorageFull(HttpDownloader manager)
	{
		manager.sendErrorBroadcast("downloadProgramIOError");
	}

	static void notifyDownloadFailed(HttpDownloader manager)
	{
		manager.sendErrorBroadcast("downloadProgramNetworkError");
	}

	/**
	 * Tells NotifyReceiver that the current task failed; it posts the key to the notification
	 * center.
	 */
	void sendErrorBroadcast(String key)
	{
		Intent intent = new Intent(context, NotifyReceiver.class);
		intent.putExtra("notify_option_type", 3);
		intent.putExtra("type", 4);
		intent.putExtra("program_id", taskId);
		intent.putExtra("notification", key);
		context.sendBroadcast(intent);
	}

	void sendQueueStartBroadcast()
	{
		Intent intent = new Intent(context, NotifyReceiver.class);
		intent.putExtra("notify_option_type", 3);
		intent.putExtra("type", 2);
		context.sendBroadcast(intent);
	}

	void sendQueueEndBroadcast()
	{
		Intent intent = new Intent(context, NotifyReceiver.class);
		intent.putExtra("notify_option_type", 3);
		intent.putExtra("type", 3);
		context.sendBroadcast(intent);
	}


	@Override
	public final void startDownload()
	{
		Logger.debug("[alertDownload] ...");

		// Once the executor has created its thread, downloadThread stays set, so later calls only
		// log and queue nothing new.
		if (downloadThread != null)
		{
			Logger.debug("[alertDownload] return because download thread is alive.");
		}else
			executor.execute(new DownloadTask(this));
	}

	@Override
	public final boolean isPaused()
	{
		return paused;
	}

	@Override
	public final void setPaused(long programId, boolean state)
	{
		// Only pauses when programId matches the current task; the state argument is ignored and
		// this never unpauses.
		if (taskId == programId){
			this.paused = true;
		}
	}

	@Override
	public final synchronized void removeTask(Download download)
	{
		// Relies on DownloadRequest equality that ignores the path, since a null path is used for
		// the match. Synchronized like addTask and pollTask, which share the queue.
		pendingTasks.remove(new DownloadRequest(download, null));
	}

	@Override
	public final synchronized void addTask(Download download, String path)
	{
		DownloadRequest task = new DownloadRequest(download, path);
		// Duplicates by DownloadRequest equality are dropped, so a task is queued at most once.
		if (!pendingTasks.contains(task)){
			pendingTasks.add(task);
		}
	}

	@Override
	public final void queryProgress(long[] id, int[] position, int[] size, float[] speed, boolean[] paused)
	{
		// Fills index 0 of each array only for the current task, then always writes the current
		// task id back to id[0]. The paused slot receives the inverse of paused.
		if (id[0] == taskId)
		{
			position[0] = this.position;
			if (totalSize > 0 && totalSize != size[0])
			{
				size[0] = totalSize;
			}
			// Bytes per millisecond since reading started; 0 when called in the same millisecond.
			long elapsed = System.currentTimeMillis() - lastReadTime;
			speed[0] = elapsed > 0L ? 1f * bytesReceived / elapsed : 0f;
			paused[0] = !this.paused;
		}
		id[0] = taskId;
	}

	/***
	 * 记录下载数据量
	 * @param newSize
	 * @param download
	 */
	public final synchronized void onProgress(int newSize, final Download download)
	{
		bytesReceived += newSize;
		// Advances both the task's currentSize and the shared position by the same amount.
		position = download.currentSize += newSize;
		totalSize = download.size;
	}
}
