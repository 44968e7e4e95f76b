/*
 * Produces a UserProfilRouter for the UserProfilScope from four inputs: a ScreenStack, the
 * UserProfilBuilder.Component, the UserProfilView and the UserProfilInteractor. Each get()
 * resolves all four from their providers and passes them to UserProfilBuilder.Module.Companion. A
 * sibling factory builds the same router type through UserProfilBuilder.Module instead.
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
public final class UserProfilBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<UserProfilRouter> {
  /**
   * Each of the four providers is queried once per get() and none is cached here. Whether routers
   * share a stack, view or interactor depends on what these providers return.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<UserProfilBuilder.Component> componentProvider;

  private final Provider<UserProfilView> viewProvider;

  private final Provider<UserProfilInteractor> interactorProvider;

  /**
   * Stores the providers without calling any of them, so wiring never builds a view or interactor
   * early.
   */
  public UserProfilBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<UserProfilBuilder.Component> componentProvider,
      Provider<UserProfilView> viewProvider, Provider<UserProfilInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Arguments are evaluated left to right: screenStack, component, view, then interactor. If one
   * provider throws, the later ones are not called and no router is built.
   */
  @Override
  public UserProfilRouter get() {
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static UserProfilBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<UserProfilBuilder.Component> componentProvider,
      Provider<UserProfilView> viewProvider, Provider<UserProfilInteractor> interactorProvider) {
    return new UserProfilBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Callable with already-resolved values. Throws NullPointerException if the Companion method
   * returns null instead of a router.
   */
  public static UserProfilRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      UserProfilBuilder.Component component, UserProfilView view, UserProfilInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(UserProfilBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor));
  }
}
