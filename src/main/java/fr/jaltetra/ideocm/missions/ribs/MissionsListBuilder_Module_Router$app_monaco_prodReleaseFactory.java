/*
 * Supplies a MissionsListRouter by calling the router function on MissionsListBuilder.Module with
 * a component, view, interactor and screen stack read from providers. The missions list component
 * wraps this factory in DoubleCheck, so in that graph it runs at most once per component. Used on
 * its own, each get() reads all four providers again and asks the module for another router. The
 * static router method can be called directly with ready-made dependencies.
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
 * Scope metadata only; caching comes from the DoubleCheck wrapper in the component, not from this
 * class.
 */
@ScopeMetadata("fr.jaltetra.ideocm.missions.ribs.MissionsListBuilder.MissionsListScope")
@QualifierMetadata
@DaggerGenerated
public final class MissionsListBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<MissionsListBuilder.Component> componentProvider;

  private final Provider<MissionsListView> viewProvider;

  private final Provider<MissionsListInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  public MissionsListBuilder_Module_Router$app_monaco_prodReleaseFactory(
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
    // Providers are read in order: component, view, interactor, then screen stack.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  public static MissionsListBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<MissionsListBuilder.Component> componentProvider,
      Provider<MissionsListView> viewProvider, Provider<MissionsListInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new MissionsListBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider, screenStackProvider);
  }

  public static MissionsListRouter router$app_monaco_prodRelease(
      MissionsListBuilder.Component component, MissionsListView view,
      MissionsListInteractor interactor, ScreenStack screenStack) {
    MissionsListRouter router = MissionsListBuilder.Module.router$app_monaco_prodRelease(component, view, interactor, screenStack);
    // A null from the module function throws NullPointerException here rather than reaching the
    // caller.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
