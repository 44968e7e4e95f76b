/*
 * Builds the scope's router from four inputs: the component, the interactor, the screen stack and
 * the parent view. Each is fetched from its provider when get runs and then passed to the router
 * method on the module's companion object. The static method checks only its result for null and
 * passes its arguments through unchanged.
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
public final class NotificationsNotificationsHandlerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<NotificationsNotificationsHandlerRouter> {
  // The four providers are kept unresolved, so nothing is fetched until get runs.
  private final Provider<NotificationsNotificationsHandlerBuilder.Component> componentProvider;

  private final Provider<NotificationsNotificationsHandlerInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ViewGroup> parentViewProvider;

  public NotificationsNotificationsHandlerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
    // Java evaluates the arguments left to right, so the component is resolved first and the
    // parent view last; a failing parent-view provider aborts after the other three have been
    // fetched.
    return router$app_monaco_prodRelease(componentProvider.get(), interactorProvider.get(), screenStackProvider.get(), parentViewProvider.get());
  }

  public static NotificationsNotificationsHandlerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<NotificationsNotificationsHandlerBuilder.Component> componentProvider,
      Provider<NotificationsNotificationsHandlerInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider, Provider<ViewGroup> parentViewProvider) {
    // Stores the providers without calling them, so constructing the factory has no effect on the
    // parent component.
    return new NotificationsNotificationsHandlerBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, interactorProvider, screenStackProvider, parentViewProvider);
  }

  public static NotificationsNotificationsHandlerRouter router$app_monaco_prodRelease(
      NotificationsNotificationsHandlerBuilder.Component component,
      NotificationsNotificationsHandlerInteractor interactor, ScreenStack screenStack,
      ViewGroup parentView) {
    NotificationsNotificationsHandlerRouter router = NotificationsNotificationsHandlerBuilder.Module.Companion.router$app_monaco_prodRelease(component, interactor, screenStack, parentView);
    // Rejects a null router with NullPointerException; the four arguments themselves are not
    // checked here.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
