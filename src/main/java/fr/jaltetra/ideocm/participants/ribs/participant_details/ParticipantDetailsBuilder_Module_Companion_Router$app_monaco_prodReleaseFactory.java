/*
 * Builds a ParticipantDetailsRouter from four dependencies: the screen stack, the component, the
 * view and the interactor. All four providers are stored at construction and read only when get()
 * runs, in that order. They are then passed to the module companion's router method. The result is
 * checked for null before it is returned. With no caching of its own, each get() asks for a new
 * router from the companion method.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.participants.ribs.participant_details.ParticipantDetailsBuilder.ParticipantDetailsScope")
public final class ParticipantDetailsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<ParticipantDetailsRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ParticipantDetailsBuilder.Component> componentProvider;

  private final Provider<ParticipantDetailsView> viewProvider;

  private final Provider<ParticipantDetailsInteractor> interactorProvider;

  /**
   * Only stores the providers; nothing is resolved yet, so a provider that refers back to a
   * component still being set up is tolerated.
   */
  public ParticipantDetailsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<ParticipantDetailsBuilder.Component> componentProvider,
      Provider<ParticipantDetailsView> viewProvider,
      Provider<ParticipantDetailsInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ParticipantDetailsRouter get() {
    // Arguments are evaluated left to right, so the screen stack is looked up first. A failure
    // there, such as a null stack from the parent, stops the call before the other providers are
    // read.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ParticipantDetailsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ParticipantDetailsBuilder.Component> componentProvider,
      Provider<ParticipantDetailsView> viewProvider,
      Provider<ParticipantDetailsInteractor> interactorProvider) {
    return new ParticipantDetailsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Static form taking resolved values, for callers that already hold all four dependencies.
   */
  public static ParticipantDetailsRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ParticipantDetailsBuilder.Component component, ParticipantDetailsView view,
      ParticipantDetailsInteractor interactor) {
    ParticipantDetailsRouter router = ParticipantDetailsBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Throws NullPointerException when the companion method returns null, so get() only ever
    // returns a router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
