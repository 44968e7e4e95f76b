/*
 * Supplies the ProgressNotesContentEditorListener for the progress notes scope. The only input is
 * a ProgressNotesInteractor, which the module method turns into the listener. get() resolves that
 * interactor from its provider at call time. The static method serves callers that already hold an
 * interactor and have no factory instance.
 */
package fr.jaltetra.ideocm.progressNotes.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor.ProgressNotesContentEditorInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.progressNotes.ribs.ProgressNotesBuilder.ProgressNotesScope")
public final class ProgressNotesBuilder_Module_ProgressNotesContentEditorListener$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Source of the interactor, read once per get() call and never stored after use.
   */
  private final Provider<ProgressNotesInteractor> progressNotesInteractorProvider;

  public ProgressNotesBuilder_Module_ProgressNotesContentEditorListener$app_monaco_prodReleaseFactory(
      Provider<ProgressNotesInteractor> progressNotesInteractorProvider) {
    this.progressNotesInteractorProvider = progressNotesInteractorProvider;
  }

  @Override
  public ProgressNotesContentEditorInteractor.ProgressNotesContentEditorListener get() {
    // The interactor comes from the provider before the module method runs. If the provider fails,
    // no listener is built.
    return progressNotesContentEditorListener$app_monaco_prodRelease(progressNotesInteractorProvider.get());
  }

  /**
   * Only wraps the given provider in a new factory. Nothing is resolved until get() is called.
   */
  public static ProgressNotesBuilder_Module_ProgressNotesContentEditorListener$app_monaco_prodReleaseFactory create(
      Provider<ProgressNotesInteractor> progressNotesInteractorProvider) {
    return new ProgressNotesBuilder_Module_ProgressNotesContentEditorListener$app_monaco_prodReleaseFactory(progressNotesInteractorProvider);
  }

  /**
   * Delegates to the module method. Like every factory here, it passes the listener through Preconditions.checkNotNullFromProvides
   * before returning it.
   */
  public static ProgressNotesContentEditorInteractor.ProgressNotesContentEditorListener progressNotesContentEditorListener$app_monaco_prodRelease(
      ProgressNotesInteractor progressNotesInteractor) {
    ProgressNotesContentEditorInteractor.ProgressNotesContentEditorListener listener = ProgressNotesBuilder.Module.progressNotesContentEditorListener$app_monaco_prodRelease(progressNotesInteractor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
