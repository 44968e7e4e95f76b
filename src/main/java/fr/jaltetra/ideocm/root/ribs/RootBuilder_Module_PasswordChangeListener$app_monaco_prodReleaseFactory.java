/*
 * Supplies the password-change listener for the root scope: get pulls a root interactor from the
 * stored provider, passes it to the module's listener method and rejects a null result.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.passwordChange.PasswordChangeInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@QualifierMetadata
@DaggerGenerated
public final class RootBuilder_Module_PasswordChangeListener$app_monaco_prodReleaseFactory implements Factory<PasswordChangeInteractor.PasswordChangeListener> {
  /**
   * This provider is asked again on every get call; the factory never holds an interactor of its
   * own.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_PasswordChangeListener$app_monaco_prodReleaseFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public PasswordChangeInteractor.PasswordChangeListener get() {
    // The interactor is fetched here rather than in the constructor, so building the factory never
    // forces an interactor to be created.
    return PasswordChangeListener$app_monaco_prodRelease(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_PasswordChangeListener$app_monaco_prodReleaseFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_PasswordChangeListener$app_monaco_prodReleaseFactory(rootInteractorProvider);
  }

  public static PasswordChangeInteractor.PasswordChangeListener PasswordChangeListener$app_monaco_prodRelease(
      RootInteractor rootInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller either gets a listener or an exception.
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.PasswordChangeListener$app_monaco_prodRelease(rootInteractor));
  }
}
