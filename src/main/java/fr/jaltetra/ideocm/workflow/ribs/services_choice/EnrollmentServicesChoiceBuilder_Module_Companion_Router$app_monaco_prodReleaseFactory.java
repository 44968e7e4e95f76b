/*
 * Builds the services-choice router by calling EnrollmentServicesChoiceBuilder.Module.Companion
 * with four dependencies. The constructor and create() only store the providers. get() resolves
 * the screen stack, component, view and interactor at call time and passes them to the static
 * router$app_monaco_prodRelease. That method rejects a null result.
 */
package fr.jaltetra.ideocm.workflow.ribs.services_choice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


/**
 * The factory itself does no caching: each get() makes a new router unless the caller wraps the
 * factory, for example in DoubleCheck.
 */
@ScopeMetadata("fr.jaltetra.ideocm.workflow.ribs.services_choice.EnrollmentServicesChoiceBuilder.EnrollmentServicesChoiceScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnrollmentServicesChoiceBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  // Providers are stored instead of values, so each dependency is resolved again on every get().
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<EnrollmentServicesChoiceBuilder.Component> componentProvider;

  private final Provider<EnrollmentServicesChoiceView> viewProvider;

  private final Provider<EnrollmentServicesChoiceInteractor> interactorProvider;

  public EnrollmentServicesChoiceBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<EnrollmentServicesChoiceBuilder.Component> componentProvider,
      Provider<EnrollmentServicesChoiceView> viewProvider,
      Provider<EnrollmentServicesChoiceInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EnrollmentServicesChoiceRouter get() {
    // Arguments are fetched left to right, so a provider that throws stops the call before the
    // later providers run.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static EnrollmentServicesChoiceBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<EnrollmentServicesChoiceBuilder.Component> componentProvider,
      Provider<EnrollmentServicesChoiceView> viewProvider,
      Provider<EnrollmentServicesChoiceInteractor> interactorProvider) {
    return new EnrollmentServicesChoiceBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static EnrollmentServicesChoiceRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, EnrollmentServicesChoiceBuilder.Component component,
      EnrollmentServicesChoiceView view, EnrollmentServicesChoiceInteractor interactor) {
    // The only difference from the Module router factory is this call target: the companion
    // object's method.
    EnrollmentServicesChoiceRouter router = EnrollmentServicesChoiceBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Throws NullPointerException if the provides method returned null, so callers never receive a
    // null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
