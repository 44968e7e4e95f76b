/*
 * Supplies the ObjectiveSelectionListener for the objective-list scope. It takes the
 * ObjectiveListInteractor from its single provider and passes it to the module's
 * objectiveSelectionListener method. get() wraps the static method of the same name, and create
 * builds the factory from a provider.
 */
package fr.jaltetra.ideocm.objective.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.objective.ribs.objective_selection.ObjectiveSelectionInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.objective.ribs.ObjectiveListBuilder.ObjectiveListScope")
public final class ObjectiveListBuilder_Module_ObjectiveSelectionListenerFactory implements Factory {
  private final Provider<ObjectiveListInteractor> objectiveListInteractorProvider;

  /**
   * The interactor provider is read on every call, and nothing is kept between calls.
   */
  @Override
  public ObjectiveSelectionInteractor.ObjectiveSelectionListener get() {
    return objectiveSelectionListener(objectiveListInteractorProvider.get());
  }

  public ObjectiveListBuilder_Module_ObjectiveSelectionListenerFactory(
      Provider<ObjectiveListInteractor> objectiveListInteractorProvider) {
    this.objectiveListInteractorProvider = objectiveListInteractorProvider;
  }

  public static ObjectiveListBuilder_Module_ObjectiveSelectionListenerFactory create(
      Provider<ObjectiveListInteractor> objectiveListInteractorProvider) {
    return new ObjectiveListBuilder_Module_ObjectiveSelectionListenerFactory(objectiveListInteractorProvider);
  }

  public static ObjectiveSelectionInteractor.ObjectiveSelectionListener objectiveSelectionListener(
      ObjectiveListInteractor objectiveListInteractor) {
    ObjectiveSelectionInteractor.ObjectiveSelectionListener listener = ObjectiveListBuilder.Module.objectiveSelectionListener(objectiveListInteractor);
    // A null listener from the module fails here with NullPointerException instead of reaching the
    // code that asked for it.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
