package fr.jaltetra.ideocm.activeSession.ribs.inputPINCode;

import io.reactivex.functions.Consumer;

/**
 * Forwards each received value to one of the {@link InputPINCodeInteractor} handlers, chosen by {@code kind}.
 */
public final class InputPINCodeConsumer implements Consumer {
	public final InputPINCodeInteractor interactor;
	public final int kind;

	public InputPINCodeConsumer(final InputPINCodeInteractor interactor, final int kind) {
		this.kind = kind;
		this.interactor = interactor;
	}

	@Override
	public final void accept(final Object p1) {
		// kind 0 expects a CharSequence, and any kind other than 0 or 1 expects a String. A value
		// of another type throws ClassCastException.
		switch (kind) {
			case 0:
				interactor.onPinEntered((java.lang.CharSequence) p1);
				break;
			case 1:
				interactor.onDisconnectRequested(p1);
				break;
			default:
				interactor.onToastMessage((String) p1);
				break;
		}
	}
}
