/*
 * Encodes a channel query whose target is the channel id tagged "@id", or the fm tag tagged "@fm"
 * only when no id target was set.
 */
package com.dorvinia.subfm.request;

import com.dorvinia.subfm.proto.ChannelPbBuilder;
import com.dorvinia.subfm.proto.ChannelPbFactory;

/**
 * 频道请求信息
 */
public final class ChannelRequest extends BaseRequest
{

	public long channelId;
	public int limit;
	public String fmTag;

	@Override
	public final byte[] encodeBody()
	{
		ChannelPbBuilder builder = ChannelPbFactory.newBuilder();

		// A negative channelId or limit leaves that field unset; the default 0 passes, so it
		// yields target "0@id" and the fm tag is then skipped.
		if (channelId >= 0)
		{
			builder.setTarget(channelId + "@id");
		}
		if (limit >= 0)
		{
			builder.setLimit(limit);
		}
		if (fmTag != null && !builder.hasTarget())
		{
			builder.setTarget(fmTag + "@fm");
		}

		builder.setHead(buildHead());

		return builder.build().toByteArray();
	}
}
