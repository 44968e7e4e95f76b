/*
 * Exposes WorkListInteractor.WorkListListener by delegating to
 * RootBuilder.Module.Companion.workListListener with a RootInteractor. get() supplies the
 * interactor from the stored provider, and the static workListListener can be called directly when
 * one is already at hand.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.worklist.ribs.WorkListInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RootBuilder_Module_Companion_WorkListListenerFactory implements Factory {
  // Looked up only when get() runs.
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_WorkListListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public WorkListInteractor.WorkListListener get() {
    // No caching: every call asks the provider and builds the listener through the module again.
    return workListListener(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_Companion_WorkListListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_WorkListListenerFactory(rootInteractorProvider);
  }

  public static WorkListInteractor.WorkListListener workListListener(RootInteractor rootInteractor) {
    WorkListInteractor.WorkListListener listener = RootBuilder.Module.Companion.workListListener(rootInteractor);
    // A null listener from the module raises NullPointerException here.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
