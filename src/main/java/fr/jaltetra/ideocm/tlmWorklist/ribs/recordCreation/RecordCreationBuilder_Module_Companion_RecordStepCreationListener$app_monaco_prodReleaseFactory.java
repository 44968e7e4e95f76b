/*
 * Supplies the step-creation listener for a record-creation interactor through Module.Companion.
 * get() first resolves the interactor from the stored provider and then passes it to the static
 * method, which rejects a null listener. Nothing is cached here: each get() resolves the
 * interactor and asks Module.Companion again.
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
public final class RecordCreationBuilder_Module_Companion_RecordStepCreationListener$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Resolved on every get(), not at construction, so the interactor only has to be available once
   * a listener is requested.
   */
  private final Provider<RecordCreationInteractor> recordCreationInteractorProvider;

  public RecordCreationBuilder_Module_Companion_RecordStepCreationListener$app_monaco_prodReleaseFactory(
      Provider<RecordCreationInteractor> recordCreationInteractorProvider) {
    this.recordCreationInteractorProvider = recordCreationInteractorProvider;
  }

  @Override
  public RecordStepCreationInteractor.RecordStepCreationListener get() {
    return recordStepCreationListener$app_monaco_prodRelease(recordCreationInteractorProvider.get());
  }

  /**
   * Unlike the presenter factories, this one holds a dependency, so each create() builds a new
   * factory rather than sharing a single instance.
   */
  public static RecordCreationBuilder_Module_Companion_RecordStepCreationListener$app_monaco_prodReleaseFactory create(
      Provider<RecordCreationInteractor> recordCreationInteractorProvider) {
    return new RecordCreationBuilder_Module_Companion_RecordStepCreationListener$app_monaco_prodReleaseFactory(recordCreationInteractorProvider);
  }

  /**
   * Static entry point that builds the listener from an already resolved interactor through
   * Module.Companion. The result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static RecordStepCreationInteractor.RecordStepCreationListener recordStepCreationListener$app_monaco_prodRelease(
      RecordCreationInteractor interactor) {
    RecordStepCreationInteractor.RecordStepCreationListener listener = RecordCreationBuilder.Module.Companion.recordStepCreationListener$app_monaco_prodRelease(interactor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
