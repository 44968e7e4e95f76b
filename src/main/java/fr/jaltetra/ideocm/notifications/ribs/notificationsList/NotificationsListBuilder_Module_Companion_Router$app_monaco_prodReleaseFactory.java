/*
 * Builds the list screen's router by passing a screen stack, the component, the view and the
 * interactor to NotificationsListBuilder.Module.Companion. Each of the four comes from its own
 * provider. get() resolves all four in that order on every call and forwards them to the static
 * method, which rejects a null router. No instance is kept, so each get() asks the module for a
 * router again unless a caller memoizes this factory.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.notifications.ribs.notificationsList.NotificationsListBuilder.NotificationsListScope")
public final class NotificationsListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  // None of the four providers is resolved in the constructor, so a provider that fails or returns
  // the wrong object shows up only when the router is requested.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<NotificationsListBuilder.Component> componentProvider;

  private final Provider<NotificationsListView> viewProvider;

  private final Provider<NotificationsListInteractor> interactorProvider;

  public NotificationsListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<NotificationsListBuilder.Component> componentProvider,
      Provider<NotificationsListView> viewProvider,
      Provider<NotificationsListInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NotificationsListRouter get() {
    // Provider calls run left to right, so a failing screen stack provider stops the call before
    // the component, view or interactor is requested.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static NotificationsListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<NotificationsListBuilder.Component> componentProvider,
      Provider<NotificationsListView> viewProvider,
      Provider<NotificationsListInteractor> interactorProvider) {
    return new NotificationsListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  // Arguments must arrive in the order screen stack, component, view, interactor to match the
  // module method, and a null router throws NullPointerException.
  public static NotificationsListRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, NotificationsListBuilder.Component component,
      NotificationsListView view, NotificationsListInteractor interactor) {
    // The router is passed to Preconditions.checkNotNullFromProvides before it is returned.
    NotificationsListRouter router = NotificationsListBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
