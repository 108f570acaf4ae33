package com.dorvinia.subfm.views;

/**
 * Told by a list row when the user checks or unchecks it.
 */
public interface ItemCheckChangeListener {

    void onCheckedChanged(boolean checked);
}
