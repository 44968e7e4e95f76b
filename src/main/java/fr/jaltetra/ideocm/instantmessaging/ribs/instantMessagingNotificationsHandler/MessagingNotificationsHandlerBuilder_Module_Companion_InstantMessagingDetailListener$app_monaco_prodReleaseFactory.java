/*
 * Supplies the instant-messaging detail listener by taking an interactor from its provider,
 * passing it to the module companion's listener method and rejecting a null result. The factory
 * keeps nothing between calls. Each get() asks the provider again and calls the companion method
 * again, so any reuse of one listener has to come from whatever wraps this factory.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingNotificationsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailInteractor;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingNotificationsHandler.MessagingNotificationsHandlerBuilder.InstantMessagingNotificationsHandlerScope")
@QualifierMetadata
@DaggerGenerated
public final class MessagingNotificationsHandlerBuilder_Module_Companion_InstantMessagingDetailListener$app_monaco_prodReleaseFactory implements Factory<InstantMessagingDetailInteractor.InstantMessagingDetailListener> {
  private final Provider<MessagingNotificationsHandlerInteractor> interactorProvider;

  public MessagingNotificationsHandlerBuilder_Module_Companion_InstantMessagingDetailListener$app_monaco_prodReleaseFactory(
      Provider<MessagingNotificationsHandlerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InstantMessagingDetailInteractor.InstantMessagingDetailListener get() {
    // The interactor is fetched only when get() runs, not when the factory is constructed.
    return instantMessagingDetailListener$app_monaco_prodRelease(interactorProvider.get());
  }

  /**
   * Returns a new factory each time, unlike the presenter factories, which share one instance.
   */
  public static MessagingNotificationsHandlerBuilder_Module_Companion_InstantMessagingDetailListener$app_monaco_prodReleaseFactory create(
      Provider<MessagingNotificationsHandlerInteractor> interactorProvider) {
    return new MessagingNotificationsHandlerBuilder_Module_Companion_InstantMessagingDetailListener$app_monaco_prodReleaseFactory(interactorProvider);
  }

  /**
   * Static form for callers that already hold an interactor and need no provider.
   */
  public static InstantMessagingDetailInteractor.InstantMessagingDetailListener instantMessagingDetailListener$app_monaco_prodRelease(
      MessagingNotificationsHandlerInteractor interactor) {
    InstantMessagingDetailInteractor.InstantMessagingDetailListener listener = MessagingNotificationsHandlerBuilder.Module.Companion.instantMessagingDetailListener$app_monaco_prodRelease(interactor);
    // A null from the companion method throws NullPointerException with a message about the
    // provides method.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
