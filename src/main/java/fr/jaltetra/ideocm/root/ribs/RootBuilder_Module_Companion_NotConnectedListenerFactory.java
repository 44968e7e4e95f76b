/*
 * Builds the NotConnectedInteractor.ListenerNotConnected binding for the root scope from a
 * RootInteractor. get() reads the interactor from the provider, and the static
 * notConnectedListener delegates to RootBuilder.Module.Companion.notConnectedListener and rejects
 * null.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_Companion_NotConnectedListenerFactory implements Factory<NotConnectedInteractor.ListenerNotConnected> {
  /**
   * Set once; read on each get().
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_NotConnectedListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public NotConnectedInteractor.ListenerNotConnected get() {
    // Each call asks the provider again, so this factory never reuses an earlier listener itself.
    return notConnectedListener(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_Companion_NotConnectedListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_NotConnectedListenerFactory(rootInteractorProvider);
  }

  /**
   * Takes an interactor directly, for callers that already hold one.
   */
  public static NotConnectedInteractor.ListenerNotConnected notConnectedListener(
      RootInteractor rootInteractor) {
    NotConnectedInteractor.ListenerNotConnected listener = RootBuilder.Module.Companion.notConnectedListener(rootInteractor);
    // A null result triggers NullPointerException here.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
