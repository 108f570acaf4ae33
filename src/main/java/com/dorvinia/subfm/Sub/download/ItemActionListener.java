/*
 * Receives the primary or secondary button action for an AppItem.
 */
package com.dorvinia.subfm.Sub.download;

import com.dorvinia.subfm.model.AppItem;

public interface ItemActionListener {

	void onPrimaryAction(AppItem item);

	void onSecondaryAction(AppItem item);
	
}
