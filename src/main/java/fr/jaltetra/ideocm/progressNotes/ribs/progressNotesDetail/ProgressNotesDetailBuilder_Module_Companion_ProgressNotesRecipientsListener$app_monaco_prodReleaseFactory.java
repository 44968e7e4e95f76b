/*
 * Yields the recipients child's listener, built from the detail interactor. get takes the
 * interactor from its stored provider and forwards it to the static method. That method asks
 * ProgressNotesDetailBuilder.Module.Companion for the listener and fails on null. No instance is
 * remembered between calls, so each get produces the listener anew unless an outer provider caches
 * it.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesRecipients.ProgressNotesRecipientsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.ProgressNotesDetailBuilder.ProgressNotesDetailScope")
@QualifierMetadata
@DaggerGenerated
public final class ProgressNotesDetailBuilder_Module_Companion_ProgressNotesRecipientsListener$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Queried at each get, so the interactor is resolved lazily rather than at construction.
   */
  private final Provider<ProgressNotesDetailInteractor> progressNotesDetailInteractorProvider;

  public ProgressNotesDetailBuilder_Module_Companion_ProgressNotesRecipientsListener$app_monaco_prodReleaseFactory(
      Provider<ProgressNotesDetailInteractor> progressNotesDetailInteractorProvider) {
    this.progressNotesDetailInteractorProvider = progressNotesDetailInteractorProvider;
  }

  @Override
  public ProgressNotesRecipientsInteractor.ProgressNotesRecipientsListener get() {
    return ProgressNotesRecipientsListener$app_monaco_prodRelease(progressNotesDetailInteractorProvider.get());
  }

  /**
   * Builds a factory around the given provider, exactly as the public constructor does.
   */
  public static ProgressNotesDetailBuilder_Module_Companion_ProgressNotesRecipientsListener$app_monaco_prodReleaseFactory create(
      Provider<ProgressNotesDetailInteractor> progressNotesDetailInteractorProvider) {
    return new ProgressNotesDetailBuilder_Module_Companion_ProgressNotesRecipientsListener$app_monaco_prodReleaseFactory(progressNotesDetailInteractorProvider);
  }

  /**
   * Serves both get and direct callers, so the null check applies however the listener is
   * obtained.
   */
  public static ProgressNotesRecipientsInteractor.ProgressNotesRecipientsListener ProgressNotesRecipientsListener$app_monaco_prodRelease(
      ProgressNotesDetailInteractor progressNotesDetailInteractor) {
    ProgressNotesRecipientsInteractor.ProgressNotesRecipientsListener instance = ProgressNotesDetailBuilder.Module.Companion.ProgressNotesRecipientsListener$app_monaco_prodRelease(progressNotesDetailInteractor);
    // Throws NullPointerException when the companion returns null, giving callers a guaranteed
    // non-null listener.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
