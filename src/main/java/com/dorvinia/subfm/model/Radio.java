package com.dorvinia.subfm.model;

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
}
