/*
 * Supplies the ProgressNotesEditListener for the progress notes scope. The listener is derived
 * from a ProgressNotesInteractor, which get() obtains from its provider on each call and hands to
 * the static method. The static method does the actual work and can be used without a factory
 * instance.
 */
package fr.jaltetra.ideocm.progressNotes.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.ProgressNotesEditInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.progressNotes.ribs.ProgressNotesBuilder.ProgressNotesScope")
public final class ProgressNotesBuilder_Module_ProgressNotesEditListener$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Kept as a provider so that building the factory does not build or look up the interactor.
   */
  private final Provider<ProgressNotesInteractor> progressNotesInteractorProvider;

  public ProgressNotesBuilder_Module_ProgressNotesEditListener$app_monaco_prodReleaseFactory(
      Provider<ProgressNotesInteractor> progressNotesInteractorProvider) {
    this.progressNotesInteractorProvider = progressNotesInteractorProvider;
  }

  @Override
  public ProgressNotesEditInteractor.ProgressNotesEditListener get() {
    // Resolving the interactor and building the listener both happen on every call. Nothing is
    // remembered from a previous call.
    return progressNotesEditListener$app_monaco_prodRelease(progressNotesInteractorProvider.get());
  }

  /**
   * Returns a new factory for each call. Unlike the presenter factory, this one is not shared,
   * because it carries a provider.
   */
  public static ProgressNotesBuilder_Module_ProgressNotesEditListener$app_monaco_prodReleaseFactory create(
      Provider<ProgressNotesInteractor> progressNotesInteractorProvider) {
    return new ProgressNotesBuilder_Module_ProgressNotesEditListener$app_monaco_prodReleaseFactory(progressNotesInteractorProvider);
  }

  /**
   * Forwards the interactor to ProgressNotesBuilder.Module and returns the listener after the
   * Preconditions.checkNotNullFromProvides call.
   */
  public static ProgressNotesEditInteractor.ProgressNotesEditListener progressNotesEditListener$app_monaco_prodRelease(
      ProgressNotesInteractor progressNotesInteractor) {
    ProgressNotesEditInteractor.ProgressNotesEditListener listener = ProgressNotesBuilder.Module.progressNotesEditListener$app_monaco_prodRelease(progressNotesInteractor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
