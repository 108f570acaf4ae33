package com.dorvinia.subfm.views;

/** How a settings row shows itself: TEXT rows show a text at their end, BUTTON rows an arrow. */
public enum SettingsButtonType {
    /**
     * Read only when a SettingsButton is built; see its constructor.
     */
    TEXT, BUTTON
}
