/*
 * Supplies a ChoiceAuthentificationRouter from a component, a view and an interactor, delegating
 * to ChoiceAuthentificationBuilder.Module.router$app_monaco_prodRelease rather than the Companion
 * method used by the sibling factory. DaggerChoiceAuthentificationBuilder_Component creates this
 * factory through create, passing its own component, view and interactor providers, and wraps it
 * so the router is built once per component. The null check lives in the static router method, so
 * get() and direct static callers both pass through it.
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
public final class ChoiceAuthentificationBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Providers are held rather than values, so nothing is resolved at construction; the first
   * dependency lookup happens inside get().
   */
  private final Provider<ChoiceAuthentificationBuilder.Component> componentProvider;

  private final Provider<ChoiceAuthentificationView> viewProvider;

  private final Provider<ChoiceAuthentificationInteractor> interactorProvider;

  public ChoiceAuthentificationBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ChoiceAuthentificationBuilder.Component> componentProvider,
      Provider<ChoiceAuthentificationView> viewProvider,
      Provider<ChoiceAuthentificationInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ChoiceAuthentificationRouter get() {
    // Providers are queried again on every call. The component wraps this factory in DoubleCheck.provider
    // instead of relying on this method to cache.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ChoiceAuthentificationBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ChoiceAuthentificationBuilder.Component> componentProvider,
      Provider<ChoiceAuthentificationView> viewProvider,
      Provider<ChoiceAuthentificationInteractor> interactorProvider) {
    // Same effect as the public constructor; the generated component reaches this factory through
    // create.
    return new ChoiceAuthentificationBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * The router passes through Preconditions.checkNotNullFromProvides before return, as in the Companion variant.
   */
  public static ChoiceAuthentificationRouter router$app_monaco_prodRelease(
      ChoiceAuthentificationBuilder.Component component, ChoiceAuthentificationView view,
      ChoiceAuthentificationInteractor interactor) {
    ChoiceAuthentificationRouter router = ChoiceAuthentificationBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
