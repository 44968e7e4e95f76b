/*
 * Builds the MandatoryStepsNavigationRouter from four inputs: the builder's Component, the view,
 * the interactor and the ScreenStack. Each input is fetched from its own provider and handed to
 * MandatoryStepsNavigationBuilder.Module.Companion.router$app_monaco_prodRelease. get() and the
 * static router$app_monaco_prodRelease share that path, create only stores the providers, and the
 * router is checked for null before it is returned.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * The scope name is recorded as metadata only. This factory keeps no router, so every get() asks
 * all four providers and the module method again.
 */
@ScopeMetadata("fr.jaltetra.ideocm.mandatorySteps.ribs.MandatoryStepsNavigationBuilder.MandatoryStepsNavigationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MandatoryStepsNavigationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<MandatoryStepsNavigationRouter> {
  // None of the four providers is resolved during construction. Each is resolved only inside
  // get().
  private final Provider<MandatoryStepsNavigationBuilder.Component> componentProvider;

  private final Provider<MandatoryStepsNavigationView> viewProvider;

  private final Provider<MandatoryStepsNavigationInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  public MandatoryStepsNavigationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<MandatoryStepsNavigationBuilder.Component> componentProvider,
      Provider<MandatoryStepsNavigationView> viewProvider,
      Provider<MandatoryStepsNavigationInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
  }

  @Override
  public MandatoryStepsNavigationRouter get() {
    // Java evaluates these arguments from left to right, so the providers are queried in the order
    // component, view, interactor, screen stack. If one of them throws, the later providers are
    // never called.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  public static MandatoryStepsNavigationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<MandatoryStepsNavigationBuilder.Component> componentProvider,
      Provider<MandatoryStepsNavigationView> viewProvider,
      Provider<MandatoryStepsNavigationInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new MandatoryStepsNavigationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider, screenStackProvider);
  }

  // Static entry for callers that already hold all four objects. The arguments pass straight
  // through in the same order that the module method takes them.
  public static MandatoryStepsNavigationRouter router$app_monaco_prodRelease(
      MandatoryStepsNavigationBuilder.Component component, MandatoryStepsNavigationView view,
      MandatoryStepsNavigationInteractor interactor, ScreenStack screenStack) {
    MandatoryStepsNavigationRouter router = MandatoryStepsNavigationBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor, screenStack);
    // A null router from the module method fails here with a NullPointerException instead of being
    // handed to the caller.
    Preconditions.checkNotNull(router);
    return router;
  }
}
