/*
 * Writes the two injectable fields of a DapServiceInteractor from providers. injectedPresenter is
 * assigned directly, and rootInteraction is set through a static setter that
 * DaggerDapServiceBuilder_Component also calls on its own. Each provider is read once per
 * injectMembers call, the presenter first.
 */
package fr.jaltetra.ideocm.dap_service.ribs;

import com.uber.rib.core.EmptyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DapServiceInteractor_MembersInjector implements MembersInjector<DapServiceInteractor> {
  private final Provider<EmptyPresenter> injectedPresenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  public DapServiceInteractor_MembersInjector(Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  public static MembersInjector<DapServiceInteractor> create(
      Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    return new DapServiceInteractor_MembersInjector(injectedPresenterProvider, rootInteractionProvider);
  }

  @Override
  public void injectMembers(DapServiceInteractor instance) {
    // Both values are read from the providers when injection happens, not when the injector is
    // created. A provider that throws leaves rootInteraction unset.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  // The annotation records which field this setter writes. Because the setter is static, the
  // component can pass a value it already holds without building an injector.
  @InjectedFieldSignature("fr.jaltetra.ideocm.dap_service.ribs.DapServiceInteractor.rootInteraction")
  public static void injectRootInteraction(DapServiceInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    // Stores the value as given; the component checks it for null before calling here.
    instance.rootInteraction = rootInteraction;
  }
}
