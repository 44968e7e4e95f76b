/*
 * Creates the case-choice detail router by taking a screen stack, the detail component, the view
 * and the interactor from four providers and passing them to the router method on the module's
 * Companion. The static create method builds a factory from the providers, and get resolves them.
 * The static router method can also be called directly with objects already in hand. The scope
 * metadata marks the binding as belonging to EnrollmentCaseChoiceDetailScope, while the factory
 * itself keeps no instance between calls.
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
@QualifierMetadata
@DaggerGenerated
public final class EnrollmentCaseChoiceDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<EnrollmentCaseChoiceDetailBuilder.Component> componentProvider;

  private final Provider<EnrollmentCaseChoiceDetailView> viewProvider;

  private final Provider<EnrollmentCaseChoiceDetailInteractor> interactorProvider;

  public EnrollmentCaseChoiceDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
    // Each get calls every provider's get again and builds a new router. Reuse comes only from a
    // caching wrapper such as DoubleCheck placed around this factory.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static EnrollmentCaseChoiceDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<EnrollmentCaseChoiceDetailBuilder.Component> componentProvider,
      Provider<EnrollmentCaseChoiceDetailView> viewProvider,
      Provider<EnrollmentCaseChoiceDetailInteractor> interactorProvider) {
    return new EnrollmentCaseChoiceDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static EnrollmentCaseChoiceDetailRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, EnrollmentCaseChoiceDetailBuilder.Component component,
      EnrollmentCaseChoiceDetailView view, EnrollmentCaseChoiceDetailInteractor interactor) {
    EnrollmentCaseChoiceDetailRouter router = EnrollmentCaseChoiceDetailBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the Companion method is turned into NullPointerException here instead of
    // being returned.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
