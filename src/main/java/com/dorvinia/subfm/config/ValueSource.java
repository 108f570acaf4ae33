package com.dorvinia.subfm.config;

/**
 * One setting: its key and its current value.
 */
public interface ValueSource {
	/**
	 * The key may be any object. getValue gives the setting as text.
	 */
	Object getKey();

	String getValue();
}
