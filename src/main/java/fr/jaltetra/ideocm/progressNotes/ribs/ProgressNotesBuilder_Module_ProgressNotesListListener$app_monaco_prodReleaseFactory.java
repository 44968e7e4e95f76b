/*
 * Provides the ProgressNotesListListener for the progress notes scope from a
 * ProgressNotesInteractor. get() reads the interactor from the stored provider, then calls the
 * static method. The static method asks ProgressNotesBuilder.Module for the listener and rejects a
 * null result.
 */
package fr.jaltetra.ideocm.progressNotes.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList.ProgressNotesListInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.progressNotes.ribs.ProgressNotesBuilder.ProgressNotesScope")
public final class ProgressNotesBuilder_Module_ProgressNotesListListener$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Read lazily on each get() call.
   */
  private final Provider<ProgressNotesInteractor> progressNotesInteractorProvider;

  public ProgressNotesBuilder_Module_ProgressNotesListListener$app_monaco_prodReleaseFactory(
      Provider<ProgressNotesInteractor> progressNotesInteractorProvider) {
    this.progressNotesInteractorProvider = progressNotesInteractorProvider;
  }

  @Override
  public ProgressNotesListInteractor.ProgressNotesListListener get() {
    // A fresh provider lookup and module call happen each time. The factory itself caches nothing.
    return ProgressNotesListListener$app_monaco_prodRelease(progressNotesInteractorProvider.get());
  }

  public static ProgressNotesBuilder_Module_ProgressNotesListListener$app_monaco_prodReleaseFactory create(
      Provider<ProgressNotesInteractor> progressNotesInteractorProvider) {
    return new ProgressNotesBuilder_Module_ProgressNotesListListener$app_monaco_prodReleaseFactory(progressNotesInteractorProvider);
  }

  /**
   * Can be called without a factory. A null listener from the module makes
   * Preconditions.checkNotNullFromProvides throw, so callers never receive null.
   */
  public static ProgressNotesListInteractor.ProgressNotesListListener ProgressNotesListListener$app_monaco_prodRelease(
      ProgressNotesInteractor progressNotesInteractor) {
    ProgressNotesListInteractor.ProgressNotesListListener listener = ProgressNotesBuilder.Module.ProgressNotesListListener$app_monaco_prodRelease(progressNotesInteractor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
