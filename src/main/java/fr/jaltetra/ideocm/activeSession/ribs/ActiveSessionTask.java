package fr.jaltetra.ideocm.activeSession.ribs;

/**
 * Runs one of two {@link ActiveSessionView} actions with a text, chosen by the constructor used.
 */
public final class ActiveSessionTask implements java.lang.Runnable {
	public final ActiveSessionView view;
	public final String message;
	public final int kind;

	public ActiveSessionTask(ActiveSessionView view, String message) {
		this.kind = 0;
		this.view = view;
		this.message = message;
	}

	/**
	 * Same parameter types as the first constructor in swapped order; the argument order alone
	 * selects displayUserName instead of displayPicture.
	 */
	public ActiveSessionTask(String message, ActiveSessionView view) {
		this.kind = 1;
		this.message = message;
		this.view = view;
	}

	@java.lang.Override
	public final void run() {
		switch (kind) {
			case 0:
				view.displayPicture(message);
				break;
			// Any kind other than 0 shows the user name.
			default:
				view.displayUserName(message);
				break;
		}
	}
}
