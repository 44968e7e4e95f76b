/*
 * Produces a ConsentValidationRouter through
 * ConsentValidationBuilder.Module.router$app_monaco_prodRelease, drawing its screen stack,
 * component, view and interactor from four providers.
 * DaggerConsentValidationBuilder_Component.initialize builds it with create and wraps it in
 * DoubleCheck, so within one component the router is made once, at the first Router() call, and
 * then reused. The static router method can also be called with ready values, bypassing the
 * providers.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.consent_validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.consent_validation.ConsentValidationBuilder.ConsentValidationScope")
@QualifierMetadata
@DaggerGenerated
public final class ConsentValidationBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<ConsentValidationRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ConsentValidationBuilder.Component> componentProvider;

  private final Provider<ConsentValidationView> viewProvider;

  private final Provider<ConsentValidationInteractor> interactorProvider;

  public ConsentValidationBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<ConsentValidationBuilder.Component> componentProvider,
      Provider<ConsentValidationView> viewProvider,
      Provider<ConsentValidationInteractor> interactorProvider) {
    // The providers are stored as given without null checks, so a null provider only fails once
    // get() runs.
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConsentValidationRouter get() {
    // get() itself caches nothing; every call resolves the four providers and builds a fresh
    // router, which is why the component adds DoubleCheck.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ConsentValidationBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<ConsentValidationBuilder.Component> componentProvider,
      Provider<ConsentValidationView> viewProvider,
      Provider<ConsentValidationInteractor> interactorProvider) {
    return new ConsentValidationBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static ConsentValidationRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ConsentValidationBuilder.Component component, ConsentValidationView view, ConsentValidationInteractor interactor) {
    ConsentValidationRouter router = ConsentValidationBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Fails with a NullPointerException if the module method returns null, so callers never
    // receive a null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
