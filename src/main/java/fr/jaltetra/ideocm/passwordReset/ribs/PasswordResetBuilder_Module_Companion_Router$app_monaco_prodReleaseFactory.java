/*
 * Supplies PasswordResetRouter instances by reading the component, view and interactor from three
 * providers and passing them to the router method of PasswordResetBuilder.Module.Companion. get()
 * reads the providers anew on each call and caches nothing, so single-instance behaviour has to
 * come from wrapping the factory, for example in DoubleCheck. The static router method serves
 * callers that already hold all three objects.
 */
package fr.jaltetra.ideocm.passwordReset.ribs;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.passwordReset.ribs.PasswordResetBuilder.PasswordResetScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
}) public final class PasswordResetBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<PasswordResetBuilder.Component> componentProvider;

  private final Provider<PasswordResetView> viewProvider;

  private final Provider<PasswordResetInteractor> interactorProvider;

  public PasswordResetBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<PasswordResetBuilder.Component> componentProvider,
      Provider<PasswordResetView> viewProvider,
      Provider<PasswordResetInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PasswordResetRouter get() {
    // The providers are read in the order component, view, interactor, every time get runs.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static PasswordResetBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<PasswordResetBuilder.Component> componentProvider,
      Provider<PasswordResetView> viewProvider,
      Provider<PasswordResetInteractor> interactorProvider) {
    return new PasswordResetBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static PasswordResetRouter router$app_monaco_prodRelease(
      PasswordResetBuilder.Component component, PasswordResetView view,
      PasswordResetInteractor interactor) {
    PasswordResetRouter router = PasswordResetBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // A null router from the module method stops here with a NullPointerException instead of
    // reaching callers.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
