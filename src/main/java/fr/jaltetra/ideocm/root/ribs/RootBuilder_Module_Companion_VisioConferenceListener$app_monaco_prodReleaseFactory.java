/*
 * Produces the VisioVideoInteractor.VisioVideoListener that
 * RootBuilder.Module.Companion.visioConferenceListener$app_monaco_prodRelease returns for a given
 * RootInteractor. Dagger builds the factory with create around a RootInteractor provider. get()
 * resolves that provider and delegates to the static method, which performs the null check.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RootBuilder_Module_Companion_VisioConferenceListener$app_monaco_prodReleaseFactory implements Factory {
  // Kept as a Provider so the RootInteractor is looked up on demand inside get().
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_VisioConferenceListener$app_monaco_prodReleaseFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public VisioVideoInteractor.VisioVideoListener get() {
    // Each call fetches the interactor and calls the module method anew; no result is kept here.
    return visioConferenceListener$app_monaco_prodRelease(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_Companion_VisioConferenceListener$app_monaco_prodReleaseFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_VisioConferenceListener$app_monaco_prodReleaseFactory(rootInteractorProvider);
  }

  public static VisioVideoInteractor.VisioVideoListener visioConferenceListener$app_monaco_prodRelease(
      RootInteractor rootInteractor) {
    VisioVideoInteractor.VisioVideoListener listener = RootBuilder.Module.Companion.visioConferenceListener$app_monaco_prodRelease(rootInteractor);
    // Turns a null module result into a NullPointerException rather than returning it.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
