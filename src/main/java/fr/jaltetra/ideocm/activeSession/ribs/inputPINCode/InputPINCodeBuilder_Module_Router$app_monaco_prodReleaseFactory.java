/*
 * Supplies an InputPINCodeRouter from three providers for the component, view and interactor,
 * handing construction to InputPINCodeBuilder.Module. ComponentImpl in
 * DaggerInputPINCodeBuilder_Component wraps this factory in DoubleCheck, so there it runs once per
 * component. The factory itself stores nothing between calls.
 */
package fr.jaltetra.ideocm.activeSession.ribs.inputPINCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.activeSession.ribs.inputPINCode.InputPINCodeBuilder.InputPINCodeScope")
public final class InputPINCodeBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<InputPINCodeBuilder.Component> componentProvider;

  private final Provider<InputPINCodeView> viewProvider;

  private final Provider<InputPINCodeInteractor> interactorProvider;

  public InputPINCodeBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<InputPINCodeBuilder.Component> componentProvider,
      Provider<InputPINCodeView> viewProvider, Provider<InputPINCodeInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InputPINCodeRouter get() {
    // All three providers are resolved on each call, then the static method below does the work.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static InputPINCodeBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<InputPINCodeBuilder.Component> componentProvider,
      Provider<InputPINCodeView> viewProvider, Provider<InputPINCodeInteractor> interactorProvider) {
    return new InputPINCodeBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Needs no providers: a caller holding a concrete component, view and interactor can build a
   * router directly.
   */
  public static InputPINCodeRouter router$app_monaco_prodRelease(
      InputPINCodeBuilder.Component component, InputPINCodeView view,
      InputPINCodeInteractor interactor) {
    InputPINCodeRouter router = InputPINCodeBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
