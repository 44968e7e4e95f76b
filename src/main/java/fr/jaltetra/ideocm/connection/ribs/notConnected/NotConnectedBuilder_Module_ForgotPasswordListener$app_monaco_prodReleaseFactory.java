/*
 * Supplies the forgot-password listener by calling the module's own static method directly, not
 * through its companion. get() resolves the interactor from the captured provider and delegates to
 * the static method, which rejects a null listener. In the component shown, initialize() creates
 * this factory with the interactor provider and wraps it in DoubleCheck, so each component calls
 * it only once.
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
 * Metadata annotations only; caching for the component comes from the DoubleCheck wrapper.
 */
@ScopeMetadata("fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedBuilder.NotConnectedScope")
@QualifierMetadata
@DaggerGenerated
public final class NotConnectedBuilder_Module_ForgotPasswordListener$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Holds the interactor provider that the component passes at create().
   */
  private final Provider<NotConnectedInteractor> notConnectedInteractorProvider;

  public NotConnectedBuilder_Module_ForgotPasswordListener$app_monaco_prodReleaseFactory(
      Provider<NotConnectedInteractor> notConnectedInteractorProvider) {
    this.notConnectedInteractorProvider = notConnectedInteractorProvider;
  }

  @Override
  public ForgotPasswordInteractor.ListenerForgotPassword get() {
    // Each direct call goes to the module again; the component's DoubleCheck wrapper turns this
    // into a single call.
    return ForgotPasswordListener$app_monaco_prodRelease(notConnectedInteractorProvider.get());
  }

  public static NotConnectedBuilder_Module_ForgotPasswordListener$app_monaco_prodReleaseFactory create(
      Provider<NotConnectedInteractor> notConnectedInteractorProvider) {
    // Called from the component's initialize() with its InstanceFactory for the interactor.
    return new NotConnectedBuilder_Module_ForgotPasswordListener$app_monaco_prodReleaseFactory(notConnectedInteractorProvider);
  }

  public static ForgotPasswordInteractor.ListenerForgotPassword ForgotPasswordListener$app_monaco_prodRelease(
      NotConnectedInteractor notConnectedInteractor) {
    ForgotPasswordInteractor.ListenerForgotPassword listener = NotConnectedBuilder.Module.ForgotPasswordListener$app_monaco_prodRelease(notConnectedInteractor);
    // The listener goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(listener);
    // Non-null by this point, since the check above throws NullPointerException when the module
    // returns null.
    return listener;
  }
}
