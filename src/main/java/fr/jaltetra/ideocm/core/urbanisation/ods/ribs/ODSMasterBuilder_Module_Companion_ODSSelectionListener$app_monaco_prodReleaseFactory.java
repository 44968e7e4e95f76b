/*
 * Provides the ODS selection listener by passing an interactor from a provider to the module
 * companion and checking that the result is not null. The factory holds only that provider. Each
 * get() repeats the whole lookup rather than reusing an earlier listener, so caching depends on a
 * wrapper. create() wraps the given provider in a new factory.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ODSMasterBuilder_Module_Companion_ODSSelectionListener$app_monaco_prodReleaseFactory implements Factory {
  // This field is held unchanged for the factory's life and consulted once per get().
  private final Provider<ODSMasterInteractor> odsMasterInteractorProvider;

  public ODSMasterBuilder_Module_Companion_ODSSelectionListener$app_monaco_prodReleaseFactory(
      Provider<ODSMasterInteractor> odsMasterInteractorProvider) {
    this.odsMasterInteractorProvider = odsMasterInteractorProvider;
  }

  @Override
  public ODSSelectionInteractor.ODSSelectionListener get() {
    // There is no memoisation, so two get() calls invoke the companion twice and may return two
    // listeners.
    return ODSSelectionListener$app_monaco_prodRelease(odsMasterInteractorProvider.get());
  }

  public static ODSMasterBuilder_Module_Companion_ODSSelectionListener$app_monaco_prodReleaseFactory create(
      Provider<ODSMasterInteractor> odsMasterInteractorProvider) {
    return new ODSMasterBuilder_Module_Companion_ODSSelectionListener$app_monaco_prodReleaseFactory(odsMasterInteractorProvider);
  }

  // This can be used directly with an interactor. The companion's selection listener goes through
  // Preconditions.checkNotNullFromProvides before it is returned.
  public static ODSSelectionInteractor.ODSSelectionListener ODSSelectionListener$app_monaco_prodRelease(
      ODSMasterInteractor odsMasterInteractor) {
    ODSSelectionInteractor.ODSSelectionListener listener = ODSMasterBuilder.Module.Companion.ODSSelectionListener$app_monaco_prodRelease(odsMasterInteractor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
