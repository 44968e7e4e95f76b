/*
 * Provides the introduction-step listener for the mandatory-steps navigation scope, taking it from
 * the module's companion method with the navigation interactor as input. create() wraps a provider
 * of that interactor; get() resolves it and calls the static
 * mandatoryStepsIntroductionListener$app_monaco_prodRelease, which asks the module and fails on a
 * null result. The factory caches nothing, so the module method runs on every get(), and keeping a
 * single listener per scope depends on a caching wrapper around this factory.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsIntroduction.MandatoryStepsIntroductionInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.mandatorySteps.ribs.MandatoryStepsNavigationBuilder.MandatoryStepsNavigationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MandatoryStepsNavigationBuilder_Module_Companion_MandatoryStepsIntroductionListener$app_monaco_prodReleaseFactory implements Factory {
  // Consulted on each get(); a provider that returns different interactors yields listeners built
  // from different interactors.
  private final Provider<MandatoryStepsNavigationInteractor> interactorProvider;

  public MandatoryStepsNavigationBuilder_Module_Companion_MandatoryStepsIntroductionListener$app_monaco_prodReleaseFactory(
      Provider<MandatoryStepsNavigationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionListener get() {
    return mandatoryStepsIntroductionListener$app_monaco_prodRelease(interactorProvider.get());
  }

  public static MandatoryStepsNavigationBuilder_Module_Companion_MandatoryStepsIntroductionListener$app_monaco_prodReleaseFactory create(
      Provider<MandatoryStepsNavigationInteractor> interactorProvider) {
    return new MandatoryStepsNavigationBuilder_Module_Companion_MandatoryStepsIntroductionListener$app_monaco_prodReleaseFactory(interactorProvider);
  }

  // Lets a caller that already has the interactor get the listener without constructing a factory,
  // under the same null rule.
  public static MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionListener mandatoryStepsIntroductionListener$app_monaco_prodRelease(
      MandatoryStepsNavigationInteractor interactor) {
    MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionListener listener = MandatoryStepsNavigationBuilder.Module.Companion.mandatoryStepsIntroductionListener$app_monaco_prodRelease(interactor);
    // A null from the module becomes a NullPointerException here, never a null return.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
