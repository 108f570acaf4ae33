/*
 * Serializes the performance report that callers accumulate in reportBuilder, which the
 * constructor creates empty. encodeBody attaches the common head, logs each event at debug level,
 * and returns the built message's bytes.
 */
package com.dorvinia.subfm.request;

import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.proto.WatcherEvent;
import com.dorvinia.subfm.proto.WatcherPbBuilder;
import com.dorvinia.subfm.proto.WatcherPbFactory;

import java.util.List;

/**
 * 性能数据上报请求 
 */
public final class WatcherReportRequest extends BaseRequest
{

	public WatcherPbBuilder reportBuilder;
	
	public WatcherReportRequest() 
	{
		reportBuilder = WatcherPbFactory.newBuilder();
	}

	@Override
	public final byte[] encodeBody()
	{
		reportBuilder.setHead(buildHead());
		List<WatcherEvent> eventList = reportBuilder.getEventList();
		// The loop only reads: events are neither changed nor filtered, so null entries and action
		// ids other than the three below are skipped in the log yet still sent.
		for (int i = 0; i < eventList.size(); i++)
		{
			WatcherEvent event = eventList.get(i);
			if (event != null)
			{
				// Each of the three action ids has its own log format listing a different set of
				// event fields.
				if (event.getActionId() == 10502)
				{
					Logger.debug("watcher data actionId=%s,Time=%s,NetType=%s，ErrType=%s，ErrCode=%s,Op=%s，Ip=%s,Port=%s,IfSuc=%s", event.getActionId(), event.getTime(), event.getNetType(), event.getErrType(),
							event.getErrCode(), event.getOp(), event.getIp(), event.getPort(), event.getIfSuc());
				}
				else if (event.getActionId() == 10501)
				{
					Logger.debug("watcher data actionId=%s,Time=%s,Cost=%s，ErrType=%s，ErrCode=%s,UploadSize=%s，Speed=%s,Id=%s,IfSuc=%s", event.getActionId(), event.getTime(),
							event.getCost(), event.getErrType(), event.getErrCode(), event.getUploadSize(), event.getSpeed(), event.getId(), event.getIfSuc());
				}
				else if (event.getActionId() == 10601)
				{
					Logger.debug("watcher data actionId=%s,Time=%s,InterruptCount=%s,material=%s", event.getActionId(), event.getTime(), event.getInterruptCount(),
							event.getMaterial());
				}
			}
		}
		
		return reportBuilder.build().toByteArray();
	}
}
