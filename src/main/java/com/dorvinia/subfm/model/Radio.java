package com.dorvinia.subfm.model;

import com.dorvinia.subfm.protocol.RadioItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A radio, a row of the radios table.
 */
public class Radio {
	public long id;
	public String name;
	public String intro;
	public String waveband;
	public String quality;
	public Cover cover;
	public List<Long> jockeys;
	public int listeners;
	public int programs;
	public int radioStamp;
	public int programStamp;
	public int flag;
	/** Non-zero while the radio's programs need an update (the server's program stamp). */
	public int programUpdate;

	/**
	 * Takes the server's description of the radio. The stamps and programUpdate keep their values,
	 * and so does the cover when the item has none.
	 */
	public void copyFrom(RadioItem item) {
		id = item.getId();
		name = item.getName();
		intro = item.getIntro();
		waveband = item.getWaveband();
		quality = item.getQuality();
		// Without a cover in the item, the previous cover stays, so a refresh never clears it.
		if (item.hasCover())
			cover = new Cover(item.getCover());
		// A fresh ArrayList, so changing the radio's jockeys never touches the item's own list.
		jockeys = new ArrayList<Long>(item.getJockeysList());
		listeners = item.getListeners();
		programs = item.getProgramCount();
		flag = item.getFlag();
	}

	/** The key under which the pages are told that this radio's stored data changed. */
	public static String getNotificationKey(long radioId) {
		// For example, radio 42 gives "radio_42". Posters and observers must build the key the
		// same way.
		return "radio_" + radioId;
	}
}
