/*
 * Builds an ActivitiesDetailRouter for the activities detail scope from three inputs: the
 * ActivitiesDetailBuilder.Component, an ActivitiesDetailView and an ActivitiesDetailInteractor. No
 * ScreenStack is needed here. get reads the providers and passes the values to
 * ActivitiesDetailBuilder.Module.Companion.router$app_monaco_prodRelease, and the result is
 * checked for null.
 */
package fr.jaltetra.ideocm.activities.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.activities.ribs.ActivitiesDetailBuilder.ActivitiesDetailScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivitiesDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<ActivitiesDetailRouter> {
  /**
   * The providers are kept as given and are first read when get is called.
   */
  private final Provider<ActivitiesDetailBuilder.Component> componentProvider;

  private final Provider<ActivitiesDetailView> viewProvider;

  private final Provider<ActivitiesDetailInteractor> interactorProvider;

  public ActivitiesDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ActivitiesDetailBuilder.Component> componentProvider, Provider<ActivitiesDetailView> viewProvider,
      Provider<ActivitiesDetailInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ActivitiesDetailRouter get() {
    // The providers are read in order (component, view, interactor), and the factory itself caches
    // nothing between calls.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ActivitiesDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ActivitiesDetailBuilder.Component> componentProvider, Provider<ActivitiesDetailView> viewProvider,
      Provider<ActivitiesDetailInteractor> interactorProvider) {
    return new ActivitiesDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static ActivitiesDetailRouter router$app_monaco_prodRelease(ActivitiesDetailBuilder.Component component,
      ActivitiesDetailView view, ActivitiesDetailInteractor interactor) {
    // A null router from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ActivitiesDetailBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor));
  }
}
