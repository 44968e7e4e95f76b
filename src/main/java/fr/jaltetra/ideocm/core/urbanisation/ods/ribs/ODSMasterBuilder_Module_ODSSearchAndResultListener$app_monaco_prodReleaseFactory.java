/*
 * Builds the ODSSearchAndResultInteractor.ODSSearchAndResultListener for the ODS master scope, as
 * a Dagger Factory over an ODSMasterInteractor provider. The constructor and create() store the
 * provider only. Each get() asks the provider for the interactor and routes it through the static
 * method, which lets ODSMasterBuilder.Module.ODSSearchAndResultListener$app_monaco_prodRelease
 * make the listener and then checks it.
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
public final class ODSMasterBuilder_Module_ODSSearchAndResultListener$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ODSMasterInteractor> odsMasterInteractorProvider;

  public ODSMasterBuilder_Module_ODSSearchAndResultListener$app_monaco_prodReleaseFactory(
      Provider<ODSMasterInteractor> odsMasterInteractorProvider) {
    this.odsMasterInteractorProvider = odsMasterInteractorProvider;
  }

  @Override
  public ODSSearchAndResultInteractor.ODSSearchAndResultListener get() {
    // Nothing is cached at this level: two get() calls mean two provider lookups and two module
    // calls, and possibly two distinct listeners.
    return ODSSearchAndResultListener$app_monaco_prodRelease(odsMasterInteractorProvider.get());
  }

  public static ODSMasterBuilder_Module_ODSSearchAndResultListener$app_monaco_prodReleaseFactory create(
      Provider<ODSMasterInteractor> odsMasterInteractorProvider) {
    return new ODSMasterBuilder_Module_ODSSearchAndResultListener$app_monaco_prodReleaseFactory(odsMasterInteractorProvider);
  }

  public static ODSSearchAndResultInteractor.ODSSearchAndResultListener ODSSearchAndResultListener$app_monaco_prodRelease(
      final ODSMasterInteractor odsMasterInteractor) {
    ODSSearchAndResultInteractor.ODSSearchAndResultListener listener = ODSMasterBuilder.Module.ODSSearchAndResultListener$app_monaco_prodRelease(odsMasterInteractor);
    // Fails fast with NullPointerException if the module method returns null, so a null listener
    // never leaves this factory.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
