/*
 * Sets four dependency fields on an interactor that already exists: injectedPresenter, presenter,
 * listener and rootInteraction. injectMembers pulls one value from each provider per call. The
 * static inject methods are also called directly by ComponentImpl, which null-checks its values
 * first and then passes them in without going through this class's providers. The
 * InjectedFieldSignature annotations record which interactor field each static method writes.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DapServiceListInteractor_MembersInjector implements MembersInjector<DapServiceListInteractor> {
  /**
   * This is a separate provider from presenterProvider, so the two presenter fields hold the same
   * object only if both providers return the same instance.
   */
  private final Provider<DapServiceListInteractor.DapServiceListPresenter> injectedPresenterProvider;

  private final Provider<DapServiceListInteractor.DapServiceListPresenter> presenterProvider;

  private final Provider<DapServiceListInteractor.DapServiceListListener> listenerProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  public DapServiceListInteractor_MembersInjector(
      Provider<DapServiceListInteractor.DapServiceListPresenter> injectedPresenterProvider,
      Provider<DapServiceListInteractor.DapServiceListPresenter> presenterProvider,
      Provider<DapServiceListInteractor.DapServiceListListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  public static MembersInjector<DapServiceListInteractor> create(
      Provider<DapServiceListInteractor.DapServiceListPresenter> injectedPresenterProvider,
      Provider<DapServiceListInteractor.DapServiceListPresenter> presenterProvider,
      Provider<DapServiceListInteractor.DapServiceListListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    return new DapServiceListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, rootInteractionProvider);
  }

  @Override
  public void injectMembers(DapServiceListInteractor instance) {
    // injectedPresenter has no static helper and is assigned inline. Fields are set in this order:
    // injectedPresenter, presenter, listener, rootInteraction. A provider that throws leaves the
    // later fields unset.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.dap_service.ribs.dap_service_list.DapServiceListInteractor.presenter")
  public static void injectPresenter(DapServiceListInteractor instance,
      DapServiceListInteractor.DapServiceListPresenter presenter) {
    // No null check here; ComponentImpl validates parent-supplied values before calling these
    // helpers, while injectMembers passes provider results straight through.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.dap_service.ribs.dap_service_list.DapServiceListInteractor.listener")
  public static void injectListener(DapServiceListInteractor instance,
      DapServiceListInteractor.DapServiceListListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.dap_service.ribs.dap_service_list.DapServiceListInteractor.rootInteraction")
  public static void injectRootInteraction(DapServiceListInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    // Like the other helpers, this overwrites any earlier value, so injecting the same interactor
    // twice keeps the second set of dependencies.
    instance.rootInteraction = rootInteraction;
  }
}
