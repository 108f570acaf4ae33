/*
 * Encodes a paged program query whose target is programId tagged "@id" when programId is not
 * negative, otherwise fmTag tagged "@fm"; a negative sort type is left unset.
 */
package com.dorvinia.subfm.request;

import com.dorvinia.subfm.proto.ProgramPbBuilder;
import com.dorvinia.subfm.proto.ProgramPbFactory;

public final class ProgramRequest extends BaseRequest
{

	public long programId;
	public int pageSize;
	public int pageIndex;
	public int sortType;
	public String fmTag;

	@Override
	public final byte[] encodeBody()
	{
		ProgramPbBuilder builder = ProgramPbFactory.newBuilder();

		if (programId >= 0)
		{
			builder.setTarget(programId + "@id");
		}

		// Page size and index are always sent, including their default of 0.
		builder.setPageSize(pageSize);
		builder.setPageIndex(pageIndex);
		
		if(sortType >= 0) {
			builder.setSortType(sortType);
		}

		if (fmTag != null && !builder.hasTarget())
		{
			builder.setTarget(fmTag + "@fm");
		}

		builder.setHead(buildHead());

		return builder.build().toByteArray();
	}
}
