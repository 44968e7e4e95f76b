/*
 * Produces a ConsentValidationRouter for Dagger by taking a screen stack, the component, the view
 * and the interactor from four providers and passing them to
 * ConsentValidationBuilder.Module.Companion.router$app_monaco_prodRelease. The static create
 * method wraps the four providers in a new factory, while the static router method lets a caller
 * supply the four values directly. Nothing is cached here, so each get() builds through the module
 * method again, and sharing one router needs an outer cache.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.consent_validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


/**
 * The scope metadata only records ConsentValidationScope for the graph; the factory itself does
 * not limit the router to one instance per scope.
 */
@ScopeMetadata("fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.consent_validation.ConsentValidationBuilder.ConsentValidationScope")
@QualifierMetadata
@DaggerGenerated
public final class ConsentValidationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<ConsentValidationRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ConsentValidationBuilder.Component> componentProvider;

  private final Provider<ConsentValidationView> viewProvider;

  private final Provider<ConsentValidationInteractor> interactorProvider;

  public ConsentValidationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<ConsentValidationBuilder.Component> componentProvider,
      Provider<ConsentValidationView> viewProvider,
      Provider<ConsentValidationInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConsentValidationRouter get() {
    // Each call asks all four providers again, in screen stack, component, view, interactor order,
    // before delegating.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ConsentValidationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<ConsentValidationBuilder.Component> componentProvider,
      Provider<ConsentValidationView> viewProvider,
      Provider<ConsentValidationInteractor> interactorProvider) {
    return new ConsentValidationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static ConsentValidationRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ConsentValidationBuilder.Component component, ConsentValidationView view, ConsentValidationInteractor interactor) {
    ConsentValidationRouter router = ConsentValidationBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the module method is rejected with a NullPointerException instead of
    // reaching the caller.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
