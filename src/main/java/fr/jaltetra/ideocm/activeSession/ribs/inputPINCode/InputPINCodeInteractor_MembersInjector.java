/*
 * Fills the four injectable fields of an InputPINCodeInteractor from providers: injectedPresenter,
 * presenter, config and listenerInputCode. injectMembers reads each provider once per call and
 * assigns the fields in that order. The public static inject helpers are also called by
 * ComponentImpl, which passes values it fetched itself instead of using an instance of this class.
 */
package fr.jaltetra.ideocm.activeSession.ribs.inputPINCode;

import com.jaltetra.product.mrd.admin.model.config.imf.Config;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class InputPINCodeInteractor_MembersInjector implements MembersInjector<InputPINCodeInteractor> {
  private final Provider<InputPINCodeInteractor.InputPINCodePresenter> presenterProvider;

  private final Provider<InputPINCodeInteractor.InputPINCodePresenter> injectedPresenterProvider;

  private final Provider<Config> configProvider;

  private final Provider<InputPINCodeInteractor.ListenerInputPinCode> listenerInputCodeProvider;

  /**
   * The two presenter providers come in swapped order relative to the field declarations; create
   * passes them through in the same order, so callers must keep injectedPresenterProvider first.
   */
  public InputPINCodeInteractor_MembersInjector(
      Provider<InputPINCodeInteractor.InputPINCodePresenter> injectedPresenterProvider,
      Provider<InputPINCodeInteractor.InputPINCodePresenter> presenterProvider,
      Provider<Config> configProvider,
      Provider<InputPINCodeInteractor.ListenerInputPinCode> listenerInputCodeProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.configProvider = configProvider;
    this.listenerInputCodeProvider = listenerInputCodeProvider;
  }

  @Override
  public void injectMembers(InputPINCodeInteractor instance) {
    // injectedPresenter has no static helper and is assigned directly, which requires the field to
    // be reachable from this package.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectConfig(instance, configProvider.get());
    injectListenerInputCode(instance, listenerInputCodeProvider.get());
  }

  public static MembersInjector<InputPINCodeInteractor> create(
      Provider<InputPINCodeInteractor.InputPINCodePresenter> injectedPresenterProvider,
      Provider<InputPINCodeInteractor.InputPINCodePresenter> presenterProvider,
      Provider<Config> configProvider,
      Provider<InputPINCodeInteractor.ListenerInputPinCode> listenerInputCodeProvider) {
    return new InputPINCodeInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, configProvider, listenerInputCodeProvider);
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.activeSession.ribs.inputPINCode.InputPINCodeInteractor.presenter")
  public static void injectPresenter(InputPINCodeInteractor instance,
      InputPINCodeInteractor.InputPINCodePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The Named qualifier picks which Config binding fills this field; the value is stored without a
   * null check.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.activeSession.ribs.inputPINCode.InputPINCodeInteractor.config")
  @Named("config_proxy")
  public static void injectConfig(InputPINCodeInteractor instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.activeSession.ribs.inputPINCode.InputPINCodeInteractor.listenerInputCode")
  public static void injectListenerInputCode(InputPINCodeInteractor instance,
      InputPINCodeInteractor.ListenerInputPinCode listenerInputCode) {
    instance.listenerInputCode = listenerInputCode;
  }
}
