/*
 * Supplies an ObjectiveSelectionInteractor.ObjectiveSelectionListener by resolving a
 * MandatoryStepsNavigationInteractor from its provider and passing it to
 * MandatoryStepsNavigationBuilder.Module.Companion.objectiveSelectionListener. get() and the
 * static objectiveSelectionListener follow the same path, and create only stores the provider.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.objective.ribs.objective_selection.ObjectiveSelectionInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * The scope string is metadata only. Nothing here caches the result, so repeated get() calls each
 * invoke the module method.
 */
@ScopeMetadata("fr.jaltetra.ideocm.mandatorySteps.ribs.MandatoryStepsNavigationBuilder.MandatoryStepsNavigationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MandatoryStepsNavigationBuilder_Module_Companion_ObjectiveSelectionListenerFactory implements Factory<ObjectiveSelectionInteractor.ObjectiveSelectionListener> {
  // Held as a provider so that the interactor is obtained only when a listener is requested.
  private final Provider<MandatoryStepsNavigationInteractor> interactorProvider;

  public MandatoryStepsNavigationBuilder_Module_Companion_ObjectiveSelectionListenerFactory(
      Provider<MandatoryStepsNavigationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ObjectiveSelectionInteractor.ObjectiveSelectionListener get() {
    // Resolves the interactor at call time, not at construction, so a provider that is not yet
    // ready fails here.
    return objectiveSelectionListener(interactorProvider.get());
  }

  public static MandatoryStepsNavigationBuilder_Module_Companion_ObjectiveSelectionListenerFactory create(
      Provider<MandatoryStepsNavigationInteractor> interactorProvider) {
    return new MandatoryStepsNavigationBuilder_Module_Companion_ObjectiveSelectionListenerFactory(interactorProvider);
  }

  // Lets a caller build the listener directly from an interactor it already holds.
  public static ObjectiveSelectionInteractor.ObjectiveSelectionListener objectiveSelectionListener(
      MandatoryStepsNavigationInteractor interactor) {
    ObjectiveSelectionInteractor.ObjectiveSelectionListener listener = MandatoryStepsNavigationBuilder.Module.Companion.objectiveSelectionListener(interactor);
    // Rejects a null listener with a NullPointerException before it is returned.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
