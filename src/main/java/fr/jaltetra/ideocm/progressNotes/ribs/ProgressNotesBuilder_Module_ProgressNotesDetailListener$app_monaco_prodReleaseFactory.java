/*
 * Provides the ProgressNotesDetailListener for the progress notes scope by passing a
 * ProgressNotesInteractor to ProgressNotesBuilder.Module. The instance path, get(), resolves the
 * interactor from the provider given at construction. The static path takes the interactor
 * directly. Both end in the same null check.
 */
package fr.jaltetra.ideocm.progressNotes.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.ProgressNotesDetailInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.progressNotes.ribs.ProgressNotesBuilder.ProgressNotesScope")
public final class ProgressNotesBuilder_Module_ProgressNotesDetailListener$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Resolved again on every get() call. This factory holds no other state.
   */
  private final Provider<ProgressNotesInteractor> progressNotesInteractorProvider;

  public ProgressNotesBuilder_Module_ProgressNotesDetailListener$app_monaco_prodReleaseFactory(
      Provider<ProgressNotesInteractor> progressNotesInteractorProvider) {
    this.progressNotesInteractorProvider = progressNotesInteractorProvider;
  }

  @Override
  public ProgressNotesDetailInteractor.ProgressNotesDetailListener get() {
    // Each call can yield a new listener, depending on what the provider and the module method
    // return.
    return progressNotesDetailListener$app_monaco_prodRelease(progressNotesInteractorProvider.get());
  }

  public static ProgressNotesBuilder_Module_ProgressNotesDetailListener$app_monaco_prodReleaseFactory create(
      Provider<ProgressNotesInteractor> progressNotesInteractorProvider) {
    return new ProgressNotesBuilder_Module_ProgressNotesDetailListener$app_monaco_prodReleaseFactory(progressNotesInteractorProvider);
  }

  /**
   * Calls the module method and then Preconditions.checkNotNullFromProvides, so a null listener
   * from the module throws here instead of reaching the interactor's consumers.
   */
  public static ProgressNotesDetailInteractor.ProgressNotesDetailListener progressNotesDetailListener$app_monaco_prodRelease(
      ProgressNotesInteractor progressNotesInteractor) {
    ProgressNotesDetailInteractor.ProgressNotesDetailListener listener = ProgressNotesBuilder.Module.progressNotesDetailListener$app_monaco_prodRelease(progressNotesInteractor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
