package com.dorvinia.subfm.startup;

import com.dorvinia.subfm.LizhiFMApplication;

/**
 * What the application starts the app through: initialize() when it is created, and
 * checkLanguageChanged() when its configuration changes.
 */
public abstract class AppProfile {
	/**
	 * Package-visible and set once, so profiles in this package share the application they were
	 * made for.
	 */
	final LizhiFMApplication application;

	public AppProfile(LizhiFMApplication application) {
		this.application = application;
	}

	public abstract void initialize();

	public abstract void checkLanguageChanged();
}
