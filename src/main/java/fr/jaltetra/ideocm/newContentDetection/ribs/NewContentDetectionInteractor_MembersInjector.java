/*
 * Fills the four injectable fields of a NewContentDetectionInteractor from providers: the two
 * presenter fields, the listener and the root interaction. injectMembers calls each provider once
 * and assigns the results in a fixed order. The static injectX helpers perform the individual
 * field writes and can be called directly. The component in this package does that, writing
 * injectedPresenter itself and doing its own null checks around the helper calls.
 */
package fr.jaltetra.ideocm.newContentDetection.ribs;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NewContentDetectionInteractor_MembersInjector implements MembersInjector<NewContentDetectionInteractor> {
  // There are separate providers for injectedPresenter and presenter, so the two fields can
  // receive different objects if the providers differ.
  private final Provider<NewContentDetectionInteractor.NewContentDetectionPresenter> injectedPresenterProvider;

  private final Provider<NewContentDetectionInteractor.NewContentDetectionPresenter> presenterProvider;

  private final Provider<NewContentDetectionInteractor.NewContentDetectionListener> listenerProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  public NewContentDetectionInteractor_MembersInjector(
      Provider<NewContentDetectionInteractor.NewContentDetectionPresenter> injectedPresenterProvider,
      Provider<NewContentDetectionInteractor.NewContentDetectionPresenter> presenterProvider,
      Provider<NewContentDetectionInteractor.NewContentDetectionListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  public static MembersInjector<NewContentDetectionInteractor> create(
      Provider<NewContentDetectionInteractor.NewContentDetectionPresenter> injectedPresenterProvider,
      Provider<NewContentDetectionInteractor.NewContentDetectionPresenter> presenterProvider,
      Provider<NewContentDetectionInteractor.NewContentDetectionListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    return new NewContentDetectionInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, rootInteractionProvider);
  }

  @Override
  public void injectMembers(NewContentDetectionInteractor instance) {
    // Each provider's get is called once per injection, in field order. If a later get throws, the
    // fields assigned before it stay set.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  // Plain field write with no null check. Callers that must reject null check before calling, as
  // the component does with checkNotNullFromComponent.
  @InjectedFieldSignature("fr.jaltetra.ideocm.newContentDetection.ribs.NewContentDetectionInteractor.listener")
  public static void injectListener(NewContentDetectionInteractor instance,
      NewContentDetectionInteractor.NewContentDetectionListener listener) {
    instance.listener = listener;
  }

  // Writes only the presenter field; injectedPresenter is assigned separately by whoever injects.
  @InjectedFieldSignature("fr.jaltetra.ideocm.newContentDetection.ribs.NewContentDetectionInteractor.presenter")
  public static void injectPresenter(NewContentDetectionInteractor instance,
      NewContentDetectionInteractor.NewContentDetectionPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.newContentDetection.ribs.NewContentDetectionInteractor.rootInteraction")
  public static void injectRootInteraction(NewContentDetectionInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
