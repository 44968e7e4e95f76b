/*
 * Supplies the ODS result listener by handing an interactor taken from a provider to the module
 * companion. Neither get() nor the static method keeps the result, so repeated get() calls ask the
 * companion again each time, and any reuse has to come from a caching wrapper around this factory.
 * create() always makes a fresh factory around the given provider.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder.ODSMasterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ODSMasterBuilder_Module_Companion_ODSResultListener$app_monaco_prodReleaseFactory implements Factory {
  // This provider is not queried at construction, only inside each get(), so it may hand out a
  // different interactor over time.
  private final Provider<ODSMasterInteractor> odsMasterInteractorProvider;

  public ODSMasterBuilder_Module_Companion_ODSResultListener$app_monaco_prodReleaseFactory(
      Provider<ODSMasterInteractor> odsMasterInteractorProvider) {
    this.odsMasterInteractorProvider = odsMasterInteractorProvider;
  }

  @Override
  public ODSResultInteractor.ODSResultListener get() {
    // The interactor is fetched before the companion runs, so a failure in the provider surfaces
    // here and the companion is never reached.
    return ODSResultListener$app_monaco_prodRelease(odsMasterInteractorProvider.get());
  }

  public static ODSMasterBuilder_Module_Companion_ODSResultListener$app_monaco_prodReleaseFactory create(
      Provider<ODSMasterInteractor> odsMasterInteractorProvider) {
    return new ODSMasterBuilder_Module_Companion_ODSResultListener$app_monaco_prodReleaseFactory(odsMasterInteractorProvider);
  }

  // This can be used directly with an interactor at hand. The companion's result listener goes
  // through Preconditions.checkNotNullFromProvides before it is returned.
  public static ODSResultInteractor.ODSResultListener ODSResultListener$app_monaco_prodRelease(
      ODSMasterInteractor odsMasterInteractor) {
    ODSResultInteractor.ODSResultListener listener = ODSMasterBuilder.Module.Companion.ODSResultListener$app_monaco_prodRelease(odsMasterInteractor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
