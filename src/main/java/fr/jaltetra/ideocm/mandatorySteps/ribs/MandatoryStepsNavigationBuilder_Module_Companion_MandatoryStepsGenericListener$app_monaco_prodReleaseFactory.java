/*
 * Provides the generic mandatory-step listener for the navigation scope by feeding the navigation
 * interactor to the module's companion method. The flow is create() to store the interactor
 * provider, then get() to resolve the interactor and call the static
 * mandatoryStepsGenericListener$app_monaco_prodRelease, which delegates to the module and checks
 * the result for null. No instance is remembered, so each get() builds through the module again.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsGeneric.MandatoryStepsGenericInteractor;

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
public final class MandatoryStepsNavigationBuilder_Module_Companion_MandatoryStepsGenericListener$app_monaco_prodReleaseFactory implements Factory {
  // Resolved on every get(), so the interactor is looked up afresh each time.
  private final Provider<MandatoryStepsNavigationInteractor> interactorProvider;

  public MandatoryStepsNavigationBuilder_Module_Companion_MandatoryStepsGenericListener$app_monaco_prodReleaseFactory(
      Provider<MandatoryStepsNavigationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MandatoryStepsGenericInteractor.MandatoryStepsGenericListener get() {
    return mandatoryStepsGenericListener$app_monaco_prodRelease(interactorProvider.get());
  }

  public static MandatoryStepsNavigationBuilder_Module_Companion_MandatoryStepsGenericListener$app_monaco_prodReleaseFactory create(
      Provider<MandatoryStepsNavigationInteractor> interactorProvider) {
    return new MandatoryStepsNavigationBuilder_Module_Companion_MandatoryStepsGenericListener$app_monaco_prodReleaseFactory(interactorProvider);
  }

  // Static entry point that takes the interactor directly, sharing the module call and null check
  // with get().
  public static MandatoryStepsGenericInteractor.MandatoryStepsGenericListener mandatoryStepsGenericListener$app_monaco_prodRelease(
      MandatoryStepsNavigationInteractor interactor) {
    MandatoryStepsGenericInteractor.MandatoryStepsGenericListener listener = MandatoryStepsNavigationBuilder.Module.Companion.mandatoryStepsGenericListener$app_monaco_prodRelease(interactor);
    // Throws a NullPointerException if the module hands back null instead of a listener.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
