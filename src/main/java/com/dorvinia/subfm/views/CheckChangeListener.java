package com.dorvinia.subfm.views;

/**
 * Told by a list row when the user checks or unchecks it, and when the user acts on the row at a
 * position through one of its buttons.
 */
public interface CheckChangeListener extends ItemCheckChangeListener {

    /**
     * position is the row's place in the list, as given to bind.
     */
    void onItemClicked(int position);
}
