/*
 * Builds the case-choice detail router from four providers, passing them to the static router
 * method on the builder's Module instead of its Companion. The detail component wraps this factory
 * in DoubleCheck, so there the router is created once per component, on the first Router() call.
 * On its own the factory keeps no instance. create takes the providers, get resolves them in the
 * order screen stack, component, view, interactor, and the static router method accepts ready
 * objects.
 */
package fr.jaltetra.ideocm.workflow.ribs.case_choice_list.case_choice_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata(
    "fr.jaltetra.ideocm.workflow.ribs.case_choice_list.case_choice_detail.EnrollmentCaseChoiceDetailBuilder.EnrollmentCaseChoiceDetailScope"
)
@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class EnrollmentCaseChoiceDetailBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<EnrollmentCaseChoiceDetailBuilder.Component> componentProvider;

  private final Provider<EnrollmentCaseChoiceDetailView> viewProvider;

  private final Provider<EnrollmentCaseChoiceDetailInteractor> interactorProvider;

  public EnrollmentCaseChoiceDetailBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<EnrollmentCaseChoiceDetailBuilder.Component> componentProvider,
      Provider<EnrollmentCaseChoiceDetailView> viewProvider,
      Provider<EnrollmentCaseChoiceDetailInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EnrollmentCaseChoiceDetailRouter get() {
    // Providers are resolved in argument order, so a failing screen stack lookup stops the call
    // before the component, view or interactor is fetched.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static EnrollmentCaseChoiceDetailBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<EnrollmentCaseChoiceDetailBuilder.Component> componentProvider,
      Provider<EnrollmentCaseChoiceDetailView> viewProvider,
      Provider<EnrollmentCaseChoiceDetailInteractor> interactorProvider) {
    return new EnrollmentCaseChoiceDetailBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static EnrollmentCaseChoiceDetailRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, EnrollmentCaseChoiceDetailBuilder.Component component,
      EnrollmentCaseChoiceDetailView view, EnrollmentCaseChoiceDetailInteractor interactor) {
    EnrollmentCaseChoiceDetailRouter router = EnrollmentCaseChoiceDetailBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null from the Module method becomes NullPointerException here, so a caller that gets a
    // result always gets a non-null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
