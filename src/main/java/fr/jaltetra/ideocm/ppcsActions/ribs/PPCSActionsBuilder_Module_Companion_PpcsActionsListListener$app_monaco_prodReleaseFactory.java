/*
 * Supplies the list listener. It pulls an interactor from the injected provider on each get(),
 * hands it to the Companion-object module method, and checks that the result is not null. The
 * constructor and create() do no work beyond storing the provider.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList.PPCSActionsListInteractor;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.ppcsActions.ribs.PPCSActionsBuilder.PPCSActionsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PPCSActionsBuilder_Module_Companion_PpcsActionsListListener$app_monaco_prodReleaseFactory implements Factory {
  // Consulted lazily: the interactor is requested only inside get(), never at construction.
  private final Provider<PPCSActionsInteractor> ppcsActionsInteractorProvider;

  public PPCSActionsBuilder_Module_Companion_PpcsActionsListListener$app_monaco_prodReleaseFactory(
      Provider<PPCSActionsInteractor> ppcsActionsInteractorProvider) {
    this.ppcsActionsInteractorProvider = ppcsActionsInteractorProvider;
  }

  @Override
  public PPCSActionsListInteractor.PPCSActionsListListener get() {
    // Fetches a fresh interactor and a fresh listener on each call. The factory itself keeps
    // nothing between calls.
    return ppcsActionsListListener$app_monaco_prodRelease(ppcsActionsInteractorProvider.get());
  }

  public static PPCSActionsBuilder_Module_Companion_PpcsActionsListListener$app_monaco_prodReleaseFactory create(
      Provider<PPCSActionsInteractor> ppcsActionsInteractorProvider) {
    // A separate factory per call, all wrapping whatever provider is passed in.
    return new PPCSActionsBuilder_Module_Companion_PpcsActionsListListener$app_monaco_prodReleaseFactory(ppcsActionsInteractorProvider);
  }

  // Calls the module method through its Companion object. The result goes through Preconditions.checkNotNullFromProvides before it
  // is returned.
  public static PPCSActionsListInteractor.PPCSActionsListListener ppcsActionsListListener$app_monaco_prodRelease(
      fr.jaltetra.ideocm.ppcsActions.ribs.PPCSActionsInteractor ppcsActionsInteractor) {
    PPCSActionsListInteractor.PPCSActionsListListener listener = PPCSActionsBuilder.Module.Companion.ppcsActionsListListener$app_monaco_prodRelease(ppcsActionsInteractor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
