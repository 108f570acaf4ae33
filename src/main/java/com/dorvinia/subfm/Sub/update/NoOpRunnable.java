/*
 * An empty Runnable; UpdateChecker hands it to showProgressDialog.
 */
package com.dorvinia.subfm.Sub.update;

final class NoOpRunnable implements Runnable {
	final UpdateChecker checker;

	NoOpRunnable(UpdateChecker checker) {
		this.checker = checker;
	}

	@Override
	public final void run() {
	}
}
