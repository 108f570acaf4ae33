package com.dorvinia.subfm.util.database;

/**
 * The owner a PropertyUpdater is made for.
 */
interface PropertyOwner {
}
