/*
 * Resolves the PIN-code setup listener for the root scope: get fetches the root interactor, the
 * module method turns it into a ListenerPINCodeSetup, and a null result is rejected.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@QualifierMetadata
@DaggerGenerated
public final class RootBuilder_Module_PinCodeSetupListener$app_monaco_prodReleaseFactory implements Factory<PINCodeSetupInteractor.ListenerPINCodeSetup> {
  /**
   * Not checked for null at construction; a null provider would fail only at the first get.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_PinCodeSetupListener$app_monaco_prodReleaseFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public PINCodeSetupInteractor.ListenerPINCodeSetup get() {
    // The interactor provider is queried once per call, and the module method runs once per call.
    return pinCodeSetupListener$app_monaco_prodRelease(rootInteractorProvider.get());
  }

  /**
   * Same as calling the constructor with this provider.
   */
  public static RootBuilder_Module_PinCodeSetupListener$app_monaco_prodReleaseFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_PinCodeSetupListener$app_monaco_prodReleaseFactory(rootInteractorProvider);
  }

  public static PINCodeSetupInteractor.ListenerPINCodeSetup pinCodeSetupListener$app_monaco_prodRelease(
      RootInteractor rootInteractor) {
    // Usable without a factory instance; it still applies the null check to the module's return
    // value.
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.pinCodeSetupListener$app_monaco_prodRelease(rootInteractor));
  }
}
