package com.dorvinia.subfm.model;

/**
 * A group, a row of the groups table.
 */
public class Group {
	/**
	 * Plain fields with no checks. Each one is 0 or null until it is set.
	 */
	public long id;
	public String title;
	public int groupStamp;
	public int listStamp;
	public int type;
}
