/*
 * Fills the two injectable fields of a ConciliationInteractor, the EmptyPresenter and the
 * RootManager.RootInteraction, reading each from its Provider when injectMembers runs. The
 * presenter is written straight to its field. The root interaction goes through the static
 * injectRootInteraction, which DaggerConciliationBuilder_Component also calls with a value it has
 * already fetched and checked.
 */
package fr.jaltetra.ideocm.conciliation;

import com.uber.rib.core.EmptyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConciliationInteractor_MembersInjector implements MembersInjector<ConciliationInteractor> {
  private final Provider<EmptyPresenter> injectedPresenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  public ConciliationInteractor_MembersInjector(Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  public static MembersInjector<ConciliationInteractor> create(
      Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) 
      {
    return new ConciliationInteractor_MembersInjector(injectedPresenterProvider, rootInteractionProvider);
  }

  @Override
  public void injectMembers(ConciliationInteractor instance) {
    // The presenter is set before the root interaction. Both providers are called on every
    // injection, so a fresh value arrives unless the provider caches.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  /**
   * Only assigns the field and does no null check, so a null passed in ends up in rootInteraction.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.conciliation.ConciliationInteractor.rootInteraction")
  public static void injectRootInteraction(ConciliationInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
