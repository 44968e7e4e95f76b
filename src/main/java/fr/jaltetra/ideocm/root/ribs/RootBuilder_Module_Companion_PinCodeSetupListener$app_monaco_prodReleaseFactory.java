/*
 * Resolves the RootInteractor and turns it, through
 * RootBuilder.Module.Companion.pinCodeSetupListener$app_monaco_prodRelease, into the
 * PINCodeSetupInteractor.ListenerPINCodeSetup bound in the root scope. The constructor and
 * create() only store the provider, and the work happens in get(). get() delegates to the static
 * method, so direct callers and injected ones pass through the same null check.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupInteractor;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@DaggerGenerated
public final class RootBuilder_Module_Companion_PinCodeSetupListener$app_monaco_prodReleaseFactory implements Factory<PINCodeSetupInteractor.ListenerPINCodeSetup> {
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_PinCodeSetupListener$app_monaco_prodReleaseFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public PINCodeSetupInteractor.ListenerPINCodeSetup get() {
    return pinCodeSetupListener$app_monaco_prodRelease(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_Companion_PinCodeSetupListener$app_monaco_prodReleaseFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_PinCodeSetupListener$app_monaco_prodReleaseFactory(rootInteractorProvider);
  }

  public static PINCodeSetupInteractor.ListenerPINCodeSetup pinCodeSetupListener$app_monaco_prodRelease(
      RootInteractor rootInteractor) {
    // Throws NullPointerException when the module method returns null, so a missing listener fails
    // at the point of provision.
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.Companion.pinCodeSetupListener$app_monaco_prodRelease(rootInteractor));
  }
}
