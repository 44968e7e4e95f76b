/*
 * Derives the detail child's listener from the progress-notes interactor. The constructor only
 * stores an interactor provider. Each get fetches the interactor and routes it through the static
 * method, which calls the module companion and throws NullPointerException on a null listener.
 * Repeated get calls produce repeated companion calls, since this class stores nothing between
 * them.
 */
package fr.jaltetra.ideocm.progressNotes.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.ProgressNotesDetailInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


@ScopeMetadata("fr.jaltetra.ideocm.progressNotes.ribs.ProgressNotesBuilder.ProgressNotesScope")
@QualifierMetadata
@DaggerGenerated
public final class ProgressNotesBuilder_Module_Companion_ProgressNotesDetailListener$app_monaco_prodReleaseFactory implements Factory
 {
  /**
   * Resolved lazily inside get, so a provider that cannot yet supply an interactor fails only when
   * a listener is requested.
   */
  private final Provider<ProgressNotesInteractor> progressNotesInteractorProvider;

  public ProgressNotesBuilder_Module_Companion_ProgressNotesDetailListener$app_monaco_prodReleaseFactory(
      Provider<ProgressNotesInteractor> progressNotesInteractorProvider) {
    this.progressNotesInteractorProvider = progressNotesInteractorProvider;
  }

  @Override
  public ProgressNotesDetailInteractor.ProgressNotesDetailListener get() {
    return progressNotesDetailListener$app_monaco_prodRelease(progressNotesInteractorProvider.get());
  }

  public static ProgressNotesBuilder_Module_Companion_ProgressNotesDetailListener$app_monaco_prodReleaseFactory create(
      Provider<ProgressNotesInteractor> progressNotesInteractorProvider) {
    return new ProgressNotesBuilder_Module_Companion_ProgressNotesDetailListener$app_monaco_prodReleaseFactory(progressNotesInteractorProvider);
  }

  /**
   * Callers that already hold an interactor can use this directly; the null check applies to the
   * returned listener, not to the argument.
   */
  public static ProgressNotesDetailInteractor.ProgressNotesDetailListener progressNotesDetailListener$app_monaco_prodRelease(
      ProgressNotesInteractor progressNotesInteractor) {
    ProgressNotesDetailInteractor.ProgressNotesDetailListener listener = ProgressNotesBuilder.Module.Companion.progressNotesDetailListener$app_monaco_prodRelease(progressNotesInteractor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
