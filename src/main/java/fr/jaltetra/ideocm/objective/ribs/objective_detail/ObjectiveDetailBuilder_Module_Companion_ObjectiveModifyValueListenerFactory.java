/*
 * Factory for the ObjectiveModifyValueListener derived from the detail interactor, delegating to
 * the method on ObjectiveDetailBuilder.Module.Companion. It carries ObjectiveDetailScope metadata,
 * but the factory itself caches nothing: each get() resolves the interactor and calls the module
 * again. A single instance per component exists only when a caller wraps the factory, for example
 * in DoubleCheck.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.objective.ribs.objective_detail.objective_modify_value.ObjectiveModifyValueInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.objective.ribs.objective_detail.ObjectiveDetailBuilder.ObjectiveDetailScope")
public final class ObjectiveDetailBuilder_Module_Companion_ObjectiveModifyValueListenerFactory implements Factory {
  private final Provider<ObjectiveDetailInteractor> objectiveDetailInteractorProvider;

  public ObjectiveDetailBuilder_Module_Companion_ObjectiveModifyValueListenerFactory(
      Provider<ObjectiveDetailInteractor> objectiveDetailInteractorProvider) {
    this.objectiveDetailInteractorProvider = objectiveDetailInteractorProvider;
  }

  @Override
  public ObjectiveModifyValueInteractor.ObjectiveModifyValueListener get() {
    // The interactor is resolved at get() time, not at construction, so the provider may be filled
    // later.
    return objectiveModifyValueListener(objectiveDetailInteractorProvider.get());
  }

  public static ObjectiveDetailBuilder_Module_Companion_ObjectiveModifyValueListenerFactory create(
      Provider<ObjectiveDetailInteractor> objectiveDetailInteractorProvider) {
    return new ObjectiveDetailBuilder_Module_Companion_ObjectiveModifyValueListenerFactory(objectiveDetailInteractorProvider);
  }

  public static ObjectiveModifyValueInteractor.ObjectiveModifyValueListener objectiveModifyValueListener(
      ObjectiveDetailInteractor objectiveDetailInteractor) {
    ObjectiveModifyValueInteractor.ObjectiveModifyValueListener listener = ObjectiveDetailBuilder.Module.Companion.objectiveModifyValueListener(objectiveDetailInteractor);
    // A null listener from the module is rejected with NullPointerException rather than returned.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
