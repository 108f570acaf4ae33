package com.dorvinia.subfm.model;

import java.util.List;

/**
 * A user, as the users table holds it.
 */
public class User {
	public long id;
	public String name;
	public int gender;
	public int stamp;
	public Portrait portrait;
	/**
	 * The radio ids alone. The radioItems elements are untyped, so callers must cast them.
	 */
	public List<Long> radioIds;
	/** The user's radios as the server sent them (protocol RadioItem). */
	public List radioItems;
}
