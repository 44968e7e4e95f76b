/*
 * Sets the three injectable fields of the notifications-handler interactor: its presenter, its
 * listener and its notifications input. injectMembers pulls one value from each provider in that
 * order and assigns it. The two static helpers let a component write the listener and input fields
 * directly, which is how the component in this package injects without building this injector. No
 * value is checked for null here, so any null a provider returns is written into the field.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsNotificationsHandler;

import com.uber.rib.core.Presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.pushNotifications.objects.inputs.NotificationsHandlerNotificationsInput;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Records that a javax.inject.Named qualifier appears on one of the injected fields, matching the
 * annotation on the input helper below.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationsNotificationsHandlerInteractor_MembersInjector implements MembersInjector<NotificationsNotificationsHandlerInteractor> {
  // Each provider is called once per injectMembers call, so a non-caching provider gives each
  // injected instance its own value.
  private final Provider<Presenter> injectedPresenterProvider;

  private final Provider<NotificationsNotificationsHandlerInteractor.NotificationsNotificationsHandlerListener> listenerProvider;

  private final Provider<NotificationsHandlerNotificationsInput> notificationsHandlerNotificationsInputProvider;

  public NotificationsNotificationsHandlerInteractor_MembersInjector(
      Provider<Presenter> injectedPresenterProvider,
      Provider<NotificationsNotificationsHandlerInteractor.NotificationsNotificationsHandlerListener> listenerProvider,
      Provider<NotificationsHandlerNotificationsInput> notificationsHandlerNotificationsInputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.listenerProvider = listenerProvider;
    this.notificationsHandlerNotificationsInputProvider = notificationsHandlerNotificationsInputProvider;
  }

  public static MembersInjector<NotificationsNotificationsHandlerInteractor> create(
      Provider<Presenter> injectedPresenterProvider,
      Provider<NotificationsNotificationsHandlerInteractor.NotificationsNotificationsHandlerListener> listenerProvider,
      Provider<NotificationsHandlerNotificationsInput> notificationsHandlerNotificationsInputProvider) {
    // Returns a new injector on each call; the providers are kept, not invoked.
    return new NotificationsNotificationsHandlerInteractor_MembersInjector(injectedPresenterProvider, listenerProvider, notificationsHandlerNotificationsInputProvider);
  }

  @Override
  public void injectMembers(NotificationsNotificationsHandlerInteractor instance) {
    // The presenter field is assigned directly rather than through a helper; if a later provider
    // throws, the fields after it stay unassigned.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectListener(instance, listenerProvider.get());
    injectNotificationsHandlerNotificationsInput(instance, notificationsHandlerNotificationsInputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.notifications.ribs.notificationsNotificationsHandler.NotificationsNotificationsHandlerInteractor.listener")
  public static void injectListener(NotificationsNotificationsHandlerInteractor instance,
      NotificationsNotificationsHandlerInteractor.NotificationsNotificationsHandlerListener listener) {
    // Plain field write; calling it again replaces the listener.
    instance.listener = listener;
  }

  // The name ties this field to the input binding qualified as notifications_input_handler.
  @Named("notifications_input_handler")
  @InjectedFieldSignature("fr.jaltetra.ideocm.notifications.ribs.notificationsNotificationsHandler.NotificationsNotificationsHandlerInteractor.notificationsHandlerNotificationsInput")
  public static void injectNotificationsHandlerNotificationsInput(
      NotificationsNotificationsHandlerInteractor instance,
      NotificationsHandlerNotificationsInput notificationsHandlerNotificationsInput) {
    // Plain field write that accepts null, as the component may pass a null input.
    instance.notificationsHandlerNotificationsInput = notificationsHandlerNotificationsInput;
  }
}
