/*
 * Provides the StrictInformationListener for the strict information child by passing the
 * interactor to the module companion. get() draws the interactor from its provider on every call.
 * The static method skips the provider for callers that already hold one, and a null result is
 * rejected on both paths.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation.StrictInformationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.RecordStepCreationBuilder.RecordStepCreationScope")
@QualifierMetadata
@DaggerGenerated
public final class RecordStepCreationBuilder_Module_Companion_StrictInformationListener$app_monaco_prodReleaseFactory implements Factory {
  /**
   * This is the factory's single dependency. It is resolved anew each time, because the factory
   * keeps no listener between calls.
   */
  private final Provider<RecordStepCreationInteractor> recordStepCreationInteractorProvider;

  public RecordStepCreationBuilder_Module_Companion_StrictInformationListener$app_monaco_prodReleaseFactory(
      Provider<RecordStepCreationInteractor> recordStepCreationInteractorProvider) {
    this.recordStepCreationInteractorProvider = recordStepCreationInteractorProvider;
  }

  @Override
  public StrictInformationInteractor.StrictInformationListener get() {
    // Forwards to the static method, so the provider path and the direct path behave identically,
    // including the null check.
    return strictInformationListener$app_monaco_prodRelease(recordStepCreationInteractorProvider.get());
  }

  public static RecordStepCreationBuilder_Module_Companion_StrictInformationListener$app_monaco_prodReleaseFactory create(
      Provider<RecordStepCreationInteractor> recordStepCreationInteractorProvider) {
    return new RecordStepCreationBuilder_Module_Companion_StrictInformationListener$app_monaco_prodReleaseFactory(recordStepCreationInteractorProvider);
  }

  public static StrictInformationInteractor.StrictInformationListener strictInformationListener$app_monaco_prodRelease(
      RecordStepCreationInteractor recordStepCreationInteractor) {
    StrictInformationInteractor.StrictInformationListener listener = RecordStepCreationBuilder.Module.Companion.strictInformationListener$app_monaco_prodRelease(recordStepCreationInteractor);
    // A null listener from the companion method causes NullPointerException at this point rather
    // than being returned.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
