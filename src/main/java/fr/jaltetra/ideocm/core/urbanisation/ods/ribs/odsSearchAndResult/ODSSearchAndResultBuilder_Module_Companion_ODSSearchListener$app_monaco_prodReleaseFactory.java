/*
 * Supplies the ODSSearchListener for the ODS search-and-result scope. It passes the interactor
 * from its provider to ODSSearchAndResultBuilder.Module.Companion. Nothing is cached here:
 * memoisation depends on the wrapper the component applies. The static method serves callers that
 * already hold an interactor.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsSearch.ODSSearchInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.ODSSearchAndResultBuilder.ODSSearchAndResultScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ODSSearchAndResultBuilder_Module_Companion_ODSSearchListener$app_monaco_prodReleaseFactory implements Factory<ODSSearchInteractor.ODSSearchListener> {
  private final Provider<ODSSearchAndResultInteractor> odsSeachAndResultInteractorProvider;

  public ODSSearchAndResultBuilder_Module_Companion_ODSSearchListener$app_monaco_prodReleaseFactory(
      Provider<ODSSearchAndResultInteractor> odsSeachAndResultInteractorProvider) {
    this.odsSeachAndResultInteractorProvider = odsSeachAndResultInteractorProvider;
  }

  @Override
  public ODSSearchInteractor.ODSSearchListener get() {
    // The interactor is fetched from the provider anew on every get and handed to the static
    // builder below.
    return ODSSearchListener$app_monaco_prodRelease(odsSeachAndResultInteractorProvider.get());
  }

  public static ODSSearchAndResultBuilder_Module_Companion_ODSSearchListener$app_monaco_prodReleaseFactory create(
      Provider<ODSSearchAndResultInteractor> odsSeachAndResultInteractorProvider) {
    return new ODSSearchAndResultBuilder_Module_Companion_ODSSearchListener$app_monaco_prodReleaseFactory(odsSeachAndResultInteractorProvider);
  }

  public static ODSSearchInteractor.ODSSearchListener ODSSearchListener$app_monaco_prodRelease(
      ODSSearchAndResultInteractor odsSeachAndResultInteractor) {
    ODSSearchInteractor.ODSSearchListener listener = ODSSearchAndResultBuilder.Module.Companion.ODSSearchListener$app_monaco_prodRelease(odsSeachAndResultInteractor);
    // The null check turns a null listener from the module into a NullPointerException at this
    // point rather than later in a caller.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
