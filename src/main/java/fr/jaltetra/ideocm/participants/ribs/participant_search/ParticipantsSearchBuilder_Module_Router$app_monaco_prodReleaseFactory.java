/*
 * Produces the participant search router through ParticipantsSearchBuilder.Module's router method
 * from the screen stack, the component, the view and the interactor. The component shown builds
 * this factory with a ScreenStackProvider that asks the parent component for its stack, an
 * InstanceFactory holding the component itself, and InstanceFactory wrappers for the view and
 * interactor. It then wraps the factory in DoubleCheck, so the router is built once, on the first
 * participantssearchRouter() call.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.participants.ribs.participant_search.ParticipantsSearchBuilder.ParticipantsSearchScope")
@QualifierMetadata
@DaggerGenerated
public final class ParticipantsSearchBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * In the component shown, each get() on this provider asks the parent component for its screen
   * stack and throws if the parent returns null.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ParticipantsSearchBuilder.Component> componentProvider;

  private final Provider<ParticipantsSearchView> viewProvider;

  private final Provider<ParticipantsSearchInteractor> interactorProvider;

  public ParticipantsSearchBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<ParticipantsSearchBuilder.Component> componentProvider,
      Provider<ParticipantsSearchView> viewProvider,
      Provider<ParticipantsSearchInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ParticipantsSearchRouter get() {
    // All four provider reads happen before the module is called. In the component shown, a null
    // screen stack from the parent stops router creation before the component, view or interactor
    // is read.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ParticipantsSearchBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ParticipantsSearchBuilder.Component> componentProvider,
      Provider<ParticipantsSearchView> viewProvider,
      Provider<ParticipantsSearchInteractor> interactorProvider) {
    return new ParticipantsSearchBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static ParticipantsSearchRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ParticipantsSearchBuilder.Component component, ParticipantsSearchView view,
      ParticipantsSearchInteractor interactor) {
    ParticipantsSearchRouter router = ParticipantsSearchBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // The router returned by the module is checked with Preconditions.requireFromModule before it is
    // returned.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
