/*
 * Member injector that writes presenter, injectedPresenter, root interaction and input directly
 * into a DapServiceDetailInteractor's fields. injectMembers pulls one value from each provider.
 * The static inject helpers are also called directly by the component, which skips this class's
 * providers. Direct assignment from this class requires those interactor fields to be non-private.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.dap_service.objects.DapServiceDetailInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DapServiceDetailInteractor_MembersInjector implements MembersInjector<DapServiceDetailInteractor> {
  private final Provider<DapServiceDetailInteractor.DapServiceDetailPresenter> presenterProvider;

  private final Provider<DapServiceDetailInteractor.DapServiceDetailPresenter> injectedPresenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<DapServiceDetailInput> inputProvider;

  // Constructor parameters take the injected presenter provider first and the presenter provider
  // second, the reverse of field declaration order. Callers must pass them in this order.
  public DapServiceDetailInteractor_MembersInjector(
      Provider<DapServiceDetailInteractor.DapServiceDetailPresenter> injectedPresenterProvider,
      Provider<DapServiceDetailInteractor.DapServiceDetailPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<DapServiceDetailInput> inputProvider) {
    this.presenterProvider = presenterProvider;
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<DapServiceDetailInteractor> create(
      Provider<DapServiceDetailInteractor.DapServiceDetailPresenter> injectedPresenterProvider,
      Provider<DapServiceDetailInteractor.DapServiceDetailPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<DapServiceDetailInput> inputProvider) {
    return new DapServiceDetailInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(DapServiceDetailInteractor instance) {
    // Each presenter field calls get() on its own provider. If those providers are not cached, the
    // two fields may receive different instances.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    // Assignment order follows the calls here, and each value is taken fresh from its provider at
    // injection time.
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail.DapServiceDetailInteractor.presenter")
  public static void injectPresenter(DapServiceDetailInteractor instance,
      DapServiceDetailInteractor.DapServiceDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail.DapServiceDetailInteractor.rootInteraction")
  public static void injectRootInteraction(DapServiceDetailInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The @Named("input") qualifier marks which binding of DapServiceDetailInput fills this field.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail.DapServiceDetailInteractor.input")
  public static void injectInput(DapServiceDetailInteractor instance, DapServiceDetailInput input) {
    instance.input = input;
  }
}
