/*
 * Turns the progress-notes interactor into the configuration child's listener. The factory keeps
 * only an interactor provider; get asks that provider for the interactor and hands it to the
 * module companion, and the static method checks that the result is non-null. Nothing is cached,
 * so two get calls consult the provider twice and call the companion twice; reuse has to come from
 * a wrapper such as a scoped provider.
 */
package fr.jaltetra.ideocm.progressNotes.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesConfiguration.ProgressNotesConfigurationInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


@ScopeMetadata("fr.jaltetra.ideocm.progressNotes.ribs.ProgressNotesBuilder.ProgressNotesScope")
@QualifierMetadata
@DaggerGenerated
public final class ProgressNotesBuilder_Module_Companion_ProgressNotesConfigurationListener$app_monaco_prodReleaseFactory implements Factory
 {
  /**
   * Queried on each get rather than at construction, so the interactor is fetched only when a
   * listener is actually requested.
   */
  private final Provider<ProgressNotesInteractor> progressNotesInteractorProvider;

  public ProgressNotesBuilder_Module_Companion_ProgressNotesConfigurationListener$app_monaco_prodReleaseFactory(
      Provider<ProgressNotesInteractor> progressNotesInteractorProvider) {
    this.progressNotesInteractorProvider = progressNotesInteractorProvider;
  }

  @Override
  public ProgressNotesConfigurationInteractor.ProgressNotesConfigurationListener get() {
    return ProgressNotesConfigurationListener$app_monaco_prodRelease(progressNotesInteractorProvider.get());
  }

  public static ProgressNotesBuilder_Module_Companion_ProgressNotesConfigurationListener$app_monaco_prodReleaseFactory create(
      Provider<ProgressNotesInteractor> progressNotesInteractorProvider) {
    return new ProgressNotesBuilder_Module_Companion_ProgressNotesConfigurationListener$app_monaco_prodReleaseFactory(progressNotesInteractorProvider);
  }

  /**
   * Usable without a factory instance; a null from the companion becomes a NullPointerException
   * through checkNotNullFromProvides.
   */
  public static ProgressNotesConfigurationInteractor.ProgressNotesConfigurationListener ProgressNotesConfigurationListener$app_monaco_prodRelease(
      ProgressNotesInteractor progressNotesInteractor) {
    ProgressNotesConfigurationInteractor.ProgressNotesConfigurationListener listener = ProgressNotesBuilder.Module.Companion.ProgressNotesConfigurationListener$app_monaco_prodRelease(progressNotesInteractor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
