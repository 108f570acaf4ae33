/*
 * Encodes a sync message from a positive syncId, the session's stored sync key when logged in, one
 * item per syncItems entry, and the common head. The key is decoded by SyncKeyUtil into the
 * syncKey field, which replaces any value set before encodeBody was called.
 */
package com.dorvinia.subfm.request;

import android.util.SparseArray;

import com.dorvinia.subfm.AppComponents;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.proto.SyncItemPbFactory;
import com.dorvinia.subfm.proto.SyncPbBuilder;
import com.dorvinia.subfm.proto.SyncPbFactory;
import com.dorvinia.subfm.util.StringUtil;
import com.dorvinia.subfm.util.SyncKeyUtil;
import com.dorvinia.subfm.util.database.UserSession;
import com.google.protobuf.ByteString;

public final class SyncRequest extends BaseRequest
{

	public long syncId;
	public SparseArray<byte[]> syncItems = new SparseArray<byte[]>();
	public byte[] syncKey;

	@Override
	public final byte[] encodeBody()
	{
		Logger.debug("write sync scene");
		SyncPbBuilder builder = SyncPbFactory.newBuilder();
		if (syncId > 0)
		{
			builder.setSyncId(syncId);
		}

		UserSession session = AppComponents.getInstance().userSession;
		if (session.isLoggedIn())
		{
			String key = (String)session.get(13);
			// When decode returns null the key is left out of the message, yet the field is still
			// overwritten with null.
			syncKey = SyncKeyUtil.decode(key);
			if (syncKey != null)
			{
				Logger.info("request sync key=%s", StringUtil.bytesToString(syncKey));
				builder.setSyncKey(ByteString.copyFrom(syncKey));
			}
		}

		// Each entry becomes one item whose cmd is the sparse array key and whose data is a copy
		// of its bytes, in the array's ascending key order.
		for (int i = 0, size = syncItems.size(); i < size; ++i)
		{
			builder.addSyncItem(SyncItemPbFactory.newBuilder().setCmd(syncItems.keyAt(i)).setData(ByteString.copyFrom(syncItems.valueAt(i))));
		}
		builder.setHead(buildHead());

		return builder.build().toByteArray();
	}
}
