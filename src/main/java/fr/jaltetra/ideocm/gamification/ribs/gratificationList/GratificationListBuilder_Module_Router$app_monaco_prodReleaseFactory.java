/*
 * Same shape as the companion variant, but delegates to GratificationListBuilder.Module's static
 * router method. ComponentImpl in DaggerGratificationListBuilder_Component uses this factory,
 * wrapped in DoubleCheck, as its router source. Each get() reads the component, view and
 * interactor providers once and hands the values over; nothing is cached here.
 */
package fr.jaltetra.ideocm.gamification.ribs.gratificationList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.gamification.ribs.gratificationList.GratificationListBuilder.GratificationListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GratificationListBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<GratificationListBuilder.Component> componentProvider;

  private final Provider<GratificationListView> viewProvider;

  private final Provider<GratificationListInteractor> interactorProvider;

  public GratificationListBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<GratificationListBuilder.Component> componentProvider,
      Provider<GratificationListView> viewProvider,
      Provider<GratificationListInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GratificationListRouter get() {
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Called by ComponentImpl.initialize; it only stores the three providers, so none of them is
  // read until get() runs.
  public static GratificationListBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<GratificationListBuilder.Component> componentProvider,
      Provider<GratificationListView> viewProvider,
      Provider<GratificationListInteractor> interactorProvider) {
    return new GratificationListBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
  public static GratificationListRouter router$app_monaco_prodRelease(
      GratificationListBuilder.Component component, GratificationListView view,
      GratificationListInteractor interactor) {
    GratificationListRouter router = GratificationListBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    // A null router from the module stops here with an exception instead of being cast and
    // returned by gratificationlistRouter().
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
