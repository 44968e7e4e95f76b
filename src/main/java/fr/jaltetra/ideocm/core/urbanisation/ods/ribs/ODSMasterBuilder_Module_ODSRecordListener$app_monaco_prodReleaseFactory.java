/*
 * Supplies the ODS record listener from the module rather than from its companion, given a
 * provider of the master interactor. DaggerODSMasterBuilder_Component creates this factory with
 * its interactor instance provider and wraps it in DoubleCheck. As a result, that component calls
 * get() at most once, and the listener is then built from the Builder's interactor. The factory
 * itself keeps no listener between calls.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder.ODSMasterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ODSMasterBuilder_Module_ODSRecordListener$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ODSMasterInteractor> odsMasterInteractorProvider;

  public ODSMasterBuilder_Module_ODSRecordListener$app_monaco_prodReleaseFactory(
      Provider<ODSMasterInteractor> odsMasterInteractorProvider) {
    this.odsMasterInteractorProvider = odsMasterInteractorProvider;
  }

  @Override
  public ODSRecordInteractor.ODSRecordListener get() {
    return ODSRecordListener$app_monaco_prodRelease(odsMasterInteractorProvider.get());
  }

  public static ODSMasterBuilder_Module_ODSRecordListener$app_monaco_prodReleaseFactory create(
      Provider<ODSMasterInteractor> odsMasterInteractorProvider) {
    return new ODSMasterBuilder_Module_ODSRecordListener$app_monaco_prodReleaseFactory(odsMasterInteractorProvider);
  }

  // This can be called with an interactor at hand. The module's listener goes through Preconditions.checkNotNullFromProvides
  // before it is returned.
  public static ODSRecordInteractor.ODSRecordListener ODSRecordListener$app_monaco_prodRelease(
      ODSMasterInteractor odsMasterInteractor) {
    // The module is consulted directly here, unlike the companion-based factory for the same
    // listener type, and the check below applies to its result the same way.
    ODSRecordInteractor.ODSRecordListener listener = ODSMasterBuilder.Module.ODSRecordListener$app_monaco_prodRelease(odsMasterInteractor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
