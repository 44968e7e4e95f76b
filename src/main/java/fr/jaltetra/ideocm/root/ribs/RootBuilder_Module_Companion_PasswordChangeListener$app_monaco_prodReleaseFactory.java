/*
 * Provides PasswordChangeInteractor.PasswordChangeListener for the root scope. It resolves the
 * RootInteractor, passes it to the Companion method of the same name and null-checks the result.
 * The static method carries the capitalised name of the Companion method it calls.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.passwordChange.PasswordChangeInteractor;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@DaggerGenerated
public final class RootBuilder_Module_Companion_PasswordChangeListener$app_monaco_prodReleaseFactory implements Factory<PasswordChangeInteractor.PasswordChangeListener> {
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_PasswordChangeListener$app_monaco_prodReleaseFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public PasswordChangeInteractor.PasswordChangeListener get() {
    // Each call resolves the provider anew, so the listener returned is built around whichever
    // interactor the provider gives at that moment.
    return PasswordChangeListener$app_monaco_prodRelease(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_Companion_PasswordChangeListener$app_monaco_prodReleaseFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_PasswordChangeListener$app_monaco_prodReleaseFactory(rootInteractorProvider);
  }

  public static PasswordChangeInteractor.PasswordChangeListener PasswordChangeListener$app_monaco_prodRelease(
      RootInteractor rootInteractor) {
    // A null return from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.Companion.PasswordChangeListener$app_monaco_prodRelease(rootInteractor));
  }
}
