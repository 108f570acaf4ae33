/*
 * Declares the users table keyed by id; upgrades do nothing.
 */
package com.dorvinia.subfm.util.database;

public final class UsersTableSchema
		implements
			TableSchema
{
	@Override
	public final String getTableName()
	{
		return "users";
	}

	@Override
	public final void onUpgrade(int version) {
	}

	@Override
	public final String[] getCreateStatements() {
		// UserCache.getUser reads these columns by position 0 to 10, so their order here must stay
		// as is.
		return
				new String[]{
						"CREATE TABLE IF NOT EXISTS users ( id INTEGER PRIMARY KEY, name TEXT, gender INT, ptr_t_f TEXT, ptr_t_w INT, ptr_t_h INT, ptr_o_f TEXT, ptr_o_w INT, ptr_o_h INT, radioId INT, user_stamp INT)"
					};
	}
}
