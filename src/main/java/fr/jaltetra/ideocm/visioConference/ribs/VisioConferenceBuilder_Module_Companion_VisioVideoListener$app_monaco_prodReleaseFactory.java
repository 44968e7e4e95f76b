/*
 * Supplies a VisioVideoListener by taking the interactor from a provider and passing it to the
 * companion listener method on VisioConferenceBuilder.Module, whose result must not be null.
 * Unlike the presenter factories, which share one instance, create() builds a new factory on every
 * call.
 */
package fr.jaltetra.ideocm.visioConference.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoInteractor;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.visioConference.ribs.VisioConferenceBuilder.VisioConferenceRibScope")
public final class VisioConferenceBuilder_Module_Companion_VisioVideoListener$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<VisioConferenceInteractor> visioConferenceInteractorProvider;

  public VisioConferenceBuilder_Module_Companion_VisioVideoListener$app_monaco_prodReleaseFactory(
      Provider<VisioConferenceInteractor> visioConferenceInteractorProvider) {
    this.visioConferenceInteractorProvider = visioConferenceInteractorProvider;
  }

  @Override
  public VisioVideoInteractor.VisioVideoListener get() {
    // The interactor is fetched from its provider on every get(), so each call uses whatever that
    // provider yields at that moment, and the module method runs again each time.
    return VisioVideoListener$app_monaco_prodRelease(visioConferenceInteractorProvider.get());
  }

  public static VisioVideoInteractor.VisioVideoListener VisioVideoListener$app_monaco_prodRelease(
      VisioConferenceInteractor visioConferenceInteractor) {
    VisioVideoInteractor.VisioVideoListener listener = VisioConferenceBuilder.Module.Companion.VisioVideoListener$app_monaco_prodRelease(visioConferenceInteractor);
    // A null listener fails here with NullPointerException rather than being returned.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }

  public static VisioConferenceBuilder_Module_Companion_VisioVideoListener$app_monaco_prodReleaseFactory create(
      Provider<VisioConferenceInteractor> visioConferenceInteractorProvider) {
    return new VisioConferenceBuilder_Module_Companion_VisioVideoListener$app_monaco_prodReleaseFactory(visioConferenceInteractorProvider);
  }
}
