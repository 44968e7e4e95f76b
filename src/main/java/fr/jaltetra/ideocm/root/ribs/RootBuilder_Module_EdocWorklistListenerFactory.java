/*
 * Supplies EdocWorklistInteractor.EdocWorklistListener from
 * RootBuilder.Module.edocWorklistListener, given a RootInteractor. get() resolves the stored
 * provider and forwards to the static edocWorklistListener, which can be called directly when an
 * interactor is already held.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.edoc.ribs.EdocWorklistInteractor;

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
public final class RootBuilder_Module_EdocWorklistListenerFactory implements Factory {
  // Queried only inside get().
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_EdocWorklistListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public EdocWorklistInteractor.EdocWorklistListener get() {
    // Nothing is cached: a new provider lookup and module call happen on each call.
    return edocWorklistListener(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_EdocWorklistListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_EdocWorklistListenerFactory(rootInteractorProvider);
  }

  public static EdocWorklistInteractor.EdocWorklistListener edocWorklistListener(RootInteractor rootInteractor) {
    EdocWorklistInteractor.EdocWorklistListener listener = RootBuilder.Module.edocWorklistListener(rootInteractor);
    // A null from the module is rejected with NullPointerException.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
