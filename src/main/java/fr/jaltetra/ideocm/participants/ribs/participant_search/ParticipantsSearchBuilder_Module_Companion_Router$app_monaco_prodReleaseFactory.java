/*
 * Builds the participant search router by calling the module companion's router method with four
 * values: the screen stack, the component, the view and the interactor. get() reads each of the
 * four providers once and passes the results to the static router$app_monaco_prodRelease, which
 * applies Dagger's null check before returning. Nothing is cached here, so every get() calls the
 * module again unless the factory is wrapped in a scoping provider.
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
public final class ParticipantsSearchBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  /**
   * Supplies the ParticipantsSearchBuilder.Component that the module receives as its second
   * argument.
   */
  private final Provider<ParticipantsSearchBuilder.Component> componentProvider;

  private final Provider<ParticipantsSearchView> viewProvider;

  private final Provider<ParticipantsSearchInteractor> interactorProvider;

  public ParticipantsSearchBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
    // The provider reads run left to right, so the screen stack is fetched before the component,
    // view and interactor. An exception from an earlier provider means the later ones are never
    // read.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ParticipantsSearchBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<ParticipantsSearchBuilder.Component> componentProvider,
      Provider<ParticipantsSearchView> viewProvider,
      Provider<ParticipantsSearchInteractor> interactorProvider) {
    return new ParticipantsSearchBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Callable without a factory instance when the four values are already at hand, and it gives the
   * same null check as get().
   */
  public static ParticipantsSearchRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ParticipantsSearchBuilder.Component component, ParticipantsSearchView view,
      ParticipantsSearchInteractor interactor) {
    ParticipantsSearchRouter router = ParticipantsSearchBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // The router returned by the module is checked with Preconditions.requireFromModule before it is
    // handed out.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
