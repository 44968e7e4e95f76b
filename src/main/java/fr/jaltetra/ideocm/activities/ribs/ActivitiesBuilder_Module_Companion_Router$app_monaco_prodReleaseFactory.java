/*
 * Builds an ActivitiesRouter for the activities scope from four inputs: a ScreenStack, the
 * ActivitiesBuilder.Component, an ActivitiesView and an ActivitiesInteractor. get pulls each input
 * from its provider and passes them in that order to the static router$app_monaco_prodRelease
 * helper. The helper delegates to ActivitiesBuilder.Module.Companion and rejects a null router.
 */
package fr.jaltetra.ideocm.activities.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.activities.ribs.ActivitiesBuilder.ActivitiesScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivitiesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<ActivitiesRouter> {
  /**
   * The inputs are held as providers rather than values, so none of them is resolved until get
   * runs.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ActivitiesBuilder.Component> componentProvider;

  private final Provider<ActivitiesView> viewProvider;

  private final Provider<ActivitiesInteractor> interactorProvider;

  public ActivitiesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<ActivitiesBuilder.Component> componentProvider,
      Provider<ActivitiesView> viewProvider, Provider<ActivitiesInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ActivitiesRouter get() {
    // The four provider calls run left to right on every get. If one throws, the later providers
    // are not asked and no router is built.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ActivitiesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<ActivitiesBuilder.Component> componentProvider,
      Provider<ActivitiesView> viewProvider, Provider<ActivitiesInteractor> interactorProvider) {
    return new ActivitiesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static ActivitiesRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ActivitiesBuilder.Component component, ActivitiesView view, ActivitiesInteractor interactor) {
    // A null result from the module method becomes a NullPointerException here instead of reaching
    // the router's users.
    return Preconditions.checkNotNullFromProvides(ActivitiesBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor));
  }
}
