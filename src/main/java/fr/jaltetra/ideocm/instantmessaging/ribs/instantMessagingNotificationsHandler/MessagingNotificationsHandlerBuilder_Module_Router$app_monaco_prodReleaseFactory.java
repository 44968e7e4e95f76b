/*
 * Builds the handler router for the handler component, which wraps this factory in DoubleCheck so
 * only one router exists per component. get() resolves the component, interactor, screen stack and
 * parent view from their providers in that order. It passes them to the module's router method and
 * rejects a null result.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingNotificationsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingNotificationsHandler.MessagingNotificationsHandlerBuilder.InstantMessagingNotificationsHandlerScope")
@QualifierMetadata
@DaggerGenerated
public final class MessagingNotificationsHandlerBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<MessagingNotificationsHandlerRouter> {
  /**
   * In the component, the first two providers return fixed instances, while the screen stack and
   * parent view providers read from the parent component.
   */
  private final Provider<MessagingNotificationsHandlerBuilder.Component> componentProvider;

  private final Provider<MessagingNotificationsHandlerInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ViewGroup> parentViewProvider;

  public MessagingNotificationsHandlerBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<MessagingNotificationsHandlerBuilder.Component> componentProvider,
      Provider<MessagingNotificationsHandlerInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider, Provider<ViewGroup> parentViewProvider) {
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
    this.parentViewProvider = parentViewProvider;
  }

  @Override
  public MessagingNotificationsHandlerRouter get() {
    // If the parent's screen stack or parent view is null, the matching provider throws here
    // before the router is built.
    return router$app_monaco_prodRelease(componentProvider.get(), interactorProvider.get(), screenStackProvider.get(), parentViewProvider.get());
  }

  /**
   * Returns a new factory bound to the four given providers.
   */
  public static MessagingNotificationsHandlerBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<MessagingNotificationsHandlerBuilder.Component> componentProvider,
      Provider<MessagingNotificationsHandlerInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider, Provider<ViewGroup> parentViewProvider) {
    return new MessagingNotificationsHandlerBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, interactorProvider, screenStackProvider, parentViewProvider);
  }

  /**
   * Direct form for callers that already hold all four values.
   */
  public static MessagingNotificationsHandlerRouter router$app_monaco_prodRelease(
      MessagingNotificationsHandlerBuilder.Component component,
      MessagingNotificationsHandlerInteractor interactor, ScreenStack screenStack,
      ViewGroup parentView) {
    MessagingNotificationsHandlerRouter router = MessagingNotificationsHandlerBuilder.Module.router$app_monaco_prodRelease(component, interactor, screenStack, parentView);
    // A null router from the module method throws NullPointerException.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
