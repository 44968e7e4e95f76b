/*
 * Resolves the HealthDataListener type declared in ConstantsHealthDataInteractor for the root
 * scope. get() takes a RootInteractor from the provider and passes it to the static
 * HealthDataListener$app_monaco_prodRelease. That method forwards it to the
 * RootBuilder.Module.Companion method of the same name and refuses a null result.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.constants.ribs.ConstantsHealthDataInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_Companion_HealthDataListener$app_monaco_prodReleaseFactory implements Factory<ConstantsHealthDataInteractor.HealthDataListener> {
  /**
   * The only state; it is read, never replaced, after construction.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_HealthDataListener$app_monaco_prodReleaseFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public ConstantsHealthDataInteractor.HealthDataListener get() {
    return HealthDataListener$app_monaco_prodRelease(rootInteractorProvider.get());
  }

  public static ConstantsHealthDataInteractor.HealthDataListener HealthDataListener$app_monaco_prodRelease(
      RootInteractor rootInteractor) {
    ConstantsHealthDataInteractor.HealthDataListener listener = RootBuilder.Module.Companion.HealthDataListener$app_monaco_prodRelease(rootInteractor);
    // Throws NullPointerException when the module hands back null, so consumers can rely on a
    // non-null listener.
    Preconditions.checkNotNull(listener);
    return listener;
  }

  /**
   * Static entry point with the same effect as the public constructor.
   */
  public static RootBuilder_Module_Companion_HealthDataListener$app_monaco_prodReleaseFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_HealthDataListener$app_monaco_prodReleaseFactory(rootInteractorProvider);
  }
}
