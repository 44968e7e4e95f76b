/*
 * Dagger members injector that fills four fields of a VisioChatDetailInteractor from providers.
 * injectMembers writes injectedPresenter, presenter, rootInteraction and input in that order. The
 * public static helpers each write one field, and the chat detail component calls them directly
 * with values it supplies itself instead of building this class. Here the two presenter fields
 * take separate providers, so they can hold different objects, whereas the component feeds both
 * from the same cached provider.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatDetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.visioConference.objects.VisioChatDetailInput;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VisioChatDetailInteractor_MembersInjector implements MembersInjector<VisioChatDetailInteractor> {
  // injectedPresenter has no static helper; it is written inline, both here and in the component.
  private final Provider<VisioChatDetailInteractor.VisioChatDetailRibPresenter> injectedPresenterProvider;

  private final Provider<VisioChatDetailInteractor.VisioChatDetailRibPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<VisioChatDetailInput> inputProvider;

  public VisioChatDetailInteractor_MembersInjector(
      Provider<VisioChatDetailInteractor.VisioChatDetailRibPresenter> injectedPresenterProvider,
      Provider<VisioChatDetailInteractor.VisioChatDetailRibPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<VisioChatDetailInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  // Static factory equivalent to the constructor, returning the instance typed as MembersInjector.
  public static MembersInjector<VisioChatDetailInteractor> create(
      Provider<VisioChatDetailInteractor.VisioChatDetailRibPresenter> injectedPresenterProvider,
      Provider<VisioChatDetailInteractor.VisioChatDetailRibPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<VisioChatDetailInput> inputProvider) {
    return new VisioChatDetailInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(VisioChatDetailInteractor instance) {
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatDetail.VisioChatDetailInteractor.presenter")
  public static void injectPresenter(VisioChatDetailInteractor instance,
      VisioChatDetailInteractor.VisioChatDetailRibPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatDetail.VisioChatDetailInteractor.rootInteraction")
  public static void injectRootInteraction(VisioChatDetailInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The Named("input") qualifier marks which input binding is expected; the component passes the
  // input it received through its builder.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatDetail.VisioChatDetailInteractor.input")
  public static void injectInput(VisioChatDetailInteractor instance, VisioChatDetailInput input) {
    instance.input = input;
  }
}
