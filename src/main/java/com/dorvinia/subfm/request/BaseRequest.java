/*
 * Base for the protobuf request messages: subclasses fill their own fields, attach the common
 * header from buildHead, and return serialized bytes from encodeBody. The header takes the device,
 * token and client key fields that are not null, the app and config version codes, and the uid and
 * session key when the shared user session is logged in.
 */
package com.dorvinia.subfm.request;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.Sub.config.ResourceConfig;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.proto.PbRequestHead;
import com.dorvinia.subfm.proto.PbRequestHeadBuilder;
import com.dorvinia.subfm.util.StringUtil;
import com.dorvinia.subfm.util.database.UserSession;

public abstract class BaseRequest
{

	public String deviceId;
	public int appVersion;
	public String userToken;
	public String clientKey;
	

	public final PbRequestHead buildHead()
	{
		// An empty deviceId is only logged and the head is still built; the id is then set when it
		// is empty but skipped when it is null.
		if (StringUtil.isEmpty(deviceId))
		{
			Logger.debug("ITClient pbHead deviceId is null!");
		}

		PbRequestHeadBuilder pbHead = PbRequestHead.newBuilder();

		pbHead.setAppVersion(appVersion);

		if (deviceId != null) 
			pbHead.setDeviceId(deviceId);

		if (userToken != null) 
			pbHead.setUserToken(userToken);

		if (clientKey != null) 
			pbHead.setClientKey(clientKey);

		pbHead.setVersionCode(ResourceConfig.getVersionCode());

		UserSession session = AppComponents.getInstance().userSession;
		if (session.isLoggedIn()) {
			pbHead.setUid(session.uid).setSessionKey((String) session.get(14));
		}

		return pbHead.build();
	}


	/**
	 * 获取发送的body，由实现类重写
	 * 
	 * @return 发送的body或body的空字节数组
	 */
	public byte[] encodeBody()
	{
		// Requests without a payload send a zero-length body.
		return new byte[0];
	}
}
