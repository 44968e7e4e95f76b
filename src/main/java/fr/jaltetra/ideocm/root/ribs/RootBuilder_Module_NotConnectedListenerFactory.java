/*
 * Hands out a NotConnectedInteractor.ListenerNotConnected, which RootBuilder.Module derives from
 * the root RootInteractor. get() fetches the interactor via its provider, and the static helper
 * calls the module and checks the listener for null.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_NotConnectedListenerFactory implements Factory<NotConnectedInteractor.ListenerNotConnected> {
  /**
   * Read at every get(), never during construction.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_NotConnectedListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public NotConnectedInteractor.ListenerNotConnected get() {
    // The factory holds no instance, so repeated calls repeat the lookup and the conversion.
    return notConnectedListener(rootInteractorProvider.get());
  }

  /**
   * Wraps the given provider in a new factory.
   */
  public static RootBuilder_Module_NotConnectedListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_NotConnectedListenerFactory(rootInteractorProvider);
  }

  /**
   * Same conversion as get(), minus the provider lookup.
   */
  public static NotConnectedInteractor.ListenerNotConnected notConnectedListener(
      RootInteractor rootInteractor) {
    NotConnectedInteractor.ListenerNotConnected listener = RootBuilder.Module.notConnectedListener(rootInteractor);
    // A null listener triggers NullPointerException at this point.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
