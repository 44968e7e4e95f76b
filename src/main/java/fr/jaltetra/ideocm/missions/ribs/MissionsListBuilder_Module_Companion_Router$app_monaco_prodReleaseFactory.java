/*
 * Supplies a MissionsListRouter by delegating to the function on the module's companion object,
 * taking its four dependencies from providers. Each get() reads every provider once and asks the
 * module for a router. Any reuse across calls depends on how the caller wraps this factory, since
 * nothing here caches. The static router method lets callers pass ready-made dependencies without
 * going through providers.
 */
package fr.jaltetra.ideocm.missions.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


/**
 * The scope named here is metadata only; this class keeps no instance between calls.
 */
@ScopeMetadata("fr.jaltetra.ideocm.missions.ribs.MissionsListBuilder.MissionsListScope")
@QualifierMetadata
@DaggerGenerated
public final class MissionsListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<MissionsListBuilder.Component> componentProvider;

  private final Provider<MissionsListView> viewProvider;

  private final Provider<MissionsListInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  public MissionsListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<MissionsListBuilder.Component> componentProvider,
      Provider<MissionsListView> viewProvider, Provider<MissionsListInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
  }

  @Override
  public MissionsListRouter get() {
    // Dependencies are read in order: component, view, interactor, then screen stack. Each get may
    // run that provider's own work, such as asking a parent component.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  public static MissionsListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<MissionsListBuilder.Component> componentProvider,
      Provider<MissionsListView> viewProvider, Provider<MissionsListInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    // Only stores the four providers; nothing is read from them until get() runs.
    return new MissionsListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider, screenStackProvider);
  }

  public static MissionsListRouter router$app_monaco_prodRelease(
      MissionsListBuilder.Component component, MissionsListView view,
      MissionsListInteractor interactor, ScreenStack screenStack) {
    MissionsListRouter router = MissionsListBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor, screenStack);
    // A null from the module function throws NullPointerException here, so a caller never receives
    // a null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
