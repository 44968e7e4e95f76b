/*
 * Builds an InputPINCodeInteractor outside the Dagger graph by assigning its presenter, config and
 * listener fields directly.
 */
package fr.jaltetra.ideocm.activeSession.ribs.inputPINCode;

import com.jaltetra.product.mrd.admin.model.config.imf.Config;

public class TestInputPINCodeInteractor {
	private TestInputPINCodeInteractor() {
	}

	public static InputPINCodeInteractor create(InputPINCodeInteractor.InputPINCodePresenter presenter, Config config,
		InputPINCodeInteractor.ListenerInputPinCode listenerInputCode) {
		// injectedPresenter is not assigned here, so it keeps its default value.
		InputPINCodeInteractor realInteractor = new InputPINCodeInteractor();
		realInteractor.presenter = presenter;
		realInteractor.config = config;
		realInteractor.listenerInputCode = listenerInputCode;

		return realInteractor;
	}
}
