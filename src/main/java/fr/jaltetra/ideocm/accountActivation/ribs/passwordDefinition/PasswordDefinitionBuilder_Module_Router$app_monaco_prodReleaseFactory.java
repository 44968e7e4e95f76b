/*
 * Turns providers of the component, view and interactor into a PasswordDefinitionRouter by calling
 * the router method declared on PasswordDefinitionBuilder.Module.
 * DaggerPasswordDefinitionBuilder_Component creates it through create and wraps it in DoubleCheck,
 * so inside that component get runs only once and the router is reused. Called directly, get
 * queries all three providers each time and calls the module method anew.
 */
package fr.jaltetra.ideocm.accountActivation.ribs.passwordDefinition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.accountActivation.ribs.passwordDefinition.PasswordDefinitionBuilder.PasswordDefinitionScope")
@QualifierMetadata
@DaggerGenerated
public final class PasswordDefinitionBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<PasswordDefinitionBuilder.Component> componentProvider;

  private final Provider<PasswordDefinitionView> viewProvider;

  private final Provider<PasswordDefinitionInteractor> interactorProvider;

  public PasswordDefinitionBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<PasswordDefinitionBuilder.Component> componentProvider,
      Provider<PasswordDefinitionView> viewProvider,
      Provider<PasswordDefinitionInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PasswordDefinitionRouter get() {
    // Inside DaggerPasswordDefinitionBuilder_Component, the view and interactor providers return
    // the fixed instances given to its builder, and the component provider yields that
    // ComponentImpl itself.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * This only stores the providers. None of them is queried until get is called, so creating the
   * factory reads no values.
   */
  public static PasswordDefinitionBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<PasswordDefinitionBuilder.Component> componentProvider,
      Provider<PasswordDefinitionView> viewProvider,
      Provider<PasswordDefinitionInteractor> interactorProvider) {
    return new PasswordDefinitionBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Can be used without providers when the three values are already at hand. The router passes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static PasswordDefinitionRouter router$app_monaco_prodRelease(
      PasswordDefinitionBuilder.Component component, PasswordDefinitionView view,
      PasswordDefinitionInteractor interactor) {
    PasswordDefinitionRouter router = PasswordDefinitionBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
