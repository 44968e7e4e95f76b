/*
 * Dagger factory that turns providers of the component, view and interactor into an
 * ExtendedInformationRouter by calling the router method on the companion of
 * ExtendedInformationBuilder.Module. Instances come from create and resolve all three providers on
 * each get. The static router method can also be called directly with ready objects and performs
 * the same null check.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.extendedInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


/**
 * ScopeMetadata only records the scope name. The factory itself caches nothing, so each get builds
 * a new router unless a caller wraps the factory, for example in DoubleCheck.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
@ScopeMetadata("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.extendedInformation.ExtendedInformationBuilder.extendedInformationScope")
public final class ExtendedInformationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  // The three providers are stored rather than resolved, so the component, view and interactor are
  // read only when get runs.
  private final Provider<ExtendedInformationBuilder.Component> componentProvider;

  private final Provider<ExtendedInformationView> viewProvider;

  private final Provider<ExtendedInformationInteractor> interactorProvider;

  @SuppressWarnings("nullness:type.argument.type.incompatible")
  public ExtendedInformationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ExtendedInformationBuilder.Component> componentProvider,
      Provider<ExtendedInformationView> viewProvider,
      Provider<ExtendedInformationInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ExtendedInformationRouter get() {
    // Providers are resolved left to right on every call, and a failure in any of them aborts
    // before the router method runs.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ExtendedInformationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ExtendedInformationBuilder.Component> componentProvider,
      Provider<ExtendedInformationView> viewProvider,
      Provider<ExtendedInformationInteractor> interactorProvider) {
    return new ExtendedInformationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static ExtendedInformationRouter router$app_monaco_prodRelease(
      ExtendedInformationBuilder.Component component, ExtendedInformationView view, ExtendedInformationInteractor interactor) {
    // Both get and direct callers of this static method end here, so every router this factory
    // yields is passed to Preconditions.checkNotNullFromProvides before it is returned.
    ExtendedInformationRouter router = ExtendedInformationBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
