/*
 * Provides an ObjectiveCreationListener derived from an ObjectiveSelectionInteractor by delegating
 * to ObjectiveSelectionBuilder.Module.Companion; the instance form pulls the interactor from a
 * provider on each get(), while the static form takes the interactor directly.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_selection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationInteractor;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.objective.ribs.objective_selection.ObjectiveSelectionBuilder.ObjectiveSelectionScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObjectiveSelectionBuilder_Module_Companion_ObjectiveCreationListenerFactory implements Factory {
  // Kept unresolved at construction, so the interactor is only requested when get() runs.
  private final Provider<ObjectiveSelectionInteractor> objectiveSelectionInteractorProvider;

  public ObjectiveSelectionBuilder_Module_Companion_ObjectiveCreationListenerFactory(
      Provider<ObjectiveSelectionInteractor> objectiveSelectionInteractorProvider) {
    this.objectiveSelectionInteractorProvider = objectiveSelectionInteractorProvider;
  }

  // Nothing is cached here: every call asks the provider and the companion again; single-instance
  // behaviour has to come from a wrapper such as DoubleCheck.
  @Override
  public ObjectiveCreationInteractor.ObjectiveCreationListener get() {
    return objectiveCreationListener(objectiveSelectionInteractorProvider.get());
  }

  public static ObjectiveSelectionBuilder_Module_Companion_ObjectiveCreationListenerFactory create(
      Provider<ObjectiveSelectionInteractor> objectiveSelectionInteractorProvider) {
    return new ObjectiveSelectionBuilder_Module_Companion_ObjectiveCreationListenerFactory(objectiveSelectionInteractorProvider);
  }

  // Static entry that works without a provider. The companion's result goes through
  // Preconditions.requireFromProvides before it is returned.
  public static ObjectiveCreationInteractor.ObjectiveCreationListener objectiveCreationListener(
      ObjectiveSelectionInteractor objectiveSelectionInteractor) {
    ObjectiveCreationInteractor.ObjectiveCreationListener listener = ObjectiveSelectionBuilder.Module.Companion.objectiveCreationListener(objectiveSelectionInteractor);
    // Throws NullPointerException if the companion returned null, so callers never receive a null
    // listener.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
