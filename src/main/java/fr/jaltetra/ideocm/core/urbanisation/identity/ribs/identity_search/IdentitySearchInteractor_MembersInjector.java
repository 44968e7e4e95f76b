/*
 * Fills the fields of an IdentitySearchInteractor. injectMembers reads five providers and writes
 * injectedPresenter, presenter, identity routing, root interaction and input onto the given
 * instance. Each static inject method assigns one field, and DaggerIdentitySearchBuilder_Component
 * calls these methods directly, supplying the values itself instead of creating this class.
 * injectMembers writes injectedPresenter first, then calls the static setters in the order
 * presenter, identityRouting, rootInteraction, input.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentitySearchInput;
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityRouter;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentitySearchInteractor_MembersInjector implements MembersInjector<IdentitySearchInteractor> {
  // Two separate presenter providers feed the injectedPresenter and presenter fields; nothing here
  // requires them to return the same object.
  private final Provider<IdentitySearchInteractor.IdentitySearchPresenter> injectedPresenterProvider;

  private final Provider<IdentitySearchInteractor.IdentitySearchPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<IdentityRouter.IdentityRoutingInterface> identityRoutingProvider;

  private final Provider<IdentitySearchInput> inputProvider;

  // The constructor takes routing before root interaction, unlike the order of the field
  // declarations; create passes its arguments in the same order, so callers must match it.
  public IdentitySearchInteractor_MembersInjector(
      Provider<IdentitySearchInteractor.IdentitySearchPresenter> injectedPresenterProvider,
      Provider<IdentitySearchInteractor.IdentitySearchPresenter> presenterProvider,
      Provider<IdentityRouter.IdentityRoutingInterface> identityRoutingProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<IdentitySearchInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.identityRoutingProvider = identityRoutingProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<IdentitySearchInteractor> create(
      Provider<IdentitySearchInteractor.IdentitySearchPresenter> injectedPresenterProvider,
      Provider<IdentitySearchInteractor.IdentitySearchPresenter> presenterProvider,
      Provider<IdentityRouter.IdentityRoutingInterface> identityRoutingProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<IdentitySearchInput> inputProvider) {
    return new IdentitySearchInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, identityRoutingProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(IdentitySearchInteractor instance) {
    // Each provider is read once per call; if a provider throws, the fields set before it stay
    // assigned and the later ones are left untouched.
    instance.injectedPresenter = (IdentitySearchInteractor.IdentitySearchPresenter) injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectIdentityRouting(instance, identityRoutingProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.IdentitySearchInteractor.identityRouting")
  public static void injectIdentityRouting(IdentitySearchInteractor instance,
      IdentityRouter.IdentityRoutingInterface identityRouting) {
    // A plain assignment with no null check, so a null value is stored as is.
    instance.identityRouting = identityRouting;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.IdentitySearchInteractor.presenter")
  public static void injectPresenter(IdentitySearchInteractor instance,
      IdentitySearchInteractor.IdentitySearchPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.IdentitySearchInteractor.rootInteraction")
  public static void injectRootInteraction(IdentitySearchInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The Named("input") qualifier marks which IdentitySearchInput binding fills this field; the
  // component passes in the input given to its Builder.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_search.IdentitySearchInteractor.input")
  public static void injectInput(IdentitySearchInteractor instance, IdentitySearchInput input) {
    instance.input = input;
  }
}
