/*
 * Supplies the OTPInputInteractor.Listener by passing a NotConnectedInteractor to
 * NotConnectedBuilder.Module.otpInputListener. The constructor and create() only keep the
 * provider. The interactor is first requested inside get(), which then shares the static method
 * with direct callers.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput.OTPInputInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedBuilder.NotConnectedScope")
public final class NotConnectedBuilder_Module_OtpInputListenerFactory implements Factory {
  private final Provider<NotConnectedInteractor> notConnectedInteractorProvider;

  public NotConnectedBuilder_Module_OtpInputListenerFactory(
      Provider<NotConnectedInteractor> notConnectedInteractorProvider) {
    this.notConnectedInteractorProvider = notConnectedInteractorProvider;
  }

  @Override
  public OTPInputInteractor.Listener get() {
    // The provider is queried here, not when the factory is built. Each get() asks it again and
    // builds a fresh listener from the module method.
    return otpInputListener(notConnectedInteractorProvider.get());
  }

  public static NotConnectedBuilder_Module_OtpInputListenerFactory create(
      Provider<NotConnectedInteractor> notConnectedInteractorProvider) {
    return new NotConnectedBuilder_Module_OtpInputListenerFactory(notConnectedInteractorProvider);
  }

  public static OTPInputInteractor.Listener otpInputListener(NotConnectedInteractor notConnectedInteractor) {
    OTPInputInteractor.Listener listener = NotConnectedBuilder.Module.otpInputListener(notConnectedInteractor);
    // Every listener built here, including through this static method without get(), goes through
    // Preconditions.checkNotNullFromProvides before the caller sees it.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
