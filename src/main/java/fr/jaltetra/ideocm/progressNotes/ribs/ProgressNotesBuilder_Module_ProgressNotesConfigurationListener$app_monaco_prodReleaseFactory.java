/*
 * Provides the ProgressNotesConfigurationListener for the progress notes scope by handing a
 * ProgressNotesInteractor to ProgressNotesBuilder.Module. get() pulls the interactor from the
 * stored provider and forwards it to the static method. That method can also be called directly
 * when an interactor is already at hand.
 */
package fr.jaltetra.ideocm.progressNotes.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesConfiguration.ProgressNotesConfigurationInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.progressNotes.ribs.ProgressNotesBuilder.ProgressNotesScope")
public final class ProgressNotesBuilder_Module_ProgressNotesConfigurationListener$app_monaco_prodReleaseFactory implements Factory {
  /**
   * A provider is kept instead of an interactor, so the interactor is looked up when get() runs,
   * not when the factory is built.
   */
  private final Provider<ProgressNotesInteractor> progressNotesInteractorProvider;

  public ProgressNotesBuilder_Module_ProgressNotesConfigurationListener$app_monaco_prodReleaseFactory(
      Provider<ProgressNotesInteractor> progressNotesInteractorProvider) {
    this.progressNotesInteractorProvider = progressNotesInteractorProvider;
  }

  @Override
  public ProgressNotesConfigurationInteractor.ProgressNotesConfigurationListener get() {
    // The factory caches nothing. Each call asks the provider again and runs the module method
    // again. Two calls give the same listener only if the provider or the module returns the same
    // object.
    return ProgressNotesConfigurationListener$app_monaco_prodRelease(progressNotesInteractorProvider.get());
  }

  /**
   * Has the same effect as calling the constructor with this provider.
   */
  public static ProgressNotesBuilder_Module_ProgressNotesConfigurationListener$app_monaco_prodReleaseFactory create(
      Provider<ProgressNotesInteractor> progressNotesInteractorProvider) {
    return new ProgressNotesBuilder_Module_ProgressNotesConfigurationListener$app_monaco_prodReleaseFactory(progressNotesInteractorProvider);
  }

  /**
   * Static form that needs no factory instance. It delegates to ProgressNotesBuilder.Module and
   * passes the result through Preconditions.checkNotNullFromProvides before returning it.
   */
  public static ProgressNotesConfigurationInteractor.ProgressNotesConfigurationListener ProgressNotesConfigurationListener$app_monaco_prodRelease(
      ProgressNotesInteractor progressNotesInteractor) {
    ProgressNotesConfigurationInteractor.ProgressNotesConfigurationListener listener = ProgressNotesBuilder.Module.ProgressNotesConfigurationListener$app_monaco_prodRelease(progressNotesInteractor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
