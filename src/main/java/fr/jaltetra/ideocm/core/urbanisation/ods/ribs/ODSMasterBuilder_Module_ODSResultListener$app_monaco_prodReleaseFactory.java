/*
 * Supplies the ODSResultInteractor.ODSResultListener of the ODS master scope as a Dagger Factory.
 * get() takes the ODSMasterInteractor from its provider and passes it to the static method, which
 * gets the listener from ODSMasterBuilder.Module and checks it. create() only wraps the provider,
 * so nothing is resolved until get() runs.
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
public final class ODSMasterBuilder_Module_ODSResultListener$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Read anew on every get(). This class keeps no listener or interactor of its own, so each call
   * asks the provider again and calls the module method again.
   */
  private final Provider<ODSMasterInteractor> odsMasterInteractorProvider;

  public ODSMasterBuilder_Module_ODSResultListener$app_monaco_prodReleaseFactory(
      Provider<ODSMasterInteractor> odsMasterInteractorProvider) {
    this.odsMasterInteractorProvider = odsMasterInteractorProvider;
  }

  @Override
  public ODSResultInteractor.ODSResultListener get() {
    return ODSResultListener$app_monaco_prodRelease(odsMasterInteractorProvider.get());
  }

  public static ODSMasterBuilder_Module_ODSResultListener$app_monaco_prodReleaseFactory create(
      Provider<ODSMasterInteractor> odsMasterInteractorProvider) {
    return new ODSMasterBuilder_Module_ODSResultListener$app_monaco_prodReleaseFactory(odsMasterInteractorProvider);
  }

  public static ODSResultInteractor.ODSResultListener ODSResultListener$app_monaco_prodRelease(final ODSMasterInteractor odsMasterInteractor) {
    ODSResultInteractor.ODSResultListener listener = ODSMasterBuilder.Module.ODSResultListener$app_monaco_prodRelease(odsMasterInteractor);
    // A null from the module method throws NullPointerException here instead of reaching the
    // listener's callers.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
