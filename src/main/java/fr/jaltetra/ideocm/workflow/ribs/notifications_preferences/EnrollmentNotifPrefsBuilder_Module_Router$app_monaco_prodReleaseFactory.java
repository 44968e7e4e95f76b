/*
 * Produces an EnrollmentNotifPrefsRouter by reading the component, view and interactor providers
 * and passing the results to EnrollmentNotifPrefsBuilder.Module.router$app_monaco_prodRelease.
 * ComponentImpl builds this factory in initialize() and wraps it in DoubleCheck, so that component
 * keeps the first router it returns. The static router method holds the delegation and a null
 * check, and get() only supplies its arguments. The factory itself caches nothing.
 */
package fr.jaltetra.ideocm.workflow.ribs.notifications_preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.workflow.ribs.notifications_preferences.EnrollmentNotifPrefsBuilder.EnrollmentNotifPrefsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({

        "unchecked",
        "rawtypes"
})
public final class EnrollmentNotifPrefsBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  // In ComponentImpl this provider wraps the ComponentImpl itself through InstanceFactory, so the
  // router receives the component that owns it.
  private final Provider<EnrollmentNotifPrefsBuilder.Component> componentProvider;

  private final Provider<EnrollmentNotifPrefsView> viewProvider;

  private final Provider<EnrollmentNotifPrefsInteractor> interactorProvider;

  public EnrollmentNotifPrefsBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<EnrollmentNotifPrefsBuilder.Component> componentProvider,
      Provider<EnrollmentNotifPrefsView> viewProvider,
      Provider<EnrollmentNotifPrefsInteractor> interactorProvider) {
    // The providers are only stored here. None are read until get(), so the router is not built
    // while the component's providers are still being wired.
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EnrollmentNotifPrefsRouter get() {
    // The arguments are read from left to right: component, then view, then interactor. A provider
    // that throws stops the reads after it.
    return router$app_monaco_prodRelease(
        componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static EnrollmentNotifPrefsBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<EnrollmentNotifPrefsBuilder.Component> componentProvider,
      Provider<EnrollmentNotifPrefsView> viewProvider,
      Provider<EnrollmentNotifPrefsInteractor> interactorProvider) {
    // Does the same as the constructor. ComponentImpl passes its component, view and interactor
    // providers here in this order.
    return new EnrollmentNotifPrefsBuilder_Module_Router$app_monaco_prodReleaseFactory(
        componentProvider, viewProvider, interactorProvider);
  }

  // The result goes through Preconditions.checkNotNullFromProvides before it is returned.
  public static EnrollmentNotifPrefsRouter router$app_monaco_prodRelease(
      EnrollmentNotifPrefsBuilder.Component component,
      EnrollmentNotifPrefsView view,
      EnrollmentNotifPrefsInteractor interactor) {
    EnrollmentNotifPrefsRouter router =
        EnrollmentNotifPrefsBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
