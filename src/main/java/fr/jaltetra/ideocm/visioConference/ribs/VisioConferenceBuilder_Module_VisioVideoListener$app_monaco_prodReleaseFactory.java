/*
 * Supplies the VisioVideoInteractor.VisioVideoListener for the conference scope by asking
 * VisioConferenceBuilder.Module to derive it from a VisioConferenceInteractor. get() reads the
 * interactor from its single provider at call time and passes it to the static method, which calls
 * the module and rejects a null listener.
 */
package fr.jaltetra.ideocm.visioConference.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoInteractor;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.visioConference.ribs.VisioConferenceBuilder.VisioConferenceRibScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class VisioConferenceBuilder_Module_VisioVideoListener$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<VisioConferenceInteractor> visioConferenceInteractorProvider;

  public VisioConferenceBuilder_Module_VisioVideoListener$app_monaco_prodReleaseFactory(
      Provider<VisioConferenceInteractor> visioConferenceInteractorProvider) {
    this.visioConferenceInteractorProvider = visioConferenceInteractorProvider;
  }

  @Override
  public VisioVideoInteractor.VisioVideoListener get() {
    // No instance is cached here, so each call asks the provider again and builds a fresh listener
    // through the module.
    return VisioVideoListener$app_monaco_prodRelease(visioConferenceInteractorProvider.get());
  }

  public static VisioConferenceBuilder_Module_VisioVideoListener$app_monaco_prodReleaseFactory create(
      Provider<VisioConferenceInteractor> visioConferenceInteractorProvider) {
    return new VisioConferenceBuilder_Module_VisioVideoListener$app_monaco_prodReleaseFactory(visioConferenceInteractorProvider);
  }

  public static VisioVideoInteractor.VisioVideoListener VisioVideoListener$app_monaco_prodRelease(
      VisioConferenceInteractor visioConferenceInteractor) {
    VisioVideoInteractor.VisioVideoListener listener = VisioConferenceBuilder.Module.VisioVideoListener$app_monaco_prodRelease(visioConferenceInteractor);
    // A null listener from the module throws NullPointerException instead of being returned.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
