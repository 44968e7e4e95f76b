/*
 * Supplies the filter listener. It takes an interactor from the injected provider, passes it to
 * the module method on the Companion object, and rejects a null result. Construction only stores
 * the provider, and the module runs only when get() or the static method is called.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsFilter.PPCSActionsFilterInteractor;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.ppcsActions.ribs.PPCSActionsBuilder.PPCSActionsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PPCSActionsBuilder_Module_Companion_PpcsActionsFilterListener$app_monaco_prodReleaseFactory implements Factory {
  // Source of the interactor. It is asked again on every get(), and no null check is made when it
  // is stored.
  private final Provider<PPCSActionsInteractor> ppcsActionsInteractorProvider;

  public PPCSActionsBuilder_Module_Companion_PpcsActionsFilterListener$app_monaco_prodReleaseFactory(
      Provider<PPCSActionsInteractor> ppcsActionsInteractorProvider) {
    this.ppcsActionsInteractorProvider = ppcsActionsInteractorProvider;
  }

  @Override
  public PPCSActionsFilterInteractor.PPCSActionsFilterListener get() {
    // Each call repeats the whole lookup, so two get() calls can yield two distinct listeners
    // unless the caller caches the result.
    return ppcsActionsFilterListener$app_monaco_prodRelease(ppcsActionsInteractorProvider.get());
  }

  public static PPCSActionsBuilder_Module_Companion_PpcsActionsFilterListener$app_monaco_prodReleaseFactory create(
      Provider<PPCSActionsInteractor> ppcsActionsInteractorProvider) {
    // Creates a new, stateless-apart-from-the-provider factory on every call. No instance is
    // shared.
    return new PPCSActionsBuilder_Module_Companion_PpcsActionsFilterListener$app_monaco_prodReleaseFactory(ppcsActionsInteractorProvider);
  }

  // Reaches the binding through Module.Companion. The listener goes through Preconditions.checkNotNullFromProvides before it is
  // returned.
  public static PPCSActionsFilterInteractor.PPCSActionsFilterListener ppcsActionsFilterListener$app_monaco_prodRelease(
      fr.jaltetra.ideocm.ppcsActions.ribs.PPCSActionsInteractor ppcsActionsInteractor) {
    PPCSActionsFilterInteractor.PPCSActionsFilterListener listener = PPCSActionsBuilder.Module.Companion.ppcsActionsFilterListener$app_monaco_prodRelease(ppcsActionsInteractor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
