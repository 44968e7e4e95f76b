/*
 * Supplies the content child's listener from the detail interactor. get pulls the interactor from
 * the stored provider and passes it to the static method. That method delegates to
 * ProgressNotesDetailBuilder.Module.Companion and rejects a null result. Nothing is cached, so
 * each get calls the module method again, and reuse must come from a wrapper around this factory.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent.ProgressNotesContentInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.ProgressNotesDetailBuilder.ProgressNotesDetailScope")
@QualifierMetadata
@DaggerGenerated
public final class ProgressNotesDetailBuilder_Module_Companion_ProgressNotesContentListener$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The interactor is fetched from this provider on each get, not once at construction.
   */
  private final Provider<ProgressNotesDetailInteractor> progressNotesDetailInteractorProvider;

  public ProgressNotesDetailBuilder_Module_Companion_ProgressNotesContentListener$app_monaco_prodReleaseFactory(Provider<ProgressNotesDetailInteractor> progressNotesDetailInteractorProvider) {
    this.progressNotesDetailInteractorProvider = progressNotesDetailInteractorProvider;
  }

  @Override
  public ProgressNotesContentInteractor.ProgressNotesContentListener get() {
    return progressNotesContentListener$app_monaco_prodRelease(progressNotesDetailInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor. It is the form a component uses to wire this factory to an
   * interactor provider.
   */
  public static ProgressNotesDetailBuilder_Module_Companion_ProgressNotesContentListener$app_monaco_prodReleaseFactory create(Provider<ProgressNotesDetailInteractor> progressNotesDetailInteractorProvider) {
    return new ProgressNotesDetailBuilder_Module_Companion_ProgressNotesContentListener$app_monaco_prodReleaseFactory(progressNotesDetailInteractorProvider);
  }

  /**
   * Also usable without a factory when an interactor is already at hand. get routes through it, so
   * both paths apply the same null check.
   */
  public static ProgressNotesContentInteractor.ProgressNotesContentListener progressNotesContentListener$app_monaco_prodRelease(
      ProgressNotesDetailInteractor progressNotesDetailInteractor) {
    ProgressNotesContentInteractor.ProgressNotesContentListener instance = ProgressNotesDetailBuilder.Module.Companion.progressNotesContentListener$app_monaco_prodRelease(progressNotesDetailInteractor);
    // Throws NullPointerException if the module returns null, so neither get nor this method ever
    // yields null.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
