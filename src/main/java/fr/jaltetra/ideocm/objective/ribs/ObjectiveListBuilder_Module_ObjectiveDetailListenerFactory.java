/*
 * Supplies the ObjectiveDetailListener for the objective-list scope. It takes the
 * ObjectiveListInteractor from its single provider and passes it to the module's
 * objectiveDetailListener method. get() wraps the static method of the same name, and create
 * builds the factory from a provider.
 */
package fr.jaltetra.ideocm.objective.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.objective.ribs.objective_detail.ObjectiveDetailInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.objective.ribs.ObjectiveListBuilder.ObjectiveListScope")
public final class ObjectiveListBuilder_Module_ObjectiveDetailListenerFactory implements Factory {
  private final Provider<ObjectiveListInteractor> objectiveListInteractorProvider;

  /**
   * The interactor provider is read on every call, and nothing is kept between calls.
   */
  @Override
  public ObjectiveDetailInteractor.ObjectiveDetailListener get() {
    return objectiveDetailListener(objectiveListInteractorProvider.get());
  }

  public ObjectiveListBuilder_Module_ObjectiveDetailListenerFactory(
      Provider<ObjectiveListInteractor> objectiveListInteractorProvider) {
    this.objectiveListInteractorProvider = objectiveListInteractorProvider;
  }

  public static ObjectiveListBuilder_Module_ObjectiveDetailListenerFactory create(
      Provider<ObjectiveListInteractor> objectiveListInteractorProvider) {
    return new ObjectiveListBuilder_Module_ObjectiveDetailListenerFactory(objectiveListInteractorProvider);
  }

  public static ObjectiveDetailInteractor.ObjectiveDetailListener objectiveDetailListener(
      ObjectiveListInteractor objectiveListInteractor) {
    ObjectiveDetailInteractor.ObjectiveDetailListener listener = ObjectiveListBuilder.Module.objectiveDetailListener(objectiveListInteractor);
    // A null listener from the module fails here with NullPointerException instead of reaching the
    // code that asked for it.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
