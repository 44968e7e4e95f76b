/*
 * Dagger factory that builds the ExtendedInformationRouter from providers of the component, view
 * and interactor by delegating to the static router method on ExtendedInformationBuilder.Module.
 * The component implementation creates it with create and wraps it in DoubleCheck, so its get runs
 * once per component. The static method serves callers that already hold the three objects.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.extendedInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


/**
 * The recorded scope has no effect inside this class; having one router per component comes from
 * the DoubleCheck the component puts around the factory.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
@ScopeMetadata("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.extendedInformation.ExtendedInformationBuilder.extendedInformationScope")
public final class ExtendedInformationBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  // Holding providers rather than values lets the factory be built in initialize before anything
  // is requested from it.
  private final Provider<ExtendedInformationBuilder.Component> componentProvider;

  private final Provider<ExtendedInformationView> viewProvider;

  private final Provider<ExtendedInformationInteractor> interactorProvider;

  @SuppressWarnings("nullness:type.argument.type.incompatible")
  public ExtendedInformationBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ExtendedInformationBuilder.Component> componentProvider,
      Provider<ExtendedInformationView> viewProvider,
      Provider<ExtendedInformationInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ExtendedInformationRouter get() {
    // Each get resolves the component, view and interactor in that order. In the component these
    // are InstanceFactory providers, so they return the builder's objects and the component
    // itself.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ExtendedInformationBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ExtendedInformationBuilder.Component> componentProvider,
      Provider<ExtendedInformationView> viewProvider,
      Provider<ExtendedInformationInteractor> interactorProvider) {
    return new ExtendedInformationBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static ExtendedInformationRouter router$app_monaco_prodRelease(
      ExtendedInformationBuilder.Component component, ExtendedInformationView view, ExtendedInformationInteractor interactor) {
    // The module's router goes through Preconditions.checkNotNullFromProvides before it is returned, on both the get path and
    // direct static calls.
    ExtendedInformationRouter router = ExtendedInformationBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
