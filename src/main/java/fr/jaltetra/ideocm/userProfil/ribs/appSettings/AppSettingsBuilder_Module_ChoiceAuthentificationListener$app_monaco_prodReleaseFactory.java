/*
 * Supplies the ChoiceAuthentificationListener for the app-settings scope, derived from the
 * AppSettingsInteractor. get() pulls the interactor from its provider and hands it to the static
 * method. That method delegates to AppSettingsBuilder.Module and rejects a null result.
 * DaggerAppSettingsBuilder_Component wraps this factory in DoubleCheck, so in that component the
 * listener is created once and then reused.
 */
package fr.jaltetra.ideocm.userProfil.ribs.appSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.userProfil.ribs.appSettings.choiceAuthentification.ChoiceAuthentificationInteractor;

import javax.inject.Provider;

/**
 * The scope tag only records AppSettingsScope; any caching within that scope is done by the
 * component that wraps this factory, not here.
 */
@ScopeMetadata("fr.jaltetra.ideocm.userProfil.ribs.appSettings.AppSettingsBuilder.AppSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class AppSettingsBuilder_Module_ChoiceAuthentificationListener$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<AppSettingsInteractor> appSettingsInteractorProvider;

  public AppSettingsBuilder_Module_ChoiceAuthentificationListener$app_monaco_prodReleaseFactory(
      Provider<AppSettingsInteractor> appSettingsInteractorProvider) {
    this.appSettingsInteractorProvider = appSettingsInteractorProvider;
  }

  @Override
  public ChoiceAuthentificationInteractor.ChoiceAuthentificationListener get() {
    return ChoiceAuthentificationListener$app_monaco_prodRelease(appSettingsInteractorProvider.get());
  }

  public static AppSettingsBuilder_Module_ChoiceAuthentificationListener$app_monaco_prodReleaseFactory create(
      Provider<AppSettingsInteractor> appSettingsInteractorProvider) {
    return new AppSettingsBuilder_Module_ChoiceAuthentificationListener$app_monaco_prodReleaseFactory(appSettingsInteractorProvider);
  }

  public static ChoiceAuthentificationInteractor.ChoiceAuthentificationListener ChoiceAuthentificationListener$app_monaco_prodRelease(
      AppSettingsInteractor appSettingsInteractor) {
    ChoiceAuthentificationInteractor.ChoiceAuthentificationListener listener = AppSettingsBuilder.Module.ChoiceAuthentificationListener$app_monaco_prodRelease(appSettingsInteractor);
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing listener fails here rather than at its first use.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
