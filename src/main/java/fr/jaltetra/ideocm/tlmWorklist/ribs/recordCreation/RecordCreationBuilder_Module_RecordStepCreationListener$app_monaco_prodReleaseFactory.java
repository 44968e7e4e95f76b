/*
 * Supplies the step-creation listener through Module, taking the interactor from a provider. The
 * component in this package creates this factory with its interactor provider and wraps it in
 * DoubleCheck, so the listener is built once per component from the interactor given to the
 * builder. The factory itself resolves the interactor and calls Module on every get().
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.RecordStepCreationInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.RecordCreationBuilder.RecordCreationScope")
public final class RecordCreationBuilder_Module_RecordStepCreationListener$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<RecordCreationInteractor> recordCreationInteractorProvider;

  public RecordCreationBuilder_Module_RecordStepCreationListener$app_monaco_prodReleaseFactory(
      Provider<RecordCreationInteractor> recordCreationInteractorProvider) {
    this.recordCreationInteractorProvider = recordCreationInteractorProvider;
  }

  @Override
  public RecordStepCreationInteractor.RecordStepCreationListener get() {
    // The interactor is resolved first; a null listener from Module is then rejected in the static
    // method, so get() never returns null.
    return recordStepCreationListener$app_monaco_prodRelease(recordCreationInteractorProvider.get());
  }

  public static RecordCreationBuilder_Module_RecordStepCreationListener$app_monaco_prodReleaseFactory create(
      Provider<RecordCreationInteractor> recordCreationInteractorProvider) {
    // New factory per call, since each holds its own interactor provider.
    return new RecordCreationBuilder_Module_RecordStepCreationListener$app_monaco_prodReleaseFactory(recordCreationInteractorProvider);
  }

  /**
   * Builds the listener from a resolved interactor through Module. The result goes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static RecordStepCreationInteractor.RecordStepCreationListener recordStepCreationListener$app_monaco_prodRelease(
      RecordCreationInteractor interactor) {
    RecordStepCreationInteractor.RecordStepCreationListener listener = RecordCreationBuilder.Module.recordStepCreationListener$app_monaco_prodRelease(interactor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
