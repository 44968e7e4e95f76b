/*
 * Turns the root RootInteractor into the ConstantsHealthDataInteractor.HealthDataListener that
 * RootBuilder.Module derives from it, under the root scope named in the metadata. Control runs
 * from get() to the provider, then to the static helper, then to the module method, and ends with
 * a null check before the listener is returned.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.constants.ribs.ConstantsHealthDataInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_HealthDataListener$app_monaco_prodReleaseFactory implements Factory<ConstantsHealthDataInteractor.HealthDataListener> {
  /**
   * Holds the interactor source, which is read only inside get() and never in the constructor, so
   * nothing is resolved when the factory is built.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_HealthDataListener$app_monaco_prodReleaseFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public ConstantsHealthDataInteractor.HealthDataListener get() {
    // Nothing is cached here: each call asks the provider again and runs the module method again.
    return HealthDataListener$app_monaco_prodRelease(rootInteractorProvider.get());
  }

  /**
   * Static creation route; same result as calling the constructor with this provider.
   */
  public static RootBuilder_Module_HealthDataListener$app_monaco_prodReleaseFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_HealthDataListener$app_monaco_prodReleaseFactory(rootInteractorProvider);
  }

  /**
   * Callable without a factory instance when a RootInteractor is already in hand; the module
   * method does the actual conversion.
   */
  public static ConstantsHealthDataInteractor.HealthDataListener HealthDataListener$app_monaco_prodRelease(
      RootInteractor rootInteractor) {
    ConstantsHealthDataInteractor.HealthDataListener listener = RootBuilder.Module.HealthDataListener$app_monaco_prodRelease(rootInteractor);
    // A null from the module stops here with a NullPointerException rather than being injected
    // into a dependent.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
