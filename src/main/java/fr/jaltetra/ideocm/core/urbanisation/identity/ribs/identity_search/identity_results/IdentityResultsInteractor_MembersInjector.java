/*
 * Sets the injectable fields of an IdentityResultsInteractor from providers. injectMembers reads
 * each of the five providers once and writes the results into the instance. The static inject
 * helpers let a component assign single fields directly, as DaggerIdentityResultsBuilder_Component
 * does. They are plain assignments with no null checks, so any null a provider returns is stored
 * as is.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.identity_results;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityResultsInput;
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityRouter;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class IdentityResultsInteractor_MembersInjector implements MembersInjector<IdentityResultsInteractor> {
  /**
   * injectedPresenter and presenter have separate providers, so they hold the same object only
   * when both providers return it; the component shown feeds both from one memoised view provider.
   */
  private final Provider<IdentityResultsInteractor.IdentityResultsPresenter> injectedPresenterProvider;

  private final Provider<IdentityResultsInteractor.IdentityResultsPresenter> presenterProvider;

  private final Provider<IdentityRouter.IdentityRoutingInterface> identityRoutingProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<IdentityResultsInput> inputProvider;

  /**
   * Only stores the providers; none is queried until injectMembers runs.
   */
  public IdentityResultsInteractor_MembersInjector(
      Provider<IdentityResultsInteractor.IdentityResultsPresenter> injectedPresenterProvider,
      Provider<IdentityResultsInteractor.IdentityResultsPresenter> presenterProvider,
      Provider<IdentityRouter.IdentityRoutingInterface> identityRoutingProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<IdentityResultsInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.identityRoutingProvider = identityRoutingProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<IdentityResultsInteractor> create(
      Provider<IdentityResultsInteractor.IdentityResultsPresenter> injectedPresenterProvider,
      Provider<IdentityResultsInteractor.IdentityResultsPresenter> presenterProvider,
      Provider<IdentityRouter.IdentityRoutingInterface> identityRoutingProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<IdentityResultsInput> inputProvider) {
    return new IdentityResultsInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, identityRoutingProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(IdentityResultsInteractor instance) {
    // injectedPresenter is assigned inline because no static helper exists for it. The other
    // fields follow in the order presenter, identityRouting, rootInteraction, input, and a
    // provider that throws leaves the later fields unset.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectIdentityRouting(instance, identityRoutingProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.identity_results.IdentityResultsInteractor.presenter")
  public static void injectPresenter(IdentityResultsInteractor instance,
      IdentityResultsInteractor.IdentityResultsPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.identity_results.IdentityResultsInteractor.identityRouting")
  public static void injectIdentityRouting(IdentityResultsInteractor instance,
      IdentityRouter.IdentityRoutingInterface identityRouting) {
    instance.identityRouting = identityRouting;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.identity_results.IdentityResultsInteractor.rootInteraction")
  public static void injectRootInteraction(IdentityResultsInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.identity_results.IdentityResultsInteractor.input")
  public static void injectInput(IdentityResultsInteractor instance, IdentityResultsInput input) {
    instance.input = input;
  }
}
