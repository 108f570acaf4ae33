package com.dorvinia.subfm.Sub.update;

/**
 * The update dialog's cancel action. A required update (updateType 2) that is declined closes the
 * activity; any other is simply left.
 */
final class ShowUpdateTask implements Runnable {
	final UpdateChecker checker;
	final boolean forced;

	ShowUpdateTask(UpdateChecker checker, boolean forced) {
		this.checker = checker;
		this.forced = forced;
	}

	@Override
	public final void run() {
		// Only a declined required update closes the activity; any other leaves it open.
		if (forced) {
			checker.activity.finish();
		}
	}
}
