/*
 * Produces the ODS search-and-result listener for a provided master interactor by delegating to
 * the module companion. On every get(), the factory pulls an interactor from its provider and
 * routes it through the static method, which rejects a null listener, and nothing is stored
 * between calls. Callers needing a single listener must therefore cache the factory's output
 * themselves. create() builds a new factory each time it is called.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.ODSSearchAndResultInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder.ODSMasterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ODSMasterBuilder_Module_Companion_ODSSearchAndResultListener$app_monaco_prodReleaseFactory implements Factory {
  // This provider stays untouched until get() runs, so constructing the factory never triggers
  // creation of the interactor.
  private final Provider<ODSMasterInteractor> odsMasterInteractorProvider;

  public ODSMasterBuilder_Module_Companion_ODSSearchAndResultListener$app_monaco_prodReleaseFactory(
      Provider<ODSMasterInteractor> odsMasterInteractorProvider) {
    this.odsMasterInteractorProvider = odsMasterInteractorProvider;
  }

  @Override
  public ODSSearchAndResultInteractor.ODSSearchAndResultListener get() {
    // The argument is evaluated first, so the provider's get() always runs before the companion is
    // asked for a listener.
    return ODSSearchAndResultListener$app_monaco_prodRelease(odsMasterInteractorProvider.get());
  }

  public static ODSMasterBuilder_Module_Companion_ODSSearchAndResultListener$app_monaco_prodReleaseFactory create(
      Provider<ODSMasterInteractor> odsMasterInteractorProvider) {
    return new ODSMasterBuilder_Module_Companion_ODSSearchAndResultListener$app_monaco_prodReleaseFactory(odsMasterInteractorProvider);
  }

  // This can be called without any provider. The listener returned by the module companion passes
  // through Preconditions.checkNotNullFromProvides before it is handed back.
  public static ODSSearchAndResultInteractor.ODSSearchAndResultListener ODSSearchAndResultListener$app_monaco_prodRelease(
      ODSMasterInteractor odsMasterInteractor) {
    ODSSearchAndResultInteractor.ODSSearchAndResultListener listener = ODSMasterBuilder.Module.Companion.ODSSearchAndResultListener$app_monaco_prodRelease(odsMasterInteractor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
