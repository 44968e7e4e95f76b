/*
 * Supplies an ObjectiveCreationInteractor.ObjectiveCreationListener by calling
 * MandatoryStepsNavigationBuilder.Module.objectiveCreationListener directly on Module, with an
 * interactor taken from the provider. A sibling factory in this package produces the same listener
 * type through Module.Companion instead, and the two paths call separate methods. Here get()
 * delegates to the static objectiveCreationListener, which rejects a null result.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * The scope string is metadata only, and no listener is kept between calls.
 */
@ScopeMetadata("fr.jaltetra.ideocm.mandatorySteps.ribs.MandatoryStepsNavigationBuilder.MandatoryStepsNavigationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MandatoryStepsNavigationBuilder_Module_ObjectiveCreationListenerFactory implements Factory<ObjectiveCreationInteractor.ObjectiveCreationListener> {
  // Held as a provider so the interactor is not resolved until a listener is requested.
  private final Provider<MandatoryStepsNavigationInteractor> interactorProvider;

  public MandatoryStepsNavigationBuilder_Module_ObjectiveCreationListenerFactory(
      Provider<MandatoryStepsNavigationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ObjectiveCreationInteractor.ObjectiveCreationListener get() {
    // Each call fetches the interactor from the provider again and builds a listener from it.
    return objectiveCreationListener(interactorProvider.get());
  }

  public static MandatoryStepsNavigationBuilder_Module_ObjectiveCreationListenerFactory create(
      Provider<MandatoryStepsNavigationInteractor> interactorProvider) {
    return new MandatoryStepsNavigationBuilder_Module_ObjectiveCreationListenerFactory(interactorProvider);
  }

  // Static entry for callers already holding an interactor.
  public static ObjectiveCreationInteractor.ObjectiveCreationListener objectiveCreationListener(
      MandatoryStepsNavigationInteractor interactor) {
    ObjectiveCreationInteractor.ObjectiveCreationListener listener = MandatoryStepsNavigationBuilder.Module.objectiveCreationListener(interactor);
    // Turns a null listener into a NullPointerException before it can reach a caller.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
