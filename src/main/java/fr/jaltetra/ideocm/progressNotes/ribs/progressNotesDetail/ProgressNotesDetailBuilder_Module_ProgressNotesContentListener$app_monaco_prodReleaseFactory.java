/*
 * Creates the content child's listener by passing the detail interactor to the static method on
 * ProgressNotesDetailBuilder.Module, not its Companion, and rejecting a null result.
 * DaggerProgressNotesDetailBuilder_Component builds this factory from its interactor provider and
 * wraps it in DoubleCheck. Within one component, the module is therefore called at most once, on
 * the first ProgressNotesContentListener request. The factory itself caches nothing.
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
public final class ProgressNotesDetailBuilder_Module_ProgressNotesContentListener$app_monaco_prodReleaseFactory implements Factory {
  /**
   * In the component, this is an InstanceFactory holding the interactor passed to the builder, so
   * every get sees that same interactor.
   */
  private final Provider<ProgressNotesDetailInteractor> progressNotesDetailInteractorProvider;

  public ProgressNotesDetailBuilder_Module_ProgressNotesContentListener$app_monaco_prodReleaseFactory(
      Provider<ProgressNotesDetailInteractor> progressNotesDetailInteractorProvider) {
    this.progressNotesDetailInteractorProvider = progressNotesDetailInteractorProvider;
  }

  @Override
  public ProgressNotesContentInteractor.ProgressNotesContentListener get() {
    // Resolves the interactor and builds the listener in one step, with the null check from the
    // static method below.
    return progressNotesContentListener$app_monaco_prodRelease(progressNotesDetailInteractorProvider.get());
  }

  public static ProgressNotesDetailBuilder_Module_ProgressNotesContentListener$app_monaco_prodReleaseFactory create(
      Provider<ProgressNotesDetailInteractor> progressNotesDetailInteractorProvider) {
    return new ProgressNotesDetailBuilder_Module_ProgressNotesContentListener$app_monaco_prodReleaseFactory(progressNotesDetailInteractorProvider);
  }

  /**
   * Public and static, so the listener can also be built from a plain interactor without a
   * factory.
   */
  public static ProgressNotesContentInteractor.ProgressNotesContentListener progressNotesContentListener$app_monaco_prodRelease(
      ProgressNotesDetailInteractor progressNotesDetailInteractor) {
    ProgressNotesContentInteractor.ProgressNotesContentListener instance = ProgressNotesDetailBuilder.Module.progressNotesContentListener$app_monaco_prodRelease(progressNotesDetailInteractor);
    // A null from the module stops here with NullPointerException rather than reaching the cached
    // provider.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
