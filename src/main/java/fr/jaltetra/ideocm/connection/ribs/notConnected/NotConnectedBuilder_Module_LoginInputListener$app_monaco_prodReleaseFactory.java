/*
 * Supplies the LoginInputInteractor.LoginInputListener for the not-connected scope by passing a
 * NotConnectedInteractor to NotConnectedBuilder.Module.loginInputListener$app_monaco_prodRelease.
 * The constructor and create() only store the provider, so building the factory requests no
 * interactor. Each get() then fetches one from the provider and runs the same static path that
 * direct callers use.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput.LoginInputInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedBuilder.NotConnectedScope")
public final class NotConnectedBuilder_Module_LoginInputListener$app_monaco_prodReleaseFactory implements Factory {
  /**
   * This is read once per get() call. Whether repeated calls see the same interactor depends on
   * how this provider is scoped, not on this class.
   */
  private final Provider<NotConnectedInteractor> notConnectedInteractorProvider;

  public NotConnectedBuilder_Module_LoginInputListener$app_monaco_prodReleaseFactory(
      Provider<NotConnectedInteractor> notConnectedInteractorProvider) {
    this.notConnectedInteractorProvider = notConnectedInteractorProvider;
  }

  @Override
  public LoginInputInteractor.LoginInputListener get() {
    return loginInputListener$app_monaco_prodRelease(notConnectedInteractorProvider.get());
  }

  public static NotConnectedBuilder_Module_LoginInputListener$app_monaco_prodReleaseFactory create(
      Provider<NotConnectedInteractor> notConnectedInteractorProvider) {
    return new NotConnectedBuilder_Module_LoginInputListener$app_monaco_prodReleaseFactory(notConnectedInteractorProvider);
  }

  public static LoginInputInteractor.LoginInputListener loginInputListener$app_monaco_prodRelease(
      NotConnectedInteractor notConnectedInteractor) {
    // All construction happens in the module method. This class adds only the null check that
    // follows.
    LoginInputInteractor.LoginInputListener listener = NotConnectedBuilder.Module.loginInputListener$app_monaco_prodRelease(notConnectedInteractor);
    // The listener passes through Preconditions.checkNotNullFromProvides before it is returned. This happens on both the get() path
    // and direct static calls, so keep it ahead of the return.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
