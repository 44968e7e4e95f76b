/*
 * Supplies the filter listener by calling the static method on PPCSActionsBuilder.Module with an
 * interactor pulled from the provider, then rejecting a null result. ComponentImpl creates this
 * factory once and wraps it with DoubleCheck, which makes the listener a single instance per
 * component.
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
public final class PPCSActionsBuilder_Module_PpcsActionsFilterListener$app_monaco_prodReleaseFactory implements Factory {
  // Requested only inside get(). ComponentImpl passes its InstanceFactory holding the builder's
  // interactor.
  private final Provider<PPCSActionsInteractor> ppcsActionsInteractorProvider;

  public PPCSActionsBuilder_Module_PpcsActionsFilterListener$app_monaco_prodReleaseFactory(
      Provider<PPCSActionsInteractor> ppcsActionsInteractorProvider) {
    this.ppcsActionsInteractorProvider = ppcsActionsInteractorProvider;
  }

  @Override
  public PPCSActionsFilterInteractor.PPCSActionsFilterListener get() {
    // With ComponentImpl's InstanceFactory, every call sees the same interactor. The factory
    // itself does not cache the listener.
    return ppcsActionsFilterListener$app_monaco_prodRelease(ppcsActionsInteractorProvider.get());
  }

  public static PPCSActionsBuilder_Module_PpcsActionsFilterListener$app_monaco_prodReleaseFactory create(
      Provider<PPCSActionsInteractor> ppcsActionsInteractorProvider) {
    // Called from ComponentImpl.initialize() with its interactor provider. Each call yields an
    // independent factory.
    return new PPCSActionsBuilder_Module_PpcsActionsFilterListener$app_monaco_prodReleaseFactory(ppcsActionsInteractorProvider);
  }

  // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
  public static PPCSActionsFilterInteractor.PPCSActionsFilterListener ppcsActionsFilterListener$app_monaco_prodRelease(
      fr.jaltetra.ideocm.ppcsActions.ribs.PPCSActionsInteractor ppcsActionsInteractor) {
    PPCSActionsFilterInteractor.PPCSActionsFilterListener listener = PPCSActionsBuilder.Module.ppcsActionsFilterListener$app_monaco_prodRelease(ppcsActionsInteractor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
