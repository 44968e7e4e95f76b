/*
 * Gets the ObjectiveListInteractor.ObjectiveListListener from RootBuilder.Module, feeding it the
 * root RootInteractor. The interactor is resolved through the provider in get() and converted by
 * the static helper, which refuses a null listener.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.objective.ribs.ObjectiveListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_ObjectiveListListenerFactory implements Factory<ObjectiveListInteractor.ObjectiveListListener> {
  /**
   * Source of the interactor; read lazily on each get().
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_ObjectiveListListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public ObjectiveListInteractor.ObjectiveListListener get() {
    // Each call resolves and converts afresh, since no instance is retained.
    return objectiveListListener(rootInteractorProvider.get());
  }

  /**
   * Builds the factory without touching the provider.
   */
  public static RootBuilder_Module_ObjectiveListListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_ObjectiveListListenerFactory(rootInteractorProvider);
  }

  /**
   * Static conversion for callers already holding the interactor.
   */
  public static ObjectiveListInteractor.ObjectiveListListener objectiveListListener(
      RootInteractor rootInteractor) {
    ObjectiveListInteractor.ObjectiveListListener listener = RootBuilder.Module.objectiveListListener(rootInteractor);
    // Null from the module results in NullPointerException here.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
