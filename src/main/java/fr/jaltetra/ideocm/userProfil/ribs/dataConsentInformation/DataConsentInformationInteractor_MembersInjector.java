/*
 * Fills the five injectable fields of a DataConsentInformationInteractor from providers held since
 * construction. injectMembers pulls one value from each provider in a fixed order (injected
 * presenter, presenter, listener, root interaction, account context) and stores each straight into
 * the instance. The public static inject methods write one field each and can be called on their
 * own with a ready value. The account context is the field bound under the name contextAccount.
 */
package fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.userProfil.managers.UserProfilManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
public final class DataConsentInformationInteractor_MembersInjector implements MembersInjector<DataConsentInformationInteractor> {
  // Feeds injectedPresenter, which injectMembers assigns directly rather than through a static
  // helper. It is a separate provider from presenterProvider, so the two fields get whatever each
  // provider returns and are not tied to one object here.
  private final Provider<DataConsentInformationInteractor.DataConsentInformationPresenter> injectedPresenterProvider;

  private final Provider<DataConsentInformationInteractor.DataConsentInformationPresenter> presenterProvider;

  private final Provider<DataConsentInformationInteractor.DataConsentInformationListener> listenerProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<UserProfilManager.AccountContext> contextAccountProvider;

  public DataConsentInformationInteractor_MembersInjector(
      Provider<DataConsentInformationInteractor.DataConsentInformationPresenter> injectedPresenterProvider,
      Provider<DataConsentInformationInteractor.DataConsentInformationPresenter> presenterProvider,
      Provider<DataConsentInformationInteractor.DataConsentInformationListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<UserProfilManager.AccountContext> contextAccountProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.contextAccountProvider = contextAccountProvider;
  }

  // Same as calling the constructor. The five providers are kept in the order given, and both
  // presenter providers share one type, so swapping them would go unnoticed by the type checks.
  public static MembersInjector<DataConsentInformationInteractor> create(
      Provider<DataConsentInformationInteractor.DataConsentInformationPresenter> injectedPresenterProvider,
      Provider<DataConsentInformationInteractor.DataConsentInformationPresenter> presenterProvider,
      Provider<DataConsentInformationInteractor.DataConsentInformationListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<UserProfilManager.AccountContext> contextAccountProvider) {
    return new DataConsentInformationInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, rootInteractionProvider, contextAccountProvider);
  }

  // Each get happens once per call, so calling injectMembers twice on one instance asks every
  // provider again and overwrites the earlier values.
  @Override
  public void injectMembers(DataConsentInformationInteractor instance) {
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectContextAccount(instance, contextAccountProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.DataConsentInformationInteractor.presenter")
  public static void injectPresenter(DataConsentInformationInteractor instance,
      DataConsentInformationInteractor.DataConsentInformationPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.DataConsentInformationInteractor.listener")
  public static void injectListener(DataConsentInformationInteractor instance,
      DataConsentInformationInteractor.DataConsentInformationListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.DataConsentInformationInteractor.rootInteraction")
  public static void injectRootInteraction(DataConsentInformationInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The Named qualifier marks this as the contextAccount binding of AccountContext, so an unnamed
  // AccountContext binding is not the one injected into this field.
  @Named("contextAccount")
  @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.DataConsentInformationInteractor.contextAccount")
  public static void injectContextAccount(DataConsentInformationInteractor instance,
      UserProfilManager.AccountContext contextAccount) {
    instance.contextAccount = contextAccount;
  }
}
