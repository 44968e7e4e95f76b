/*
 * Scoped factory that builds the ObjectiveModifyValueListener from the detail interactor through
 * ObjectiveDetailBuilder.Module.objectiveModifyValueListener. The component's initialize() creates
 * it over the interactor provider and wraps it in DoubleCheck, which is what makes the listener a
 * one-per-component value. The factory on its own computes a new value on each get().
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
public final class ObjectiveDetailBuilder_Module_ObjectiveModifyValueListenerFactory implements Factory {
  private final Provider<ObjectiveDetailInteractor> objectiveDetailInteractorProvider;

  public ObjectiveDetailBuilder_Module_ObjectiveModifyValueListenerFactory(
      Provider<ObjectiveDetailInteractor> objectiveDetailInteractorProvider) {
    this.objectiveDetailInteractorProvider = objectiveDetailInteractorProvider;
  }

  @Override
  public ObjectiveModifyValueInteractor.ObjectiveModifyValueListener get() {
    // Resolves the interactor lazily; in the component that provider is an InstanceFactory, so it
    // always hands back the builder's interactor.
    return objectiveModifyValueListener(objectiveDetailInteractorProvider.get());
  }

  public static ObjectiveDetailBuilder_Module_ObjectiveModifyValueListenerFactory create(
      Provider<ObjectiveDetailInteractor> objectiveDetailInteractorProvider) {
    return new ObjectiveDetailBuilder_Module_ObjectiveModifyValueListenerFactory(objectiveDetailInteractorProvider);
  }

  public static ObjectiveModifyValueInteractor.ObjectiveModifyValueListener objectiveModifyValueListener(
      ObjectiveDetailInteractor objectiveDetailInteractor) {
    ObjectiveModifyValueInteractor.ObjectiveModifyValueListener listener = ObjectiveDetailBuilder.Module.objectiveModifyValueListener(objectiveDetailInteractor);
    // A null listener from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
