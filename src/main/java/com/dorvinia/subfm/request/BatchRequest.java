/*
 * Serializes a batch message holding the common head and, when items is not null, all of its
 * entries; a null list yields a batch with no items.
 */
package com.dorvinia.subfm.request;

import com.dorvinia.subfm.proto.BatchPbBuilder;
import com.dorvinia.subfm.proto.BatchPbFactory;

import java.util.List;

public final class BatchRequest extends BaseRequest {
	
	public List items;

	@Override
	public final byte[] encodeBody() {
		BatchPbBuilder builder = BatchPbFactory.newBuilder();

		builder.setHead(this.buildHead());

		if(items != null) {
			builder.addAllItems(items);
		}
		
		return builder.build().toByteArray();
	}
}
