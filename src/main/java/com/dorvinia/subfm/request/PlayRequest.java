/*
 * Encodes a play message with the target id and position, each left unset when negative, plus the
 * common head.
 */
package com.dorvinia.subfm.request;

import com.dorvinia.subfm.proto.PlayPbBuilder;
import com.dorvinia.subfm.proto.PlayPbFactory;

/**
 * 播放请求
 */
public final class PlayRequest extends BaseRequest
{

	public long targetId;
	public int position;

	@Override
	public final byte[] encodeBody()
	{
		PlayPbBuilder builder = PlayPbFactory.newBuilder();
		if (targetId >= 0)
		{
			builder.setTargetId(targetId);
		}
		if(position >= 0) {
			builder.setPosition(position);
		}

		builder.setHead(buildHead());

		return builder.build().toByteArray();
	}
}
