/*
 * Fills the two injectable fields of a ConsentMasterInteractor: injectedPresenter and
 * rootInteraction, each read from its own provider when injectMembers runs. The static
 * injectRootInteraction helper is also called by the component, which passes a value it took from
 * its parent component instead of using this class's provider.
 */
package fr.jaltetra.ideocm.consent.ribs;

import com.uber.rib.core.Presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConsentMasterInteractor_MembersInjector implements MembersInjector<ConsentMasterInteractor> {
  private final Provider<Presenter> injectedPresenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  public ConsentMasterInteractor_MembersInjector(Provider<Presenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  public static MembersInjector<ConsentMasterInteractor> create(
      Provider<Presenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    return new ConsentMasterInteractor_MembersInjector(injectedPresenterProvider, rootInteractionProvider);
  }

  @Override
  public void injectMembers(ConsentMasterInteractor instance) {
    // Both providers are read at injection time, so each injectMembers call may receive new values
    // if the providers are unscoped.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  /**
   * The annotation records which field this helper writes; the helper only assigns and does no
   * null check.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.consent.ribs.ConsentMasterInteractor.rootInteraction")
  public static void injectRootInteraction(ConsentMasterInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
