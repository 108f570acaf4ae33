/*
 * Runs one queued download for the HttpDownloader that owns it. It takes a request from the queue,
 * makes sure the target file exists, and resumes from that file's current length. It rewrites the
 * URL host to a selected CDN, then tries the transfer, moving to another CDN URL after repeated
 * failures. In every case it finishes by broadcasting the final file state, reporting stats and
 * clearing the manager's downloadThread. It posts a DownloadFinishTask only once a program id has
 * been recorded.
 */
package com.dorvinia.subfm.download;

import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.model.Download;
import com.dorvinia.subfm.net.AppServices;
import com.dorvinia.subfm.util.CdnSelector;
import com.dorvinia.subfm.util.DownloadRange;

import java.io.File;

final class DownloadTask implements Runnable {
   /**
    * Shared with DownloadFinishTask, which receives this task when the run ends.
    */
   Download download = null;
   final HttpDownloader manager;
   DownloadRequest request = null;

   DownloadTask(HttpDownloader manager) {
      this.manager = manager;
   }

   @Override
   public final void run() {
      Logger.info("[alertDownload] set dd and d start to null.");
      DownloadStat stat = null;
      this.download = null;
      this.request = null;
      Logger.info("[alertDownload] set dd and d end to null.");

      try {
         // Reset first so that an early return or failure before the program id is recorded skips
         // the finish task posted at the end.
         this.manager.taskId = -1L;
         this.request = this.manager.pollTask();
         Logger.info("[alertDownload] set dd and d end from queue. dd = %s", this.request);
         // Returning here still runs the finally block, which broadcasts only when a request was
         // taken.
         if(this.request == null || this.request.path == null) {
            return;
         }

         File file = new File(this.request.path);
         if(!file.exists()) {
            // A missing parent directory is created; a parent path that is a plain file is deleted
            // and recreated as a directory.
            if(!file.getParentFile().exists()) {
               file.getParentFile().mkdirs();
            } else if(!file.getParentFile().isDirectory()) {
               file.getParentFile().delete();
               file.getParentFile().mkdirs();
            }

            file.createNewFile();
         }

         this.download = this.request.download;
         if(this.download == null) {
            return;
         }

         Logger.info("[alertDownload] d = %s", new Object[]{this.download.toString()});
         this.download.filePath = this.request.path;
         this.manager.paused = false;
         this.download.status = 2;
         if(this.download.filePath == null) {
            return;
         }

         File partFile = new File(this.download.filePath);
         if(partFile.exists()) {
            // The existing file length becomes the resume offset.
            this.download.currentSize = (int)partFile.length();
         } else {
            this.download.currentSize = 0;
         }

         HttpDownloader.prepareDownload(this.manager);
         this.manager.lastReadTime = System.currentTimeMillis();
         this.manager.onProgress(0, this.download);
         this.manager.taskId = this.download.programId;
         stat = new DownloadStat();

         this.manager.initStats(this.download, stat);
         DownloadRange cdn = CdnSelector.select();
         // replace the numbered cdn host with the selected one
         this.download.url = this.download.url.replaceFirst("cdn\\d+\\.", "cdn.");
         this.download.url = this.download.url.replaceFirst("cdn", cdn.host);
         int attempt = 0;

         // Trace: a failure at attempt 0 makes it 1, and a second failure makes it 2. If nextUrl
         // then gives a URL, the download switches to it and attempt returns to 0. If it gives
         // null, one more pass runs before the loop ends.
         while(attempt < 3 && !this.manager.paused) {
            Logger.info("IDownloaderOnAIDL download url = %s", this.download.url);
            try {
               // A file already at full size needs no transfer, only the completion broadcast.
               if(this.download.currentSize == this.download.size) {
                  this.manager.sendDownloadBroadcast(this.download, file);
                  break;
               }

               // A file larger than the expected size cannot be resumed, so the download restarts
               // from zero.
               if(this.download.currentSize > this.download.size) {
                  this.download.currentSize = 0;
                  this.manager.onProgress(0, this.download);
               }

               this.manager.sendDownloadBroadcast(this.download, file);
               if(this.download.url != null && this.download.currentSize < this.download.size && !this.manager.paused) {
                  this.manager.executeDownload(this.download, file, cdn, stat);
                  if(this.download.currentSize == this.download.size) {
                     this.manager.sendDownloadBroadcast(this.download, file);
                     break;
                  }
               }
            } catch (Exception e) {
               Logger.error(e, "jdoe retry = %s", new Object[]{Integer.valueOf(attempt)});
               // An exception on the third pass leaves the loop and reaches the outer failure
               // handling.
               if(attempt >= 2) {
                  throw e;
               }
            }

            attempt++;
            // after two attempts, switch to another cdn url and start counting again
            if(attempt == 2 && this.download.url != null) {
               String nextUrl = cdn.nextUrl(this.download.url);
               if(nextUrl != null) {
                  this.download.url = nextUrl;
                  attempt = 0;
               }
            }
         }
      } catch (Exception e) {
         HttpDownloader.recordError(e, stat);
         String message = e.getMessage();
         // An out-of-space message picks the storage-full notice instead of the generic failure
         // notice.
         if(message != null && message.contains("No space left on device")) {
            HttpDownloader.notifyStorageFull(this.manager);
         } else {
            HttpDownloader.notifyDownloadFailed(this.manager);
         }

         Logger.error(e, "downloading program id = %s", new Object[]{this.request != null
               ? this.request.download != null ? Long.valueOf(this.request.download.id) : "error id"
               : "error id"});
         // Marking the manager paused stops further work on this download.
         this.manager.paused = true;
      } finally {
         Logger.info("[alertDownload] download thread finished... ");
         if(this.request != null) {
            // The download is still null if the run returned before it was read from the request.
            if(this.download == null) {
               this.download = this.request.download;
            }

            File file;
            if(this.request.path != null) {
               file = new File(this.request.path);
            } else {
               file = null;
            }

            if(file != null && file.exists()) {
               this.manager.sendDownloadBroadcast(this.download, file);
            } else {
               this.manager.sendDownloadBroadcast(this.download, (File)null);
            }
         }

         if(stat != null) {
            // Elapsed time is measured against the manager's lastReadTime.
            stat.elapsed = (int)(System.currentTimeMillis() - this.manager.lastReadTime);
            AppServices.getInstance().reporter.report(10301, -1, null, stat);
         }

         // Cleared under the executor's lock, which the manager uses to guard downloadThread.
         synchronized(this.manager.executor) {
            this.manager.downloadThread = null;
         }

         if(this.manager.taskId != -1L) {
            this.manager.handler.post(new DownloadFinishTask(this));
         }
      }
   }
}
