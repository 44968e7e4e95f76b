/*
 * Constructs the router by resolving the component, interactor, screen stack and parent view
 * providers on each get and passing them to the module's router method, which must not return
 * null. The component wraps this factory in DoubleCheck, so there each provider is resolved only
 * on the first router request.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsNotificationsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.notifications.ribs.notificationsNotificationsHandler.NotificationsNotificationsHandlerBuilder.NotificationsNotificationsHandlerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationsNotificationsHandlerBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<NotificationsNotificationsHandlerRouter> {
  // Held as providers so that the parent component is not asked for the screen stack or parent
  // view until a router is needed.
  private final Provider<NotificationsNotificationsHandlerBuilder.Component> componentProvider;

  private final Provider<NotificationsNotificationsHandlerInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ViewGroup> parentViewProvider;

  public NotificationsNotificationsHandlerBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<NotificationsNotificationsHandlerBuilder.Component> componentProvider,
      Provider<NotificationsNotificationsHandlerInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider, Provider<ViewGroup> parentViewProvider) {
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
    this.parentViewProvider = parentViewProvider;
  }

  @Override
  public NotificationsNotificationsHandlerRouter get() {
    // Resolves the component, then the interactor, screen stack and parent view, in that order; an
    // exception from any provider leaves the later ones untouched.
    return router$app_monaco_prodRelease(componentProvider.get(), interactorProvider.get(), screenStackProvider.get(), parentViewProvider.get());
  }

  public static NotificationsNotificationsHandlerBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<NotificationsNotificationsHandlerBuilder.Component> componentProvider,
      Provider<NotificationsNotificationsHandlerInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider, Provider<ViewGroup> parentViewProvider) {
    // Only stores the four providers; none is invoked until get.
    return new NotificationsNotificationsHandlerBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, interactorProvider, screenStackProvider, parentViewProvider);
  }

  public static NotificationsNotificationsHandlerRouter router$app_monaco_prodRelease(
      NotificationsNotificationsHandlerBuilder.Component component,
      NotificationsNotificationsHandlerInteractor interactor, ScreenStack screenStack,
      ViewGroup parentView) {
    NotificationsNotificationsHandlerRouter router = NotificationsNotificationsHandlerBuilder.Module.router$app_monaco_prodRelease(component, interactor, screenStack, parentView);
    // The result must be non-null, otherwise NullPointerException is thrown; the inputs are not
    // validated here.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
