/*
 * Supplies the instant-messaging detail listener for the handler component. The component wraps
 * this factory in DoubleCheck, so the listener is computed only once per component. get() resolves
 * the interactor, passes it to the module's static listener method and rejects a null result.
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
public final class MessagingNotificationsHandlerBuilder_Module_InstantMessagingDetailListener$app_monaco_prodReleaseFactory implements Factory<InstantMessagingDetailInteractor.InstantMessagingDetailListener> {
  private final Provider<MessagingNotificationsHandlerInteractor> interactorProvider;

  public MessagingNotificationsHandlerBuilder_Module_InstantMessagingDetailListener$app_monaco_prodReleaseFactory(
      Provider<MessagingNotificationsHandlerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InstantMessagingDetailInteractor.InstantMessagingDetailListener get() {
    // The interactor is resolved only when get() runs; in the component it is an InstanceFactory
    // that returns the interactor given to the Builder.
    return instantMessagingDetailListener$app_monaco_prodRelease(interactorProvider.get());
  }

  public static MessagingNotificationsHandlerBuilder_Module_InstantMessagingDetailListener$app_monaco_prodReleaseFactory create(
      Provider<MessagingNotificationsHandlerInteractor> interactorProvider) {
    // Returns a new factory each call, bound to the given interactor provider.
    return new MessagingNotificationsHandlerBuilder_Module_InstantMessagingDetailListener$app_monaco_prodReleaseFactory(interactorProvider);
  }

  /**
   * Static form that skips the provider when an interactor is already at hand.
   */
  public static InstantMessagingDetailInteractor.InstantMessagingDetailListener instantMessagingDetailListener$app_monaco_prodRelease(
      MessagingNotificationsHandlerInteractor interactor) {
    InstantMessagingDetailInteractor.InstantMessagingDetailListener listener = MessagingNotificationsHandlerBuilder.Module.instantMessagingDetailListener$app_monaco_prodRelease(interactor);
    // A null listener from the module method throws NullPointerException.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
