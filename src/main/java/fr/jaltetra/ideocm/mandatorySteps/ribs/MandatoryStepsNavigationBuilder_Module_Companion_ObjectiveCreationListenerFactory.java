/*
 * Supplies an ObjectiveCreationInteractor.ObjectiveCreationListener by taking a
 * MandatoryStepsNavigationInteractor from its provider and passing it to
 * MandatoryStepsNavigationBuilder.Module.Companion.objectiveCreationListener. The instance method
 * get() and the static objectiveCreationListener share that one path, and create only wraps a
 * provider for later use.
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
 * The scope name is recorded as metadata only. This class keeps no listener between calls, so each
 * get() runs the provider and the module method again.
 */
@ScopeMetadata("fr.jaltetra.ideocm.mandatorySteps.ribs.MandatoryStepsNavigationBuilder.MandatoryStepsNavigationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MandatoryStepsNavigationBuilder_Module_Companion_ObjectiveCreationListenerFactory implements Factory<ObjectiveCreationInteractor.ObjectiveCreationListener> {
  // Stored unresolved, so the interactor is not requested until get() runs.
  private final Provider<MandatoryStepsNavigationInteractor> interactorProvider;

  public MandatoryStepsNavigationBuilder_Module_Companion_ObjectiveCreationListenerFactory(
      Provider<MandatoryStepsNavigationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ObjectiveCreationInteractor.ObjectiveCreationListener get() {
    // Each call asks the provider anew, and the listener is built from whatever interactor the
    // provider yields at that moment.
    return objectiveCreationListener(interactorProvider.get());
  }

  public static MandatoryStepsNavigationBuilder_Module_Companion_ObjectiveCreationListenerFactory create(
      Provider<MandatoryStepsNavigationInteractor> interactorProvider) {
    return new MandatoryStepsNavigationBuilder_Module_Companion_ObjectiveCreationListenerFactory(interactorProvider);
  }

  // Static entry for callers that already hold an interactor and need no provider.
  public static ObjectiveCreationInteractor.ObjectiveCreationListener objectiveCreationListener(
      MandatoryStepsNavigationInteractor interactor) {
    ObjectiveCreationInteractor.ObjectiveCreationListener listener = MandatoryStepsNavigationBuilder.Module.Companion.objectiveCreationListener(interactor);
    // A null from the module method ends here with a NullPointerException rather than reaching the
    // caller.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
