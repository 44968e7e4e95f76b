/*
 * Supplies a MandatoryStepsGenericInteractor.MandatoryStepsGenericListener by taking a
 * MandatoryStepsNavigationInteractor from its provider and passing it to
 * MandatoryStepsNavigationBuilder.Module.mandatoryStepsGenericListener$app_monaco_prodRelease.
 * get() and the matching static method share that single path, create only stores the provider,
 * and a null listener is refused before it is returned.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsGeneric.MandatoryStepsGenericInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * The scope name is metadata only. This factory holds no listener, so each get() goes back to the
 * provider and the module method.
 */
@ScopeMetadata("fr.jaltetra.ideocm.mandatorySteps.ribs.MandatoryStepsNavigationBuilder.MandatoryStepsNavigationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MandatoryStepsNavigationBuilder_Module_MandatoryStepsGenericListener$app_monaco_prodReleaseFactory implements Factory<MandatoryStepsGenericInteractor.MandatoryStepsGenericListener> {
  // The provider is stored unresolved, and the interactor is requested only when a listener is
  // needed.
  private final Provider<MandatoryStepsNavigationInteractor> interactorProvider;

  public MandatoryStepsNavigationBuilder_Module_MandatoryStepsGenericListener$app_monaco_prodReleaseFactory(
      Provider<MandatoryStepsNavigationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MandatoryStepsGenericInteractor.MandatoryStepsGenericListener get() {
    // The interactor comes from the provider at call time, so two calls may wrap different
    // instances if the provider returns different ones.
    return mandatoryStepsGenericListener$app_monaco_prodRelease(interactorProvider.get());
  }

  public static MandatoryStepsNavigationBuilder_Module_MandatoryStepsGenericListener$app_monaco_prodReleaseFactory create(
      Provider<MandatoryStepsNavigationInteractor> interactorProvider) {
    return new MandatoryStepsNavigationBuilder_Module_MandatoryStepsGenericListener$app_monaco_prodReleaseFactory(interactorProvider);
  }

  // Static entry for callers that already own an interactor.
  public static MandatoryStepsGenericInteractor.MandatoryStepsGenericListener mandatoryStepsGenericListener$app_monaco_prodRelease(
      MandatoryStepsNavigationInteractor interactor) {
    MandatoryStepsGenericInteractor.MandatoryStepsGenericListener listener = MandatoryStepsNavigationBuilder.Module.mandatoryStepsGenericListener$app_monaco_prodRelease(interactor);
    // A null from the module method stops here with a NullPointerException.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
