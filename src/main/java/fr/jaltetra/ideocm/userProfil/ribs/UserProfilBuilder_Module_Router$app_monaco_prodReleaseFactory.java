/*
 * Builds a UserProfilRouter in the UserProfilScope from a ScreenStack, the
 * UserProfilBuilder.Component, the UserProfilView and the UserProfilInteractor. All four are
 * resolved on each get() and passed to UserProfilBuilder.Module, unlike the Companion-based router
 * factory above. A null router is rejected.
 */
package fr.jaltetra.ideocm.userProfil.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.userProfil.ribs.UserProfilBuilder.UserProfilScope")
public final class UserProfilBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<UserProfilRouter> {
  /**
   * None of the four providers is queried at construction or cached afterwards. Each get() asks
   * all of them again.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<UserProfilBuilder.Component> componentProvider;

  private final Provider<UserProfilView> viewProvider;

  private final Provider<UserProfilInteractor> interactorProvider;

  /**
   * Only stores the providers, so the view and interactor need not be ready when the factory is
   * wired.
   */
  public UserProfilBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<UserProfilBuilder.Component> componentProvider,
      Provider<UserProfilView> viewProvider, Provider<UserProfilInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Providers are called in argument order: screenStack, component, view, interactor. If the view
   * provider throws, for example, the interactor provider is never reached.
   */
  @Override
  public UserProfilRouter get() {
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Static form of the constructor, with the providers in the same order it expects.
   */
  public static UserProfilBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<UserProfilBuilder.Component> componentProvider,
      Provider<UserProfilView> viewProvider, Provider<UserProfilInteractor> interactorProvider) {
    return new UserProfilBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Takes resolved values directly. Throws NullPointerException if UserProfilBuilder.Module
   * returns null rather than a router.
   */
  public static UserProfilRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      UserProfilBuilder.Component component, UserProfilView view, UserProfilInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(UserProfilBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor));
  }
}
