/*
 * Fills the five injectable fields of a PINCodeSetupInteractor. injectMembers() pulls each value
 * from its own provider. The static injectX methods let ComponentImpl write values it already
 * holds. The static methods are bare field writes with no null checks, so any validation, such as
 * the listener check, belongs to the caller. The @Named qualifiers tell apart the bindings of the
 * List and Boolean fields.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup;

import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.InformationsPersonneProxy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupInteractor.ListenerPINCodeSetup;
import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupInteractor.PINCodeSetupPresenter;

import java.util.List;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PINCodeSetupInteractor_MembersInjector implements MembersInjector<PINCodeSetupInteractor> {
  /**
   * The two presenter providers have the same type but feed different fields: this one feeds
   * injectedPresenter, written directly, and presenterProvider feeds presenter through
   * injectPresenter.
   */
  private final Provider<PINCodeSetupPresenter> injectedPresenterProvider;

  private final Provider<List<? extends InformationsPersonneProxy>> retourSearchUserProvider;

  private final Provider<Boolean> useLuxtrustProvider;

  private final Provider<PINCodeSetupPresenter> presenterProvider;

  private final Provider<ListenerPINCodeSetup> listenerProvider;

  public PINCodeSetupInteractor_MembersInjector(
      Provider<PINCodeSetupPresenter> injectedPresenterProvider,
      Provider<List<? extends InformationsPersonneProxy>> retourSearchUserProvider,
      Provider<Boolean> useLuxtrustProvider, Provider<PINCodeSetupPresenter> presenterProvider,
      Provider<ListenerPINCodeSetup> listenerProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.retourSearchUserProvider = retourSearchUserProvider;
    this.useLuxtrustProvider = useLuxtrustProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<PINCodeSetupInteractor> create(
      Provider<PINCodeSetupPresenter> injectedPresenterProvider,
      Provider<List<? extends InformationsPersonneProxy>> retourSearchUserProvider,
      Provider<Boolean> useLuxtrustProvider, Provider<PINCodeSetupPresenter> presenterProvider,
      Provider<ListenerPINCodeSetup> listenerProvider) {
    return new PINCodeSetupInteractor_MembersInjector(injectedPresenterProvider, retourSearchUserProvider, useLuxtrustProvider, presenterProvider, listenerProvider);
  }

  @Override
  public void injectMembers(PINCodeSetupInteractor instance) {
    // Fields are written in a fixed order; if a later provider throws, the fields written before
    // it stay set.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectRetourSearchUser(instance, retourSearchUserProvider.get());
    injectUseLuxtrust(instance, useLuxtrustProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The listener is resolved and written last.
    injectListener(instance, listenerProvider.get());
  }

  /**
   * The qualifier here must match the one on the binding that provides the list; otherwise the
   * binding is not matched.
   */
  @Named("retour_search_user")
  @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupInteractor.retourSearchUser")
  public static void injectRetourSearchUser(PINCodeSetupInteractor instance,
      List<? extends InformationsPersonneProxy> retourSearchUser) {
    // Stores the reference as given, so null or an empty list is kept unchanged.
    instance.retourSearchUser = retourSearchUser;
  }

  @Named("use_luxtrust")
  @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupInteractor.useLuxtrust")
  public static void injectUseLuxtrust(PINCodeSetupInteractor instance, Boolean useLuxtrust) {
    // A null here stays null, which the interactor sees as different from false.
    instance.useLuxtrust = useLuxtrust;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupInteractor.presenter")
  public static void injectPresenter(PINCodeSetupInteractor instance,
      PINCodeSetupPresenter presenter) {
    // No null check; ComponentImpl passes the memoized view-as-presenter here.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupInteractor.listener")
  public static void injectListener(PINCodeSetupInteractor instance, ListenerPINCodeSetup listener) {
    // Writes whatever it receives; ComponentImpl checks the listener for null before calling this.
    instance.listener = listener;
  }
}
