/*
 * Supplies the recipients listener for the progress-notes detail scope by taking a detail
 * interactor from its provider and passing it to ProgressNotesDetailBuilder.Module. get()
 * delegates to the static method, so callers that already hold an interactor can skip the provider
 * and still go through the same null check. Nothing is cached here: each get() fetches an
 * interactor and calls the module again.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesRecipients.ProgressNotesRecipientsInteractor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.ProgressNotesDetailBuilder.ProgressNotesDetailScope")
public final class ProgressNotesDetailBuilder_Module_ProgressNotesRecipientsListener$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Holding a provider rather than an interactor means the interactor is only resolved when get()
   * runs, not when the factory is built.
   */
  private final Provider<ProgressNotesDetailInteractor> progressNotesDetailInteractorProvider;

  public ProgressNotesDetailBuilder_Module_ProgressNotesRecipientsListener$app_monaco_prodReleaseFactory(
      Provider<ProgressNotesDetailInteractor> progressNotesDetailInteractorProvider) {
    this.progressNotesDetailInteractorProvider = progressNotesDetailInteractorProvider;
  }

  @Override
  public ProgressNotesRecipientsInteractor.ProgressNotesRecipientsListener get() {
    return ProgressNotesRecipientsListener$app_monaco_prodRelease(progressNotesDetailInteractorProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only wraps the given provider.
   */
  public static ProgressNotesDetailBuilder_Module_ProgressNotesRecipientsListener$app_monaco_prodReleaseFactory create(
      Provider<ProgressNotesDetailInteractor> progressNotesDetailInteractorProvider) {
    return new ProgressNotesDetailBuilder_Module_ProgressNotesRecipientsListener$app_monaco_prodReleaseFactory(progressNotesDetailInteractorProvider);
  }

  public static ProgressNotesRecipientsInteractor.ProgressNotesRecipientsListener ProgressNotesRecipientsListener$app_monaco_prodRelease(
      ProgressNotesDetailInteractor progressNotesDetailInteractor) {
    // Whatever the module returns for this interactor becomes the listener; the factory adds no
    // logic of its own.
    ProgressNotesRecipientsInteractor.ProgressNotesRecipientsListener listener = ProgressNotesDetailBuilder.Module.ProgressNotesRecipientsListener$app_monaco_prodRelease(progressNotesDetailInteractor);
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned, so keep that call between
    // building and returning.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
