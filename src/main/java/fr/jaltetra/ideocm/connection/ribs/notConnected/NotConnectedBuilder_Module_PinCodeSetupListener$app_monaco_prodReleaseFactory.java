/*
 * Supplies the PINCodeSetupInteractor.ListenerPINCodeSetup for the not-connected scope. It hands a
 * NotConnectedInteractor to
 * NotConnectedBuilder.Module.pinCodeSetupListener$app_monaco_prodRelease. The constructor and
 * create() store only the provider. get() fetches the interactor and then runs the static method,
 * which direct callers can also invoke with an interactor they already hold.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedBuilder.NotConnectedScope")
public final class NotConnectedBuilder_Module_PinCodeSetupListener$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<NotConnectedInteractor> notConnectedInteractorProvider;

  public NotConnectedBuilder_Module_PinCodeSetupListener$app_monaco_prodReleaseFactory(
      Provider<NotConnectedInteractor> notConnectedInteractorProvider) {
    this.notConnectedInteractorProvider = notConnectedInteractorProvider;
  }

  @Override
  public PINCodeSetupInteractor.ListenerPINCodeSetup get() {
    // The interactor is fetched here rather than at construction. Every call therefore asks the
    // provider again and rebuilds the listener through the module method.
    return pinCodeSetupListener$app_monaco_prodRelease(notConnectedInteractorProvider.get());
  }

  public static NotConnectedBuilder_Module_PinCodeSetupListener$app_monaco_prodReleaseFactory create(
      Provider<NotConnectedInteractor> notConnectedInteractorProvider) {
    return new NotConnectedBuilder_Module_PinCodeSetupListener$app_monaco_prodReleaseFactory(notConnectedInteractorProvider);
  }

  /**
   * Direct callers skip the provider entirely, so the interactor they pass in is used as given.
   */
  public static PINCodeSetupInteractor.ListenerPINCodeSetup pinCodeSetupListener$app_monaco_prodRelease(
      NotConnectedInteractor notConnectedInteractor) {
    PINCodeSetupInteractor.ListenerPINCodeSetup setup = NotConnectedBuilder.Module.pinCodeSetupListener$app_monaco_prodRelease(notConnectedInteractor);
    // Preconditions.checkNotNullFromProvides runs on the built listener before it is returned. Removing it would change what both
    // get() and direct static callers receive.
    Preconditions.checkNotNullFromProvides(setup);
    return setup;
  }
}
