/*
 * Produces the previous-questionnaires router by calling the builder module's static router method
 * with a screen stack, the component, the view and the interactor. The component above passes its
 * four providers to create() and wraps the result in DoubleCheck. There, get() runs once and that
 * router is reused for later requests. The static router method can also be called directly with
 * plain values, bypassing the providers.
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
public final class RmPreviousQuestionnairesBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<RmPreviousQuestionnairesBuilder.Component> componentProvider;

  private final Provider<RmPreviousQuestionnairesView> viewProvider;

  private final Provider<RmPreviousQuestionnairesInteractor> interactorProvider;

  public RmPreviousQuestionnairesBuilder_Module_Router$app_monaco_prodReleaseFactory(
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
    // Providers are read in parameter order: screen stack, component, view, interactor. In the
    // component, the screen stack read asks the parent component and rejects null.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static RmPreviousQuestionnairesBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<RmPreviousQuestionnairesBuilder.Component> componentProvider,
      Provider<RmPreviousQuestionnairesView> viewProvider,
      Provider<RmPreviousQuestionnairesInteractor> interactorProvider) {
    // Only stores the providers; none of them is read until get().
    return new RmPreviousQuestionnairesBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static RmPreviousQuestionnairesRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, RmPreviousQuestionnairesBuilder.Component component,
      RmPreviousQuestionnairesView view, RmPreviousQuestionnairesInteractor interactor) {
    RmPreviousQuestionnairesRouter router = RmPreviousQuestionnairesBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null result throws NullPointerException, so callers never receive a null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
