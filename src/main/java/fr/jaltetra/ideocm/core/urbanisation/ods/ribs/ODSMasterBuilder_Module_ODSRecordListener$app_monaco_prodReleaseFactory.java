package fr.jaltetra.ideocm.core.urbanisation.ods.ribs;

import a8.b_2;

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
public final class ODSMasterBuilder_Module_ODSRecordListener$app_monaco_prodReleaseFactory implements b_2 {
  private final Provider<ODSMasterInteractor> odsMasterInteractorProvider;

  public ODSMasterBuilder_Module_ODSRecordListener$app_monaco_prodReleaseFactory(
      Provider<ODSMasterInteractor> odsMasterInteractorProvider) {
    this.odsMasterInteractorProvider = odsMasterInteractorProvider;
  }

  @Override
  public ODSRecordInteractor.ODSRecordListener get() {
    // The interactor is read from the provider each time get() runs.
    return ODSRecordListener$app_monaco_prodRelease(odsMasterInteractorProvider.get());
  }

  public static ODSMasterBuilder_Module_ODSRecordListener$app_monaco_prodReleaseFactory create(
      Provider<ODSMasterInteractor> odsMasterInteractorProvider) {
    return new ODSMasterBuilder_Module_ODSRecordListener$app_monaco_prodReleaseFactory(odsMasterInteractorProvider);
  }

  // This can be called with an interactor at hand. The module's listener goes through v5.a_2.m
  // before it is returned.
  public static ODSRecordInteractor.ODSRecordListener ODSRecordListener$app_monaco_prodRelease(
      ODSMasterInteractor odsMasterInteractor) {
    ODSRecordInteractor.ODSRecordListener listener = ODSMasterBuilder.Module.ODSRecordListener$app_monaco_prodRelease(odsMasterInteractor);
    v5.a_2.m(listener);
    return listener;
  }
}
