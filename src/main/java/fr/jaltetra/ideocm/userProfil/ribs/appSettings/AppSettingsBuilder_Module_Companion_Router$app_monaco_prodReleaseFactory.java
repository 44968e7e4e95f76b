/*
 * Builds an AppSettingsRouter from the screen stack, the component, the view and the interactor,
 * delegating to the Companion object of AppSettingsBuilder.Module. create only captures the four
 * providers, and none of them is resolved until get(). get() resolves all four, in argument order,
 * and passes them to the static method. The static method calls the module and throws if it
 * returns null.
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
public final class AppSettingsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Each provider is held unresolved, so the providers' own caching rules decide whether get()
   * sees the same screen stack, component, view or interactor each time.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<AppSettingsBuilder.Component> componentProvider;

  private final Provider<AppSettingsView> viewProvider;

  private final Provider<AppSettingsInteractor> interactorProvider;

  public AppSettingsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
    // This factory adds no caching, so each get() builds another router unless the caller wraps
    // the factory in a caching provider.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static AppSettingsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<AppSettingsBuilder.Component> componentProvider,
      Provider<AppSettingsView> viewProvider,
      Provider<AppSettingsInteractor> interactorProvider) {
    return new AppSettingsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static AppSettingsRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      AppSettingsBuilder.Component component, AppSettingsView view, AppSettingsInteractor interactor) {
    AppSettingsRouter router = AppSettingsBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // checkNotNullFromProvides turns a null router from the module into a NullPointerException at
    // this point.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
