package com.dorvinia.subfm.model;

/**
 * One app of the app list: its icon, texts, badge type (1 to 5) and package.
 */
public class AppItem {
	public String iconUrl;
	public String title;
	public String subtitle;
	public int badgeType;
	public String packageName;
}
