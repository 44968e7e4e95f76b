/*
 * Supplies the ODS record listener from the module companion, given a provider of the master
 * interactor. get() asks that provider for an interactor on every call and passes it to the static
 * method, so this factory caches nothing itself. A caller that wants one listener per scope must
 * wrap it, for example in DoubleCheck. Each call to create() returns a new factory instance.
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
public final class ODSMasterBuilder_Module_Companion_ODSRecordListener$app_monaco_prodReleaseFactory implements Factory {
  // This provider is read only inside get(), so the interactor is resolved when a listener is
  // requested rather than when the factory is built.
  private final Provider<ODSMasterInteractor> odsMasterInteractorProvider;

  public ODSMasterBuilder_Module_Companion_ODSRecordListener$app_monaco_prodReleaseFactory(
      Provider<ODSMasterInteractor> odsMasterInteractorProvider) {
    this.odsMasterInteractorProvider = odsMasterInteractorProvider;
  }

  @Override
  public ODSRecordInteractor.ODSRecordListener get() {
    return ODSRecordListener$app_monaco_prodRelease(odsMasterInteractorProvider.get());
  }

  public static ODSMasterBuilder_Module_Companion_ODSRecordListener$app_monaco_prodReleaseFactory create(
      Provider<ODSMasterInteractor> odsMasterInteractorProvider) {
    return new ODSMasterBuilder_Module_Companion_ODSRecordListener$app_monaco_prodReleaseFactory(odsMasterInteractorProvider);
  }

  // This can be called without a provider. The module companion's listener passes through Preconditions.checkNotNullFromProvides
  // before it is returned.
  public static ODSRecordInteractor.ODSRecordListener ODSRecordListener$app_monaco_prodRelease(
      ODSMasterInteractor odsMasterInteractor) {
    ODSRecordInteractor.ODSRecordListener listener = ODSMasterBuilder.Module.Companion.ODSRecordListener$app_monaco_prodRelease(odsMasterInteractor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
