/*
 * Supplies a ChoiceAuthentificationRouter by pulling a component, a view and an interactor from
 * three providers and handing them to
 * ChoiceAuthentificationBuilder.Module.Companion.router$app_monaco_prodRelease. The instance path
 * goes through get(). The static create and router methods let callers build either the factory or
 * the router directly. This factory does no caching, so each get() returns whatever the Companion
 * method builds from freshly fetched dependencies.
 */
package fr.jaltetra.ideocm.userProfil.ribs.appSettings.choiceAuthentification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.userProfil.ribs.appSettings.choiceAuthentification.ChoiceAuthentificationBuilder.ChoiceAuthentificationScope")
@QualifierMetadata
@DaggerGenerated
public final class ChoiceAuthentificationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ChoiceAuthentificationBuilder.Component> componentProvider;

  private final Provider<ChoiceAuthentificationView> viewProvider;

  private final Provider<ChoiceAuthentificationInteractor> interactorProvider;

  public ChoiceAuthentificationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ChoiceAuthentificationBuilder.Component> componentProvider,
      Provider<ChoiceAuthentificationView> viewProvider,
      Provider<ChoiceAuthentificationInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ChoiceAuthentificationRouter get() {
    // The three providers are queried in the order component, view, interactor on every call, so
    // any side effects of those providers repeat each time.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ChoiceAuthentificationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ChoiceAuthentificationBuilder.Component> componentProvider,
      Provider<ChoiceAuthentificationView> viewProvider,
      Provider<ChoiceAuthentificationInteractor> interactorProvider) {
    // Plain constructor call that adds no checks, so a null provider is only noticed when get()
    // dereferences it and throws NullPointerException.
    return new ChoiceAuthentificationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Static, so callers can build the router without a factory instance. The router goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ChoiceAuthentificationRouter router$app_monaco_prodRelease(
      ChoiceAuthentificationBuilder.Component component, ChoiceAuthentificationView view,
      ChoiceAuthentificationInteractor interactor) {
    ChoiceAuthentificationRouter router = ChoiceAuthentificationBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
