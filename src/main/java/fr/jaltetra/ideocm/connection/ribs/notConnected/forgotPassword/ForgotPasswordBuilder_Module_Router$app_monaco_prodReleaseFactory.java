/*
 * Builds the forgot-password router from four providers: a screen stack, the component, the view
 * and the interactor. Each get() call reads one value from every provider and hands them to the
 * static router method, which delegates to ForgotPasswordBuilder.Module and rejects a null result.
 * The factory itself keeps no router between calls, so repeated get() calls run the module method
 * again each time. Any single-instance behaviour must come from whatever wraps this factory.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.ForgotPasswordBuilder.ForgotPasswordScope")
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The factory keeps providers rather than their values, so each dependency is resolved lazily
   * inside get() and never at construction.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ForgotPasswordBuilder.Component> componentProvider;

  private final Provider<ForgotPasswordView> viewProvider;

  private final Provider<ForgotPasswordInteractor> interactorProvider;

  public ForgotPasswordBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<ForgotPasswordBuilder.Component> componentProvider,
      Provider<ForgotPasswordView> viewProvider,
      Provider<ForgotPasswordInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ForgotPasswordRouter get() {
    // Arguments are resolved in the order screen stack, component, view, interactor. If one
    // provider throws, the later ones are not called and no router is built.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ForgotPasswordBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<ForgotPasswordBuilder.Component> componentProvider,
      Provider<ForgotPasswordView> viewProvider,
      Provider<ForgotPasswordInteractor> interactorProvider) {
    // create only forwards to the constructor and checks nothing. A null provider therefore fails
    // later, with a NullPointerException on the first get().
    return new ForgotPasswordBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Static entry point for callers that already hold the four objects and have no providers. The
   * router from the module method goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ForgotPasswordRouter router$app_monaco_prodRelease(ScreenStack stack,
      ForgotPasswordBuilder.Component component, ForgotPasswordView view,
      ForgotPasswordInteractor interactor) {
    ForgotPasswordRouter router = ForgotPasswordBuilder.Module.router$app_monaco_prodRelease(stack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
