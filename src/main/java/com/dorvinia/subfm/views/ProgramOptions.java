package com.dorvinia.subfm.views;

/**
 * What a program row offers besides its name; the rows of ProgramListAdapter carry it. No option
 * is defined yet.
 */
public final class ProgramOptions {
}
