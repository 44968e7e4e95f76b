/*
 * Fills the injected fields of an existing VisioChatInteractor in a fixed order:
 * injectedPresenter, then presenter, then rootInteraction, each from its own provider. The two
 * presenter fields come from separate providers, so they hold the same object only if those
 * providers supply it. DaggerVisioChatBuilder_Component also calls the static injectPresenter and
 * injectRootInteraction. It sets both presenter fields from one cached provider without creating
 * this injector.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioChat;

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
public final class VisioChatInteractor_MembersInjector implements MembersInjector<VisioChatInteractor> {
  private final Provider<VisioChatInteractor.VisioChatRibPresenter> injectedPresenterProvider;

  private final Provider<VisioChatInteractor.VisioChatRibPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  public VisioChatInteractor_MembersInjector(
      Provider<VisioChatInteractor.VisioChatRibPresenter> injectedPresenterProvider,
      Provider<VisioChatInteractor.VisioChatRibPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  public static MembersInjector<VisioChatInteractor> create(
      Provider<VisioChatInteractor.VisioChatRibPresenter> injectedPresenterProvider,
      Provider<VisioChatInteractor.VisioChatRibPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    return new VisioChatInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider);
  }

  @Override
  public void injectMembers(VisioChatInteractor instance) {
    // injectedPresenter is written directly, while presenter and rootInteraction go through the
    // static helpers that the component also uses.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.visioConference.ribs.visioChat.VisioChatInteractor.presenter")
  public static void injectPresenter(VisioChatInteractor instance,
      VisioChatInteractor.VisioChatRibPresenter presenter) {
    // There is no null check, so whatever the provider returns, including null, is stored.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.visioConference.ribs.visioChat.VisioChatInteractor.rootInteraction")
  public static void injectRootInteraction(VisioChatInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    // Uses the same direct assignment as injectPresenter. The component checks for null before
    // calling this, but this method does not.
    instance.rootInteraction = rootInteraction;
  }
}
