/*
 * Copies one key and value from a ValueSource into a Properties object, with the key turned into a
 * string.
 */
package com.dorvinia.subfm.util.database;

import com.dorvinia.subfm.config.ValueSource;

import java.util.Properties;

final class PropertyUpdater implements PropertyUpdate {
	final PropertyOwner owner;
	final ValueSource valueSource;

    PropertyUpdater(PropertyOwner owner, ValueSource valueSource) {
		this.owner = owner;
		this.valueSource = valueSource;
	}

    @Override
    public final boolean updateProperty(Properties prop) {
        String value = valueSource.getValue();
        return !value.equals(prop.put(String.valueOf(this.valueSource.getKey()), value));
    }
}
