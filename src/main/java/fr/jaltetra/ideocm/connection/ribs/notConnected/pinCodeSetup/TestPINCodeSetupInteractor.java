/*
 * Builds a PINCodeSetupInteractor without a component by writing four fields directly, for callers
 * that supply their own presenter and listener instead of taking them from a parent component.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup;

import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.InformationsPersonneProxy;

import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupInteractor.ListenerPINCodeSetup;
import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupInteractor.PINCodeSetupPresenter;

import java.util.List;

public class TestPINCodeSetupInteractor {
  private TestPINCodeSetupInteractor() {}

  public static PINCodeSetupInteractor create(
	  List<? extends InformationsPersonneProxy> retourSearchUser, Boolean useLuxtrust, PINCodeSetupPresenter injectedPresenter, ListenerPINCodeSetup listener) {
	// Uses the no-argument constructor, so only the four fields below are set by this method.
	PINCodeSetupInteractor interactor = new PINCodeSetupInteractor();

	// Values are stored as passed, with no null checks, so null arguments reach the interactor as
	// null.
	interactor.retourSearchUser = retourSearchUser;
	interactor.useLuxtrust = useLuxtrust;
	interactor.presenter = injectedPresenter;
	interactor.listener = listener;

    return interactor;
  }
}
