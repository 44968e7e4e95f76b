/*
 * Produces the previous-questionnaires router by delegating to the router method on the builder
 * module's companion object. That method takes a screen stack, the component, the view and the
 * interactor. get() resolves all four providers and passes their values on, the static create()
 * wraps providers into a factory, and the static router method can be called with plain values. No
 * instance is cached here: the scope metadata only names the scope, and any reuse depends on how a
 * caller wraps this factory.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs.rm_previous_questionnaires;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.remote_monitoring.ribs.rm_previous_questionnaires.RmPreviousQuestionnairesBuilder.RmPreviousQuestionnairesScope")
@QualifierMetadata
@DaggerGenerated
public final class RmPreviousQuestionnairesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<RmPreviousQuestionnairesBuilder.Component> componentProvider;

  private final Provider<RmPreviousQuestionnairesView> viewProvider;

  private final Provider<RmPreviousQuestionnairesInteractor> interactorProvider;

  public RmPreviousQuestionnairesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<RmPreviousQuestionnairesBuilder.Component> componentProvider,
      Provider<RmPreviousQuestionnairesView> viewProvider,
      Provider<RmPreviousQuestionnairesInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RmPreviousQuestionnairesRouter get() {
    // Each call reads every provider again and builds a new router, so two get() calls give two
    // routers unless the caller caches the result.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static RmPreviousQuestionnairesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<RmPreviousQuestionnairesBuilder.Component> componentProvider,
      Provider<RmPreviousQuestionnairesView> viewProvider,
      Provider<RmPreviousQuestionnairesInteractor> interactorProvider) {
    // Only stores the providers; none of them is read until get().
    return new RmPreviousQuestionnairesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static RmPreviousQuestionnairesRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, RmPreviousQuestionnairesBuilder.Component component,
      RmPreviousQuestionnairesView view, RmPreviousQuestionnairesInteractor interactor) {
    RmPreviousQuestionnairesRouter router = RmPreviousQuestionnairesBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the module method throws NullPointerException here instead of reaching a
    // caller.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
