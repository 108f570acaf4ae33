package com.dorvinia.subfm.util.database;

import java.util.Properties;

/**
 * Writes one value into a Properties object; true when it changed it.
 */
interface PropertyUpdate {
	/**
	 * Return false when prop already held the same value.
	 */
	boolean updateProperty(Properties prop);
}
