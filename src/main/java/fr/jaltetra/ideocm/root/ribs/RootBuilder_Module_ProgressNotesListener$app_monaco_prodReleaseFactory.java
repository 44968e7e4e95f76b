/*
 * Produces the progress-notes listener for the root scope from the root interactor, going through
 * the module method and a null check on its result.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.progressNotes.ribs.ProgressNotesInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@QualifierMetadata
@DaggerGenerated
public final class RootBuilder_Module_ProgressNotesListener$app_monaco_prodReleaseFactory implements Factory<ProgressNotesInteractor.ProgressNotesListener> {
  /**
   * Holds no interactor itself, only the means to obtain one on demand.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_ProgressNotesListener$app_monaco_prodReleaseFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public ProgressNotesInteractor.ProgressNotesListener get() {
    // The RootScope named above is only recorded as metadata; this method itself does not cache,
    // so every call reaches the module again.
    return progressNotesListener$app_monaco_prodRelease(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_ProgressNotesListener$app_monaco_prodReleaseFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_ProgressNotesListener$app_monaco_prodReleaseFactory(rootInteractorProvider);
  }

  /**
   * Shared path for get and for any caller that already has an interactor in hand.
   */
  public static ProgressNotesInteractor.ProgressNotesListener progressNotesListener$app_monaco_prodRelease(
      RootInteractor rootInteractor) {
    // Throws a NullPointerException when the module yields null, so a listener obtained here is
    // never null.
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.progressNotesListener$app_monaco_prodRelease(rootInteractor));
  }
}
