/*
 * Supplies an ODSSearchInteractor.ODSSearchListener within the ODSSearchAndResultScope.
 * ODSSearchAndResultBuilder.Module's ODSSearchListener$app_monaco_prodRelease builds it from the
 * interactor that the stored provider yields. Building this factory through create or the
 * constructor resolves nothing, because the interactor is requested only when get runs. get
 * delegates to the static method, so both routes pass through one null check. Nothing is cached
 * here, so each get asks the provider and the module again.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch.ODSSearchInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.ODSSearchAndResultBuilder.ODSSearchAndResultScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ODSSearchAndResultBuilder_Module_ODSSearchListener$app_monaco_prodReleaseFactory implements Factory {
  // Held unresolved, and queried on every get call.
  private final Provider<ODSSearchAndResultInteractor> odsSeachAndResultInteractorProvider;

  public ODSSearchAndResultBuilder_Module_ODSSearchListener$app_monaco_prodReleaseFactory(
      Provider<ODSSearchAndResultInteractor> odsSeachAndResultInteractorProvider) {
    this.odsSeachAndResultInteractorProvider = odsSeachAndResultInteractorProvider;
  }

  @Override
  public ODSSearchInteractor.ODSSearchListener get() {
    return ODSSearchListener$app_monaco_prodRelease(odsSeachAndResultInteractorProvider.get());
  }

  public static ODSSearchAndResultBuilder_Module_ODSSearchListener$app_monaco_prodReleaseFactory create(
      Provider<ODSSearchAndResultInteractor> odsSeachAndResultInteractorProvider) {
    return new ODSSearchAndResultBuilder_Module_ODSSearchListener$app_monaco_prodReleaseFactory(odsSeachAndResultInteractorProvider);
  }

  // Static entry point that needs no factory. The module's listener goes through `Preconditions.checkNotNullFromProvides` before
  // being returned.
  public static ODSSearchInteractor.ODSSearchListener ODSSearchListener$app_monaco_prodRelease(
      ODSSearchAndResultInteractor odsSeachAndResultInteractor) {
    ODSSearchInteractor.ODSSearchListener listener = ODSSearchAndResultBuilder.Module.ODSSearchListener$app_monaco_prodRelease(odsSeachAndResultInteractor);
    // Throws NullPointerException if the module method returned null, so no null listener is
    // handed out.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
