/*
 * Supplies a MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationListener
 * from a MandatoryStepsNavigationInteractor. The interactor is taken from its provider and passed
 * to
 * MandatoryStepsNavigationBuilder.Module.mandatoryStepsMissionInformation$app_monaco_prodRelease.
 * get() delegates to the static method of that name, which null-checks the module's result, and
 * create only stores the provider.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsMissionInformation.MandatoryStepsMissionInformationInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * The scope name is metadata only. The factory keeps no listener, so every get() calls the
 * provider and the module method again.
 */
@ScopeMetadata("fr.jaltetra.ideocm.mandatorySteps.ribs.MandatoryStepsNavigationBuilder.MandatoryStepsNavigationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MandatoryStepsNavigationBuilder_Module_MandatoryStepsMissionInformation$app_monaco_prodReleaseFactory implements Factory<MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationListener> {
  // The interactor is requested from this provider only when get() runs.
  private final Provider<MandatoryStepsNavigationInteractor> interactorProvider;

  public MandatoryStepsNavigationBuilder_Module_MandatoryStepsMissionInformation$app_monaco_prodReleaseFactory(
      Provider<MandatoryStepsNavigationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationListener get() {
    // Each call resolves the interactor afresh before building the listener.
    return mandatoryStepsMissionInformation$app_monaco_prodRelease(interactorProvider.get());
  }

  public static MandatoryStepsNavigationBuilder_Module_MandatoryStepsMissionInformation$app_monaco_prodReleaseFactory create(
      Provider<MandatoryStepsNavigationInteractor> interactorProvider) {
    return new MandatoryStepsNavigationBuilder_Module_MandatoryStepsMissionInformation$app_monaco_prodReleaseFactory(interactorProvider);
  }

  // Static entry that needs no provider. Despite its name, it returns the listener type, not a
  // separate information object.
  public static MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationListener mandatoryStepsMissionInformation$app_monaco_prodRelease(
      MandatoryStepsNavigationInteractor interactor) {
    MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationListener listener = MandatoryStepsNavigationBuilder.Module.mandatoryStepsMissionInformation$app_monaco_prodRelease(interactor);
    // If the module method yields null, a NullPointerException is raised here instead of returning
    // it.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
