package com.dorvinia.subfm.Sub.channel;

import com.dorvinia.subfm.AppConstants;
import com.dorvinia.subfm.model.Radio;
import com.gardera.bbcenglish.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's built-in channels, the radio ids of R.array.sub_app_radio_ids.
 */
public final class ChannelIds {
	private ChannelIds() {
	}

	/** One Radio per built-in id, with only its id set. */
	public static List<Radio> getChannels() {
		// A new list on every call, in the array's order.
		List<Radio> radios = new ArrayList<Radio>();
		for (String id : AppConstants.appContext.getResources().getStringArray(R.array.sub_app_radio_ids)) {
			Radio radio = new Radio();
			// Each entry must parse as a long, or NumberFormatException is thrown.
			radio.id = Long.parseLong(id);
			radios.add(radio);
		}
		return radios;
	}
}
