/*
 * Declares one callback that receives whether all items are checked.
 */
package com.dorvinia.subfm.Sub.download;

public interface CheckListener {

	void onChecked(boolean isAllChecked);
	
}
