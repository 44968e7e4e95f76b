/*
 * Produces the content-editor child's listener from the progress-notes interactor. get resolves
 * the interactor through the stored provider on every call and passes it to the module companion's
 * progressNotesContentEditorListener method. The static helper rejects a null listener with
 * NullPointerException. The factory keeps no result, so memoizing the listener is left to whatever
 * provider wraps this factory.
 */
package fr.jaltetra.ideocm.progressNotes.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor.ProgressNotesContentEditorInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


@ScopeMetadata("fr.jaltetra.ideocm.progressNotes.ribs.ProgressNotesBuilder.ProgressNotesScope")
@QualifierMetadata
@DaggerGenerated
public final class ProgressNotesBuilder_Module_Companion_ProgressNotesContentEditorListener$app_monaco_prodReleaseFactory implements Factory
 {
  /**
   * Its get runs once per factory get; if it throws, creation stops before the companion is
   * called.
   */
  private final Provider<ProgressNotesInteractor> progressNotesInteractorProvider;

  public ProgressNotesBuilder_Module_Companion_ProgressNotesContentEditorListener$app_monaco_prodReleaseFactory(
      Provider<ProgressNotesInteractor> progressNotesInteractorProvider) {
    this.progressNotesInteractorProvider = progressNotesInteractorProvider;
  }

  @Override
  public ProgressNotesContentEditorInteractor.ProgressNotesContentEditorListener get() {
    return progressNotesContentEditorListener$app_monaco_prodRelease(progressNotesInteractorProvider.get());
  }

  public static ProgressNotesBuilder_Module_Companion_ProgressNotesContentEditorListener$app_monaco_prodReleaseFactory create(
      Provider<ProgressNotesInteractor> progressNotesInteractorProvider) {
    return new ProgressNotesBuilder_Module_Companion_ProgressNotesContentEditorListener$app_monaco_prodReleaseFactory(progressNotesInteractorProvider);
  }

  /**
   * The interactor is passed straight to the companion with no null check of its own; only the
   * returned listener is checked.
   */
  public static ProgressNotesContentEditorInteractor.ProgressNotesContentEditorListener progressNotesContentEditorListener$app_monaco_prodRelease(
      ProgressNotesInteractor progressNotesInteractor) {
    ProgressNotesContentEditorInteractor.ProgressNotesContentEditorListener listener = ProgressNotesBuilder.Module.Companion.progressNotesContentEditorListener$app_monaco_prodRelease(progressNotesInteractor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
