/*
 * Produces an EnrollmentNotifPrefsRouter from three providers: the component, the view and the
 * interactor. It reads each one and hands the results to
 * EnrollmentNotifPrefsBuilder.Module.Companion.router$app_monaco_prodRelease. The constructor and
 * create() only store the providers. get() reads all three on every call and delegates to the
 * static router$app_monaco_prodRelease method, which rejects a null router through Preconditions.
 * The class keeps no router, so each get() can return a new one.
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
public final class EnrollmentNotifPrefsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  // Provides the component that is handed to the companion router method as its first argument.
  private final Provider<EnrollmentNotifPrefsBuilder.Component> componentProvider;

  private final Provider<EnrollmentNotifPrefsView> viewProvider;

  private final Provider<EnrollmentNotifPrefsInteractor> interactorProvider;

  public EnrollmentNotifPrefsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<EnrollmentNotifPrefsBuilder.Component> componentProvider,
      Provider<EnrollmentNotifPrefsView> viewProvider,
      Provider<EnrollmentNotifPrefsInteractor> interactorProvider) {
    // The three providers are stored as given. A null provider is not caught here but fails later,
    // when get() dereferences it.
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EnrollmentNotifPrefsRouter get() {
    // Java evaluates arguments from left to right, so the component is read before the view and
    // the interactor. If one provider throws, the providers after it are not read.
    return router$app_monaco_prodRelease(
        componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static EnrollmentNotifPrefsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<EnrollmentNotifPrefsBuilder.Component> componentProvider,
      Provider<EnrollmentNotifPrefsView> viewProvider,
      Provider<EnrollmentNotifPrefsInteractor> interactorProvider) {
    // Does the same as the constructor. The provider order must stay component, view, interactor
    // to match the fields.
    return new EnrollmentNotifPrefsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
        componentProvider, viewProvider, interactorProvider);
  }

  // The router returned by the companion method goes through Preconditions.checkNotNullFromProvides before it reaches the
  // caller.
  public static EnrollmentNotifPrefsRouter router$app_monaco_prodRelease(
      EnrollmentNotifPrefsBuilder.Component component,
      EnrollmentNotifPrefsView view,
      EnrollmentNotifPrefsInteractor interactor) {
    EnrollmentNotifPrefsRouter router =
        EnrollmentNotifPrefsBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
