/*
 * Builds the objective list listener for the root scope. get() pulls a RootInteractor from its
 * provider and hands it to RootBuilder.Module.Companion.objectiveListListener, then null-checks
 * the result before returning it. The provider is the only state the factory stores.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.objective.ribs.ObjectiveListInteractor;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@DaggerGenerated
public final class RootBuilder_Module_Companion_ObjectiveListListenerFactory implements Factory<ObjectiveListInteractor.ObjectiveListListener> {
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_ObjectiveListListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public ObjectiveListInteractor.ObjectiveListListener get() {
    // The provider is read on every call, so the listener wraps whatever interactor the provider
    // yields at that moment; nothing is cached here.
    return objectiveListListener(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_Companion_ObjectiveListListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_ObjectiveListListenerFactory(rootInteractorProvider);
  }

  public static ObjectiveListInteractor.ObjectiveListListener objectiveListListener(RootInteractor rootInteractor) {
    // A null from the module method ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.Companion.objectiveListListener(rootInteractor));
  }
}
