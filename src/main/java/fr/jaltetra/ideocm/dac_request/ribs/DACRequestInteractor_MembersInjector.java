/*
 * Fills two injected fields of a DACRequestInteractor that has already been built, using
 * providers. The presenter field is assigned directly, and the RootInteraction goes through the
 * static injectRootInteraction. This runs after construction, so neither field is set until
 * injectMembers is called.
 */
package fr.jaltetra.ideocm.dac_request.ribs;

import com.uber.rib.core.EmptyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DACRequestInteractor_MembersInjector implements MembersInjector<DACRequestInteractor> {
  private final Provider<EmptyPresenter> injectedPresenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  public DACRequestInteractor_MembersInjector(Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  public static MembersInjector<DACRequestInteractor> create(
      Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    return new DACRequestInteractor_MembersInjector(injectedPresenterProvider, rootInteractionProvider);
  }

  @Override
  public void injectMembers(DACRequestInteractor instance) {
    // The presenter is written first and the RootInteraction second. Each call takes a new value
    // from its provider.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  /**
   * Static, so a generated component can set this one field without an injector instance. The
   * annotation records which field it fills.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.dac_request.ribs.DACRequestInteractor.rootInteraction")
  public static void injectRootInteraction(DACRequestInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
