/*
 * Supplies login-input routers from a component provider, a view provider and an interactor
 * provider by calling LoginInputBuilder.Module on each get() and rejecting a null result.
 * DaggerLoginInputBuilder_Component creates this factory in initialize, passing the component
 * itself, the builder's view and the builder's interactor. Because the component wraps it in
 * DoubleCheck, the module method runs once per component.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput.LoginInputBuilder.LoginInputScope")
@QualifierMetadata
@DaggerGenerated
public final class LoginInputBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<LoginInputBuilder.Component> componentProvider;

  private final Provider<LoginInputView> viewProvider;

  private final Provider<LoginInputInteractor> interactorProvider;

  public LoginInputBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<LoginInputBuilder.Component> componentProvider, Provider<LoginInputView> viewProvider,
      Provider<LoginInputInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LoginInputRouter get() {
    // Values are read fresh from all three providers on each call, and any caching is left to the
    // wrapper.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static LoginInputBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<LoginInputBuilder.Component> componentProvider, Provider<LoginInputView> viewProvider,
      Provider<LoginInputInteractor> interactorProvider) {
    // The component reaches the factory through create, which only forwards to the constructor.
    return new LoginInputBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Lets callers with plain instances build the router without providers. The result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static LoginInputRouter router$app_monaco_prodRelease(LoginInputBuilder.Component component,
      LoginInputView view, LoginInputInteractor interactor) {
    LoginInputRouter router = LoginInputBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
