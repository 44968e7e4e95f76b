package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation;

import a8.b_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import v5.a_2;

/**
 * Router factory that delegates to StrictInformationBuilder.Module directly. ComponentImpl wraps
 * this factory, not the companion one, for its router provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation.StrictInformationBuilder.strictInformationScope")
public final class StrictInformationBuilder_Module_Router$app_monaco_prodReleaseFactory implements b_2 {
  private final Provider<StrictInformationBuilder.Component> componentProvider;

  private final Provider<StrictInformationView> viewProvider;

  private final Provider<StrictInformationInteractor> interactorProvider;

  public StrictInformationBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<StrictInformationBuilder.Component> componentProvider,
      Provider<StrictInformationView> viewProvider,
      Provider<StrictInformationInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Every call reads all three providers and produces a new router from them.
   */
  @Override
  public StrictInformationRouter get() {
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static StrictInformationBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<StrictInformationBuilder.Component> componentProvider,
      Provider<StrictInformationView> viewProvider,
      Provider<StrictInformationInteractor> interactorProvider) {
    return new StrictInformationBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Static form of get(). The router is passed to a_2.m before it is returned to the caller.
   */
  public static StrictInformationRouter router$app_monaco_prodRelease(
      StrictInformationBuilder.Component component, StrictInformationView view,
      StrictInformationInteractor interactor) {
    StrictInformationRouter router = StrictInformationBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    a_2.m(router);
    return router;
  }
}
