/*
 * Supplies a MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionListener by resolving
 * a MandatoryStepsNavigationInteractor and handing it to
 * MandatoryStepsNavigationBuilder.Module.mandatoryStepsIntroductionListener$app_monaco_prodRelease.
 * get() routes through the static method of the same name, which also rejects a null result.
 * create wraps a provider without resolving it.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsIntroduction.MandatoryStepsIntroductionInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * The scope string is metadata only. Nothing in this class reuses a previous result, so each get()
 * repeats the full module call.
 */
@ScopeMetadata("fr.jaltetra.ideocm.mandatorySteps.ribs.MandatoryStepsNavigationBuilder.MandatoryStepsNavigationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MandatoryStepsNavigationBuilder_Module_MandatoryStepsIntroductionListener$app_monaco_prodReleaseFactory implements Factory<MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionListener> {
  // Resolved only inside get(), never in the constructor.
  private final Provider<MandatoryStepsNavigationInteractor> interactorProvider;

  public MandatoryStepsNavigationBuilder_Module_MandatoryStepsIntroductionListener$app_monaco_prodReleaseFactory(
      Provider<MandatoryStepsNavigationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionListener get() {
    // Asks the provider for the interactor on every call, then delegates to the static builder
    // method.
    return mandatoryStepsIntroductionListener$app_monaco_prodRelease(interactorProvider.get());
  }

  public static MandatoryStepsNavigationBuilder_Module_MandatoryStepsIntroductionListener$app_monaco_prodReleaseFactory create(
      Provider<MandatoryStepsNavigationInteractor> interactorProvider) {
    return new MandatoryStepsNavigationBuilder_Module_MandatoryStepsIntroductionListener$app_monaco_prodReleaseFactory(interactorProvider);
  }

  // Lets callers that already hold the interactor obtain the listener without a provider.
  public static MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionListener mandatoryStepsIntroductionListener$app_monaco_prodRelease(
      MandatoryStepsNavigationInteractor interactor) {
    MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionListener listener = MandatoryStepsNavigationBuilder.Module.mandatoryStepsIntroductionListener$app_monaco_prodRelease(interactor);
    // Guards against a null listener from the module method by throwing a NullPointerException.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
