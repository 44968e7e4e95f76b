/*
 * Builds an AppSettingsRouter by calling AppSettingsBuilder.Module with the screen stack, the
 * component, the view and the interactor. DaggerAppSettingsBuilder_Component creates this factory
 * with its four providers and wraps it in DoubleCheck, so each component ends up with a single
 * router. get() resolves the providers in argument order and passes them to the static method,
 * which rejects a null result.
 */
package fr.jaltetra.ideocm.userProfil.ribs.appSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.userProfil.ribs.appSettings.AppSettingsBuilder.AppSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class AppSettingsBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The screen stack provider that the component passes in asks the parent component again on
   * every get(), but only one get() happens per router built here.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<AppSettingsBuilder.Component> componentProvider;

  private final Provider<AppSettingsView> viewProvider;

  private final Provider<AppSettingsInteractor> interactorProvider;

  public AppSettingsBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<AppSettingsBuilder.Component> componentProvider,
      Provider<AppSettingsView> viewProvider,
      Provider<AppSettingsInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AppSettingsRouter get() {
    // Resolution order follows the parameter list; a provider that throws stops the build before
    // the module is called.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static AppSettingsBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<AppSettingsBuilder.Component> componentProvider,
      Provider<AppSettingsView> viewProvider,
      Provider<AppSettingsInteractor> interactorProvider) {
    return new AppSettingsBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static AppSettingsRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      AppSettingsBuilder.Component component, AppSettingsView view, AppSettingsInteractor interactor) {
    AppSettingsRouter router = AppSettingsBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the module throws NullPointerException here rather than surfacing later
    // in routing code.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
