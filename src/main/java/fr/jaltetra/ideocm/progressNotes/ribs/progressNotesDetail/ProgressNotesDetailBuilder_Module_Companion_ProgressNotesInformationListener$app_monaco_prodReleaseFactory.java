/*
 * Produces the information child's listener from the detail interactor. get resolves the
 * interactor through its provider and hands it to the static method, which calls
 * ProgressNotesDetailBuilder.Module.Companion and refuses a null answer. Each get repeats the
 * module call. Holding a single listener is therefore left to whatever wraps this factory, such as
 * a DoubleCheck provider.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation.ProgressNotesInformationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.ProgressNotesDetailBuilder.ProgressNotesDetailScope")
@QualifierMetadata
@DaggerGenerated
public final class ProgressNotesDetailBuilder_Module_Companion_ProgressNotesInformationListener$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Read on every get, so a provider that yields different interactors leads to listeners built
   * from different interactors.
   */
  private final Provider<ProgressNotesDetailInteractor> progressNotesDetailInteractorProvider;

  public ProgressNotesDetailBuilder_Module_Companion_ProgressNotesInformationListener$app_monaco_prodReleaseFactory(
      Provider<ProgressNotesDetailInteractor> progressNotesDetailInteractorProvider) {
    this.progressNotesDetailInteractorProvider = progressNotesDetailInteractorProvider;
  }

  @Override
  public ProgressNotesInformationInteractor.ProgressNotesInformationListener get() {
    return ProgressNotesInformationListener$app_monaco_prodRelease(progressNotesDetailInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the interactor provider to store.
   */
  public static ProgressNotesDetailBuilder_Module_Companion_ProgressNotesInformationListener$app_monaco_prodReleaseFactory create(
      Provider<ProgressNotesDetailInteractor> progressNotesDetailInteractorProvider) {
    return new ProgressNotesDetailBuilder_Module_Companion_ProgressNotesInformationListener$app_monaco_prodReleaseFactory(progressNotesDetailInteractorProvider);
  }

  /**
   * The shared construction path: get ends here, and callers holding an interactor can invoke it
   * directly.
   */
  public static ProgressNotesInformationInteractor.ProgressNotesInformationListener ProgressNotesInformationListener$app_monaco_prodRelease(
      ProgressNotesDetailInteractor progressNotesDetailInteractor) {
    ProgressNotesInformationInteractor.ProgressNotesInformationListener instance = ProgressNotesDetailBuilder.Module.Companion.ProgressNotesInformationListener$app_monaco_prodRelease(progressNotesDetailInteractor);
    // A null from the companion method raises NullPointerException at once, so a null never
    // reaches the caller.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
