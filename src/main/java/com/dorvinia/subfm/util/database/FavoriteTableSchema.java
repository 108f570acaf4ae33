/*
 * Declares the favorite table, keyed on the pair uid and radio_id so each user has at most one row
 * per radio; upgrades do nothing.
 */
package com.dorvinia.subfm.util.database;

public final class FavoriteTableSchema
		implements
			TableSchema
{
	@Override
	public final String getTableName()
	{
		return "favorite";
	}

	@Override
	public final void onUpgrade(int version) {

	}

	@Override
	public final String[] getCreateStatements() {
		return
				new String[]{
						"CREATE TABLE IF NOT EXISTS favorite ( uid INTEGER, radio_id INTEGER, update_count INTEGER, PRIMARY KEY(uid,radio_id))"
					};
	}
}
