/*
 * Provides ProgressNotesInteractor.ProgressNotesListener by handing the root interactor from its
 * provider to the Companion module's progress-notes method. The factory holds a single provider
 * and no instance. Two get() calls therefore make two module calls, each with a freshly resolved
 * interactor.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.progressNotes.ribs.ProgressNotesInteractor;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@DaggerGenerated
public final class RootBuilder_Module_Companion_ProgressNotesListener$app_monaco_prodReleaseFactory implements Factory<ProgressNotesInteractor.ProgressNotesListener> {
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_ProgressNotesListener$app_monaco_prodReleaseFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public ProgressNotesInteractor.ProgressNotesListener get() {
    // The provider is resolved here and not in the constructor, so the factory can be built before
    // the interactor is available.
    return progressNotesListener$app_monaco_prodRelease(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_Companion_ProgressNotesListener$app_monaco_prodReleaseFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_ProgressNotesListener$app_monaco_prodReleaseFactory(rootInteractorProvider);
  }

  public static ProgressNotesInteractor.ProgressNotesListener progressNotesListener$app_monaco_prodRelease(
      RootInteractor rootInteractor) {
    // A null listener from the module ends here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.Companion.progressNotesListener$app_monaco_prodRelease(rootInteractor));
  }
}
