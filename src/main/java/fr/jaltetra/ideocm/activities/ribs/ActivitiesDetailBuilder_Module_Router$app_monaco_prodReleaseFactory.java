/*
 * Supplies an ActivitiesDetailRouter for the activities detail scope. get fetches the
 * ActivitiesDetailBuilder.Component, ActivitiesDetailView and ActivitiesDetailInteractor from
 * their providers and hands them to ActivitiesDetailBuilder.Module.router$app_monaco_prodRelease,
 * the module method rather than the Companion one. The null check on the result runs in the static
 * helper.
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
public final class ActivitiesDetailBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<ActivitiesDetailRouter> {
  /**
   * Only the providers are stored; their values are obtained lazily in get.
   */
  private final Provider<ActivitiesDetailBuilder.Component> componentProvider;

  private final Provider<ActivitiesDetailView> viewProvider;

  private final Provider<ActivitiesDetailInteractor> interactorProvider;

  public ActivitiesDetailBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ActivitiesDetailBuilder.Component> componentProvider, Provider<ActivitiesDetailView> viewProvider,
      Provider<ActivitiesDetailInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ActivitiesDetailRouter get() {
    // If any provider throws, the later ones are skipped and no router is created.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ActivitiesDetailBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ActivitiesDetailBuilder.Component> componentProvider, Provider<ActivitiesDetailView> viewProvider,
      Provider<ActivitiesDetailInteractor> interactorProvider) {
    return new ActivitiesDetailBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static ActivitiesDetailRouter router$app_monaco_prodRelease(ActivitiesDetailBuilder.Component component,
      ActivitiesDetailView view, ActivitiesDetailInteractor interactor) {
    // A null return from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActivitiesDetailBuilder.Module.router$app_monaco_prodRelease(component, view, interactor));
  }
}
