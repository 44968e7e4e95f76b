/*
 * Fills the three injectable fields of a home interactor. injectMembers reads injectedPresenter,
 * presenter and rootInteraction from their own providers and assigns them. The static inject
 * methods let a component set presenter and rootInteraction without creating this injector, as the
 * home component does.
 */
package fr.jaltetra.ideocm.dac_request.ribs.dac_request_home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DACRequestHomeInteractor_MembersInjector implements MembersInjector<DACRequestHomeInteractor> {
  /**
   * Declared in a different order from the constructor parameters, which take the injected
   * presenter provider first. Swapping those arguments would cross the two presenter fields.
   */
  private final Provider<DACRequestHomeInteractor.DACRequestHomePresenter> presenterProvider;

  private final Provider<DACRequestHomeInteractor.DACRequestHomePresenter> injectedPresenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  public DACRequestHomeInteractor_MembersInjector(
      Provider<DACRequestHomeInteractor.DACRequestHomePresenter> injectedPresenterProvider,
      Provider<DACRequestHomeInteractor.DACRequestHomePresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  public static MembersInjector<DACRequestHomeInteractor> create(
      Provider<DACRequestHomeInteractor.DACRequestHomePresenter> injectedPresenterProvider,
      Provider<DACRequestHomeInteractor.DACRequestHomePresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    return new DACRequestHomeInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider);
  }

  @Override
  public void injectMembers(DACRequestHomeInteractor instance) {
    // Each call reads every provider once, so a non-caching provider gives each injected
    // interactor its own value.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  /**
   * The annotation records which interactor field this method writes. It assigns directly, so the
   * field must be visible within the package.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.dac_request.ribs.dac_request_home.DACRequestHomeInteractor.presenter")
  public static void injectPresenter(DACRequestHomeInteractor instance,
      DACRequestHomeInteractor.DACRequestHomePresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.dac_request.ribs.dac_request_home.DACRequestHomeInteractor.rootInteraction")
  public static void injectRootInteraction(DACRequestHomeInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
