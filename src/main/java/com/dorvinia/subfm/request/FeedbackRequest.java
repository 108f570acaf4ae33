/*
 * Encodes a feedback message: user id and type are always set, while content, contact and extra
 * are added only when StringUtil.isEmpty returns false for them; the common head is attached last.
 */
package com.dorvinia.subfm.request;

import com.dorvinia.subfm.proto.FeedbackPbBuilder;
import com.dorvinia.subfm.proto.FeedbackPbFactory;
import com.dorvinia.subfm.util.StringUtil;

/**
 * 建议反馈 请求信息
 */
public final class FeedbackRequest extends BaseRequest
{

	public long userId;
	public String content;
	public int feedbackType;
	public String contact;
	public String extra;

	@Override
	public final byte[] encodeBody()
	{
		FeedbackPbBuilder builder = FeedbackPbFactory.newBuilder();

		builder.setUserId(userId);
		if(!StringUtil.isEmpty(content))
		{
			builder.setContent(content);
		}
		builder.setType(feedbackType);
		if(!StringUtil.isEmpty(contact))
		{
			builder.setContact(contact);
		}
		if(!StringUtil.isEmpty(extra))
		{
			builder.setExtra(extra);
		}

		builder.setHead(buildHead());

		return builder.build().toByteArray();
	}
}
