/*
 * Supplies a StrictInformationRouter built by the module companion's router method from a
 * component, a view and an interactor. An instance holds one provider for each argument, and get()
 * pulls all three, then delegates to the static method, which rejects a null router; create() is a
 * shorthand for the constructor.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation.StrictInformationBuilder.strictInformationScope")
public final class StrictInformationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<StrictInformationBuilder.Component> componentProvider;

  private final Provider<StrictInformationView> viewProvider;

  private final Provider<StrictInformationInteractor> interactorProvider;

  public StrictInformationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<StrictInformationBuilder.Component> componentProvider,
      Provider<StrictInformationView> viewProvider,
      Provider<StrictInformationInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StrictInformationRouter get() {
    // Nothing is cached: each get() calls the component, view and interactor providers once, in
    // that order, and asks the companion method for a router again.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static StrictInformationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<StrictInformationBuilder.Component> componentProvider,
      Provider<StrictInformationView> viewProvider,
      Provider<StrictInformationInteractor> interactorProvider) {
    // The providers are stored as given; none is called or checked for null until get().
    return new StrictInformationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Usable without a factory instance. The router from the companion method is passed to Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static StrictInformationRouter router$app_monaco_prodRelease(
      StrictInformationBuilder.Component component, StrictInformationView view,
      StrictInformationInteractor interactor) {
    StrictInformationRouter router = StrictInformationBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // A null router makes this check throw, so callers never receive null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
