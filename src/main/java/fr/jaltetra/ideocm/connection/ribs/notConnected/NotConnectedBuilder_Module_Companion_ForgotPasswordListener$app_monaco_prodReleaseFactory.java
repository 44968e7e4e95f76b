/*
 * Supplies the forgot-password listener from the not-connected interactor. get() pulls the
 * interactor from the provider given at create() and passes it to the static method, which asks
 * the module's companion for the listener and rejects null. The static method can also be called
 * directly when an interactor is already in hand.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.ForgotPasswordInteractor;

import javax.inject.Provider;


/**
 * These annotations only record scope and qualifier metadata for the binding; the class itself
 * keeps no cached result.
 */
@ScopeMetadata("fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedBuilder.NotConnectedScope")
@QualifierMetadata
@DaggerGenerated
public final class NotConnectedBuilder_Module_Companion_ForgotPasswordListener$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Read on every get(), so each call uses whatever this provider returns at that moment.
   */
  private final Provider<NotConnectedInteractor> notConnectedInteractorProvider;

  public NotConnectedBuilder_Module_Companion_ForgotPasswordListener$app_monaco_prodReleaseFactory(
      Provider<NotConnectedInteractor> notConnectedInteractorProvider) {
    this.notConnectedInteractorProvider = notConnectedInteractorProvider;
  }

  @Override
  public ForgotPasswordInteractor.ListenerForgotPassword get() {
    // No caching: two get() calls make two calls into the module, unless a caching provider wraps
    // this factory.
    return ForgotPasswordListener$app_monaco_prodRelease(notConnectedInteractorProvider.get());
  }

  public static NotConnectedBuilder_Module_Companion_ForgotPasswordListener$app_monaco_prodReleaseFactory create(
      Provider<NotConnectedInteractor> notConnectedInteractorProvider) {
    // Equivalent to the public constructor; each call builds a new factory.
    return new NotConnectedBuilder_Module_Companion_ForgotPasswordListener$app_monaco_prodReleaseFactory(notConnectedInteractorProvider);
  }

  public static ForgotPasswordInteractor.ListenerForgotPassword ForgotPasswordListener$app_monaco_prodRelease(
      NotConnectedInteractor notConnectedInteractor) {
    ForgotPasswordInteractor.ListenerForgotPassword listener = NotConnectedBuilder.Module.Companion.ForgotPasswordListener$app_monaco_prodRelease(notConnectedInteractor);
    // The listener goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(listener);
    // Reached only with a non-null listener, because the check above throws NullPointerException
    // when the module returns null.
    return listener;
  }
}
