package com.dorvinia.subfm.net;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.download.DownloadStat;
import com.dorvinia.subfm.download.DownloadTiming;
import com.dorvinia.subfm.network.NetPacket;
import com.dorvinia.subfm.network.NetSceneListener;
import com.dorvinia.subfm.network.request.WatcherSceneRequest;
import com.dorvinia.subfm.proto.WatcherEvent;
import com.dorvinia.subfm.request.WatcherReportRequest;
import com.dorvinia.subfm.socket.RequestInfo;
import com.dorvinia.subfm.upload.UploadStats;

/**
 * Sends the stats events that the downloader and the uploader report: the action id, a code,
 * an extra value and the stat object. Each event becomes a WatcherEvent (10301 a download,
 * 10302 the timing of a download request, 10501 an upload pass; any other carries its action,
 * time and code) and goes, with the events not sent yet, in one WatcherReportRequest through the
 * scene queue to the content server; events that can't go out wait for the next report.
 */
public final class StatsReporter implements NetSceneListener {
  /**
   * The batch being filled. It is replaced only after a successful dispatch, so events from a
   * refused report stay queued for the next one.
   */
  private WatcherSceneRequest unsent = new WatcherSceneRequest();

  /**
   * Synchronized so that adding an event and swapping the batch never interleave; otherwise an
   * event could land in a batch already sent.
   */
  public synchronized void report(int actionId, int code, Object extra, Object stat) {
    ((WatcherReportRequest) unsent.getRequestBody()).reportBuilder.addEvent(event(actionId, code, stat));
    // A negative result means refused. dispatch has then already scheduled the listener with
    // errType 3.
    if (AppComponents.getSceneQueue().dispatch(RequestInfo.OP_WATCHER, unsent, this) >= 0) {
      unsent = new WatcherSceneRequest();
    }
  }

  private static WatcherEvent event(int actionId, int code, Object stat) {
    WatcherEvent.Builder event = WatcherEvent.newBuilder().setActionId(actionId)
        .setTime(System.currentTimeMillis()).setErrCode(code);
    // A DownloadStat replaces the event's time and code with its own start time and error code.
    if (stat instanceof DownloadStat) {
      DownloadStat download = (DownloadStat) stat;
      event.setTime(download.startTime).setNetType(download.netType).setErrType(download.errType)
          .setErrCode(download.errCode).setIfSuc(download.failed == 0 ? 1 : 0)
          .setId(download.programId).setCost(download.elapsed);
      if (download.ipInfo != null) {
        event.setIp(download.ipInfo.address.getHostAddress()).setPort(download.ipInfo.port);
      } else if (download.host != null) {
        event.setIp(download.host);
      }
    }
    if (stat instanceof DownloadTiming) {
      DownloadTiming timing = (DownloadTiming) stat;
      event.setCost(timing.totalCost).setUploadSize(timing.totalBytes).setSpeed(timing.speed);
    }
    if (stat instanceof UploadStats) {
      UploadStats upload = (UploadStats) stat;
      event.setCost(upload.duration).setUploadSize(upload.uploadedBytes).setId(upload.uploadId)
          .setIfSuc(upload.failCount == 0 ? 1 : 0)
          .setSpeed((int) (upload.duration > 0 ? upload.uploadedBytes / upload.duration : 0));
    }
    return event.build();
  }

  @Override
  public void onResponse(int errType, int errCode, String errMsg, NetPacket packet) {
    Logger.debug("stats report: errType = %s, errCode = %s, errMsg = %s", errType, errCode, errMsg);
  }
}
