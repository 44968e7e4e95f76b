/*
 * Provides the ODSSelectionInteractor.ODSSelectionListener for the ODS master scope. get() fetches
 * the ODSMasterInteractor from the stored provider and hands it to a static method, which obtains
 * the listener from ODSMasterBuilder.Module.ODSSelectionListener$app_monaco_prodRelease. Because
 * the static method is public, the listener can also be built from an interactor already in hand,
 * without a provider.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection.ODSSelectionInteractor;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder.ODSMasterScope")
@QualifierMetadata
@DaggerGenerated
public final class ODSMasterBuilder_Module_ODSSelectionListener$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Only consulted inside get(), so no interactor is requested when the factory itself is created.
   */
  private final Provider<ODSMasterInteractor> odsMasterInteractorProvider;

  public ODSMasterBuilder_Module_ODSSelectionListener$app_monaco_prodReleaseFactory(
      Provider<ODSMasterInteractor> odsMasterInteractorProvider) {
    this.odsMasterInteractorProvider = odsMasterInteractorProvider;
  }

  @Override
  public ODSSelectionInteractor.ODSSelectionListener get() {
    return ODSSelectionListener$app_monaco_prodRelease(odsMasterInteractorProvider.get());
  }

  public static ODSMasterBuilder_Module_ODSSelectionListener$app_monaco_prodReleaseFactory create(
      Provider<ODSMasterInteractor> odsMasterInteractorProvider) {
    return new ODSMasterBuilder_Module_ODSSelectionListener$app_monaco_prodReleaseFactory(odsMasterInteractorProvider);
  }

  public static ODSSelectionInteractor.ODSSelectionListener ODSSelectionListener$app_monaco_prodRelease(
      final ODSMasterInteractor odsMasterInteractor) {
    ODSSelectionInteractor.ODSSelectionListener listener = ODSMasterBuilder.Module.ODSSelectionListener$app_monaco_prodRelease(odsMasterInteractor);
    // Rejects a null listener with NullPointerException before it is returned.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
