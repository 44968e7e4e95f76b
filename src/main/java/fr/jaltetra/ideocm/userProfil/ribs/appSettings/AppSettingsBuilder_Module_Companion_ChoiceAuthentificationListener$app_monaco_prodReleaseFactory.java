/*
 * Supplies a ChoiceAuthentificationListener from the AppSettingsInteractor, delegating to the
 * Companion object of AppSettingsBuilder.Module. get() resolves the interactor provider on each
 * call and passes the interactor through the static method. That method also works on its own for
 * callers that already hold an interactor. The factory keeps no state beyond the captured
 * provider, so it caches nothing itself.
 */
package fr.jaltetra.ideocm.userProfil.ribs.appSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.userProfil.ribs.appSettings.choiceAuthentification.ChoiceAuthentificationInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.userProfil.ribs.appSettings.AppSettingsBuilder.AppSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class AppSettingsBuilder_Module_Companion_ChoiceAuthentificationListener$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<AppSettingsInteractor> appSettingsInteractorProvider;

  public AppSettingsBuilder_Module_Companion_ChoiceAuthentificationListener$app_monaco_prodReleaseFactory(
      Provider<AppSettingsInteractor> appSettingsInteractorProvider) {
    this.appSettingsInteractorProvider = appSettingsInteractorProvider;
  }

  @Override
  public ChoiceAuthentificationInteractor.ChoiceAuthentificationListener get() {
    // Every call resolves the interactor again and asks the module for a listener, so repeated
    // calls can return distinct listeners unless the caller caches them.
    return ChoiceAuthentificationListener$app_monaco_prodRelease(appSettingsInteractorProvider.get());
  }

  public static AppSettingsBuilder_Module_Companion_ChoiceAuthentificationListener$app_monaco_prodReleaseFactory create(
      Provider<AppSettingsInteractor> appSettingsInteractorProvider) {
    return new AppSettingsBuilder_Module_Companion_ChoiceAuthentificationListener$app_monaco_prodReleaseFactory(appSettingsInteractorProvider);
  }

  public static ChoiceAuthentificationInteractor.ChoiceAuthentificationListener ChoiceAuthentificationListener$app_monaco_prodRelease(
      AppSettingsInteractor appSettingsInteractor) {
    ChoiceAuthentificationInteractor.ChoiceAuthentificationListener listener = AppSettingsBuilder.Module.Companion.ChoiceAuthentificationListener$app_monaco_prodRelease(appSettingsInteractor);
    // A null return from the Companion method throws NullPointerException here, before the
    // listener reaches any consumer.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
