/*
 * Dagger members injector for VisioVideoInteractor. It holds one provider per injectable field,
 * and injectMembers reads a value from each and writes it into the instance. Each static inject
 * method sets a single field, and DaggerVisioVideoBuilder_Component also calls them directly with
 * values it already holds. Two separate providers serve injectedPresenter and presenter, so those
 * fields can hold different objects when the providers differ.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioVideo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.visioConference.objects.VisioConferenceBehaviourListener;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VisioVideoInteractor_MembersInjector implements MembersInjector<VisioVideoInteractor> {
  // Feeds injectedPresenter, which is written directly instead of through a static setter.
  private final Provider<VisioVideoInteractor.VisioVideoPresenter> injectedPresenterProvider;

  private final Provider<VisioVideoInteractor.VisioVideoPresenter> presenterProvider;

  private final Provider<VisioVideoInteractor.VisioVideoListener> listenerProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<VisioConferenceBehaviourListener> visioConferenceBehaviourListenerProvider;

  public VisioVideoInteractor_MembersInjector(
      Provider<VisioVideoInteractor.VisioVideoPresenter> injectedPresenterProvider,
      Provider<VisioVideoInteractor.VisioVideoPresenter> presenterProvider,
      Provider<VisioVideoInteractor.VisioVideoListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<VisioConferenceBehaviourListener> visioConferenceBehaviourListenerProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.visioConferenceBehaviourListenerProvider = visioConferenceBehaviourListenerProvider;
  }

  // Equivalent to the constructor and returns a fresh injector on each call.
  public static MembersInjector<VisioVideoInteractor> create(
      Provider<VisioVideoInteractor.VisioVideoPresenter> injectedPresenterProvider,
      Provider<VisioVideoInteractor.VisioVideoPresenter> presenterProvider,
      Provider<VisioVideoInteractor.VisioVideoListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<VisioConferenceBehaviourListener> visioConferenceBehaviourListenerProvider) {
    return new VisioVideoInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, rootInteractionProvider, visioConferenceBehaviourListenerProvider);
  }

  @Override
  public void injectMembers(VisioVideoInteractor instance) {
    // Fields are filled in order: injectedPresenter, presenter, listener, root interaction,
    // behaviour listener. Each provider is read once per call. A provider that throws leaves the
    // later fields as they were.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectVisioConferenceBehaviourListener(instance, visioConferenceBehaviourListenerProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoInteractor.listener")
  public static void injectListener(VisioVideoInteractor instance,
      VisioVideoInteractor.VisioVideoListener listener) {
    // Plain assignment, so null is stored as is.
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoInteractor.presenter")
  public static void injectPresenter(VisioVideoInteractor instance,
      VisioVideoInteractor.VisioVideoPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoInteractor.rootInteraction")
  public static void injectRootInteraction(VisioVideoInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The Named qualifier matches the field's, so only the binding named
  // visioConferenceBehaviourListener is injected here.
  @Named("visioConferenceBehaviourListener")
  @InjectedFieldSignature("fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoInteractor.visioConferenceBehaviourListener")
  public static void injectVisioConferenceBehaviourListener(VisioVideoInteractor instance,
      VisioConferenceBehaviourListener visioConferenceBehaviourListener) {
    instance.visioConferenceBehaviourListener = visioConferenceBehaviourListener;
  }
}
