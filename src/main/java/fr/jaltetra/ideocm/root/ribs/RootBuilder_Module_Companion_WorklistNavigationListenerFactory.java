/*
 * Yields a WorklistNavigationInteractor.WorklistNavigationListener built by
 * RootBuilder.Module.Companion.worklistNavigationListener from a RootInteractor. The factory holds
 * only a provider. get() resolves it and passes the result to the static method, which checks for
 * null before returning.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.worklist.ribs.worklistNavigation.WorklistNavigationInteractor;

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
public final class RootBuilder_Module_Companion_WorklistNavigationListenerFactory implements Factory {
  // The RootInteractor is requested from this provider on each get() call, not at construction.
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_WorklistNavigationListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public WorklistNavigationInteractor.WorklistNavigationListener get() {
    // The listener is rebuilt on every call; this class does not keep one.
    return worklistNavigationListener(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_Companion_WorklistNavigationListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_WorklistNavigationListenerFactory(rootInteractorProvider);
  }

  public static WorklistNavigationInteractor.WorklistNavigationListener worklistNavigationListener(RootInteractor rootInteractor) {
    WorklistNavigationInteractor.WorklistNavigationListener listener = RootBuilder.Module.Companion.worklistNavigationListener(rootInteractor);
    // Throws NullPointerException if the module yields null.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
