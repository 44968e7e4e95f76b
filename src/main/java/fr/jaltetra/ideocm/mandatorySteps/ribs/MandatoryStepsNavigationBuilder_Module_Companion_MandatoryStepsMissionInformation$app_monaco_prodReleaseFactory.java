/*
 * Supplies the mission-information listener for the mandatory-steps navigation scope by passing
 * the navigation interactor to the module's companion provides method. create() captures an
 * interactor provider; get() resolves the interactor and hands it to the static
 * mandatoryStepsMissionInformation$app_monaco_prodRelease, which calls the module and rejects a
 * null result. No result is kept between calls, so every get() goes back to the module, and any
 * reuse of one listener within the scope must come from the code that wraps this factory.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsMissionInformation.MandatoryStepsMissionInformationInteractor;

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
public final class MandatoryStepsNavigationBuilder_Module_Companion_MandatoryStepsMissionInformation$app_monaco_prodReleaseFactory implements Factory {
  // Resolved each time get() runs, not once at construction.
  private final Provider<MandatoryStepsNavigationInteractor> interactorProvider;

  public MandatoryStepsNavigationBuilder_Module_Companion_MandatoryStepsMissionInformation$app_monaco_prodReleaseFactory(
      Provider<MandatoryStepsNavigationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationListener get() {
    return mandatoryStepsMissionInformation$app_monaco_prodRelease(interactorProvider.get());
  }

  public static MandatoryStepsNavigationBuilder_Module_Companion_MandatoryStepsMissionInformation$app_monaco_prodReleaseFactory create(
      Provider<MandatoryStepsNavigationInteractor> interactorProvider) {
    return new MandatoryStepsNavigationBuilder_Module_Companion_MandatoryStepsMissionInformation$app_monaco_prodReleaseFactory(interactorProvider);
  }

  // Static so the listener can be obtained from an interactor directly, with the same null rule as
  // get().
  public static MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationListener mandatoryStepsMissionInformation$app_monaco_prodRelease(
      MandatoryStepsNavigationInteractor interactor) {
    MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationListener listener = MandatoryStepsNavigationBuilder.Module.Companion.mandatoryStepsMissionInformation$app_monaco_prodRelease(interactor);
    // checkNotNullFromProvides turns a null from the module into a NullPointerException before it
    // reaches the caller.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
