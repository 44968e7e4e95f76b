/*
 * Sets the four injectable fields of a VisioChatListInteractor: injectedPresenter, presenter,
 * rootInteraction and input. An injector built with create() pulls one value from each provider
 * every time injectMembers runs. The static inject helpers let a component assign a single field
 * directly, and DaggerVisioChatListBuilder_Component calls them that way without building an
 * injector. The helpers only assign and do not check their arguments for null.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class VisioChatListInteractor_MembersInjector implements MembersInjector<VisioChatListInteractor> {
  /**
   * This is kept apart from presenterProvider, so the two presenter fields are filled by separate
   * get() calls.
   */
  private final Provider<VisioChatListInteractor.VisioChatListRibPresenter> injectedPresenterProvider;

  private final Provider<VisioChatListInteractor.VisioChatListRibPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<Object> inputProvider;

  public VisioChatListInteractor_MembersInjector(
      Provider<VisioChatListInteractor.VisioChatListRibPresenter> injectedPresenterProvider,
      Provider<VisioChatListInteractor.VisioChatListRibPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<Object> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<VisioChatListInteractor> create(
      Provider<VisioChatListInteractor.VisioChatListRibPresenter> injectedPresenterProvider,
      Provider<VisioChatListInteractor.VisioChatListRibPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<Object> inputProvider) {
    return new VisioChatListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(VisioChatListInteractor instance) {
    // injectedPresenter has no static helper and is assigned directly. Fields are set in this
    // order, so a provider that throws leaves every later field unset.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatList.VisioChatListInteractor.input")
  public static void injectInput(VisioChatListInteractor instance, Object input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatList.VisioChatListInteractor.presenter")
  public static void injectPresenter(VisioChatListInteractor instance,
      VisioChatListInteractor.VisioChatListRibPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Overwrites any earlier value, so injecting the same interactor twice keeps only the newest
   * root interaction.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatList.VisioChatListInteractor.rootInteraction")
  public static void injectRootInteraction(VisioChatListInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
