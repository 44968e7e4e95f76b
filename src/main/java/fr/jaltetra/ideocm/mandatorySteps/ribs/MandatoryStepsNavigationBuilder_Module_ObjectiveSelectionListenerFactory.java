/*
 * Supplies an ObjectiveSelectionInteractor.ObjectiveSelectionListener by passing a
 * provider-resolved MandatoryStepsNavigationInteractor to
 * MandatoryStepsNavigationBuilder.Module.objectiveSelectionListener, called on Module rather than
 * on Module.Companion. A sibling factory yields the same listener type through the Companion
 * method. In this class, get() goes through the static objectiveSelectionListener, which
 * null-checks the result.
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
 * The scope name is metadata only. This class caches nothing, so each get() repeats the module
 * call.
 */
@ScopeMetadata("fr.jaltetra.ideocm.mandatorySteps.ribs.MandatoryStepsNavigationBuilder.MandatoryStepsNavigationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MandatoryStepsNavigationBuilder_Module_ObjectiveSelectionListenerFactory implements Factory<ObjectiveSelectionInteractor.ObjectiveSelectionListener> {
  // The interactor stays unresolved until get() asks this provider for it.
  private final Provider<MandatoryStepsNavigationInteractor> interactorProvider;

  public MandatoryStepsNavigationBuilder_Module_ObjectiveSelectionListenerFactory(
      Provider<MandatoryStepsNavigationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ObjectiveSelectionInteractor.ObjectiveSelectionListener get() {
    // Resolves the interactor at call time and delegates to the static builder method.
    return objectiveSelectionListener(interactorProvider.get());
  }

  public static MandatoryStepsNavigationBuilder_Module_ObjectiveSelectionListenerFactory create(
      Provider<MandatoryStepsNavigationInteractor> interactorProvider) {
    return new MandatoryStepsNavigationBuilder_Module_ObjectiveSelectionListenerFactory(interactorProvider);
  }

  // Builds the listener directly from an interactor the caller already holds.
  public static ObjectiveSelectionInteractor.ObjectiveSelectionListener objectiveSelectionListener(
      MandatoryStepsNavigationInteractor interactor) {
    ObjectiveSelectionInteractor.ObjectiveSelectionListener listener = MandatoryStepsNavigationBuilder.Module.objectiveSelectionListener(interactor);
    // A null from the module method ends in a NullPointerException here.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
