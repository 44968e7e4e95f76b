/*
 * Gives Dagger an ODSResultInteractor.ODSResultListener for the ODSSearchAndResultScope by passing
 * the interactor from its provider to the ODSResultListener$app_monaco_prodRelease method of
 * ODSSearchAndResultBuilder.Module. The constructor and create only store the provider, so nothing
 * is resolved until get runs. get delegates to the static method, so the injected value and a
 * direct call pass the same null check. The scope appears only as annotation metadata, and this
 * class keeps no instance between calls.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.ODSSearchAndResultBuilder.ODSSearchAndResultScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ODSSearchAndResultBuilder_Module_ODSResultListener$app_monaco_prodReleaseFactory implements Factory {
  // The only state. The interactor is fetched from it at each get call, not at construction.
  private final Provider<ODSSearchAndResultInteractor> odsSeachAndResultInteractorProvider;

  public ODSSearchAndResultBuilder_Module_ODSResultListener$app_monaco_prodReleaseFactory(
      Provider<ODSSearchAndResultInteractor> odsSeachAndResultInteractorProvider) {
    this.odsSeachAndResultInteractorProvider = odsSeachAndResultInteractorProvider;
  }

  @Override
  public ODSResultInteractor.ODSResultListener get() {
    return ODSResultListener$app_monaco_prodRelease(odsSeachAndResultInteractorProvider.get());
  }

  public static ODSSearchAndResultBuilder_Module_ODSResultListener$app_monaco_prodReleaseFactory create(
      Provider<ODSSearchAndResultInteractor> odsSeachAndResultInteractorProvider) {
    return new ODSSearchAndResultBuilder_Module_ODSResultListener$app_monaco_prodReleaseFactory(odsSeachAndResultInteractorProvider);
  }

  // Static, so the module method can be called without a factory instance. The value passes
  // through `Preconditions.checkNotNullFromProvides` before it is returned.
  public static ODSResultInteractor.ODSResultListener ODSResultListener$app_monaco_prodRelease(
      ODSSearchAndResultInteractor odsSeachAndResultInteractor) {
    ODSResultInteractor.ODSResultListener listener = ODSSearchAndResultBuilder.Module.ODSResultListener$app_monaco_prodRelease(odsSeachAndResultInteractor);
    // A null from the module throws NullPointerException here instead of reaching whoever consumes
    // the listener.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
