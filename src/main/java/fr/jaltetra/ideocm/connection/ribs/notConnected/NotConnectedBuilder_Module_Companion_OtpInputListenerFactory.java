/*
 * Supplies the OTP-input listener. get() takes the current interactor from the captured provider
 * and delegates to the static method, which obtains the listener from the module's companion and
 * rejects a null result. Either entry point can be used: through the provider chain, or directly
 * with an interactor.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput.OTPInputInteractor;

import javax.inject.Provider;


/**
 * Metadata annotations only; this factory caches nothing between calls.
 */
@ScopeMetadata("fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedBuilder.NotConnectedScope")
@QualifierMetadata
@DaggerGenerated
public final class NotConnectedBuilder_Module_Companion_OtpInputListenerFactory implements Factory {
  /**
   * Read on every get(), never stored as a resolved value.
   */
  private final Provider<NotConnectedInteractor> notConnectedInteractorProvider;

  public NotConnectedBuilder_Module_Companion_OtpInputListenerFactory(
      Provider<NotConnectedInteractor> notConnectedInteractorProvider) {
    this.notConnectedInteractorProvider = notConnectedInteractorProvider;
  }

  @Override
  public OTPInputInteractor.Listener get() {
    // Each call asks the module again, so repeated calls may yield different listener objects
    // unless a caching provider wraps this factory.
    return otpInputListener(notConnectedInteractorProvider.get());
  }

  public static NotConnectedBuilder_Module_Companion_OtpInputListenerFactory create(
      Provider<NotConnectedInteractor> notConnectedInteractorProvider) {
    // Same as calling the constructor; a new factory per call.
    return new NotConnectedBuilder_Module_Companion_OtpInputListenerFactory(notConnectedInteractorProvider);
  }

  public static OTPInputInteractor.Listener otpInputListener(
      NotConnectedInteractor notConnectedInteractor) {
    OTPInputInteractor.Listener listener = NotConnectedBuilder.Module.Companion.otpInputListener(notConnectedInteractor);
    // The listener goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(listener);
    // Returned only after the check above, which throws NullPointerException on null.
    return listener;
  }
}
