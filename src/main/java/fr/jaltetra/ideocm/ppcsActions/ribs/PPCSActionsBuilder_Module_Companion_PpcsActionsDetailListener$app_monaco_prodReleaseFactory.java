/*
 * Supplies the detail listener. On each get(), it takes an interactor from the injected provider,
 * passes it to the module method reached through the Companion object, and null-checks the result.
 * The constructor and create() only store the provider, so nothing is called before get(). The
 * static method can also be called directly with an interactor, without a factory instance.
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
public final class PPCSActionsBuilder_Module_Companion_PpcsActionsDetailListener$app_monaco_prodReleaseFactory implements Factory {
  // Queried on every get(). The provider is stored as given, without a null check.
  private final Provider<PPCSActionsInteractor> ppcsActionsInteractorProvider;

  public PPCSActionsBuilder_Module_Companion_PpcsActionsDetailListener$app_monaco_prodReleaseFactory(
      Provider<PPCSActionsInteractor> ppcsActionsInteractorProvider) {
    this.ppcsActionsInteractorProvider = ppcsActionsInteractorProvider;
  }

  @Override
  public PPCSActionDetailInteractor.PPCSActionsDetailListener get() {
    // No caching here: each get() fetches an interactor and calls the module again. A wrapper such
    // as DoubleCheck is needed to keep a single listener.
    return ppcsActionsDetailListener$app_monaco_prodRelease(ppcsActionsInteractorProvider.get());
  }

  public static PPCSActionsBuilder_Module_Companion_PpcsActionsDetailListener$app_monaco_prodReleaseFactory create(
      Provider<PPCSActionsInteractor> ppcsActionsInteractorProvider) {
    // Every call returns a new factory around the given provider.
    return new PPCSActionsBuilder_Module_Companion_PpcsActionsDetailListener$app_monaco_prodReleaseFactory(ppcsActionsInteractorProvider);
  }

  // Static entry point that goes through the Kotlin module's Companion object. The returned
  // listener is passed to Preconditions.checkNotNullFromProvides before it is handed back.
  public static PPCSActionDetailInteractor.PPCSActionsDetailListener ppcsActionsDetailListener$app_monaco_prodRelease(
      fr.jaltetra.ideocm.ppcsActions.ribs.PPCSActionsInteractor ppcsActionsInteractor) {
    PPCSActionDetailInteractor.PPCSActionsDetailListener listener = PPCSActionsBuilder.Module.Companion.ppcsActionsDetailListener$app_monaco_prodRelease(ppcsActionsInteractor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
