/*
 * Supplies the detail listener through the static method on PPCSActionsBuilder.Module itself, not
 * through its Companion object. An interactor is pulled from the provider on each get() and a null
 * result is rejected. ComponentImpl wraps this factory in DoubleCheck, so within one component,
 * the module method runs only on the first listener request.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionDetail.PPCSActionDetailInteractor;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.ppcsActions.ribs.PPCSActionsBuilder.PPCSActionsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PPCSActionsBuilder_Module_PpcsActionsDetailListener$app_monaco_prodReleaseFactory implements Factory {
  // Read lazily: the interactor is requested only when get() runs.
  private final Provider<PPCSActionsInteractor> ppcsActionsInteractorProvider;

  public PPCSActionsBuilder_Module_PpcsActionsDetailListener$app_monaco_prodReleaseFactory(
      Provider<PPCSActionsInteractor> ppcsActionsInteractorProvider) {
    this.ppcsActionsInteractorProvider = ppcsActionsInteractorProvider;
  }

  @Override
  public PPCSActionDetailInteractor.PPCSActionsDetailListener get() {
    // Uncached by itself. In ComponentImpl, the DoubleCheck wrapper ensures this runs once per
    // component.
    return ppcsActionsDetailListener$app_monaco_prodRelease(ppcsActionsInteractorProvider.get());
  }

  public static PPCSActionsBuilder_Module_PpcsActionsDetailListener$app_monaco_prodReleaseFactory create(
      Provider<PPCSActionsInteractor> ppcsActionsInteractorProvider) {
    // Builds a new factory on each call. ComponentImpl calls this once, during initialize().
    return new PPCSActionsBuilder_Module_PpcsActionsDetailListener$app_monaco_prodReleaseFactory(ppcsActionsInteractorProvider);
  }

  // The listener returned by the module goes through Preconditions.checkNotNullFromProvides before it is returned.
  public static PPCSActionDetailInteractor.PPCSActionsDetailListener ppcsActionsDetailListener$app_monaco_prodRelease(
      fr.jaltetra.ideocm.ppcsActions.ribs.PPCSActionsInteractor ppcsActionsInteractor) {
    PPCSActionDetailInteractor.PPCSActionsDetailListener listener = PPCSActionsBuilder.Module.ppcsActionsDetailListener$app_monaco_prodRelease(ppcsActionsInteractor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
