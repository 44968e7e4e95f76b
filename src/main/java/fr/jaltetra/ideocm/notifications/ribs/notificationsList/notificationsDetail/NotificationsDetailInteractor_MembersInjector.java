/*
 * Fills the four injectable fields of a NotificationsDetailInteractor: injectedPresenter,
 * presenter, listener and notification. injectMembers() pulls one value from each held provider
 * and writes it. The static inject methods let a component set single fields with values it
 * already holds, which is how DaggerNotificationsDetailBuilder_Component uses them. The
 * notification field carries the qualifier name notification_selected, so only a binding under
 * that name can fill it.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail.NotificationsDetailInteractor.NotificationsDetailListener;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail.NotificationsDetailInteractor.NotificationsDetailPresenter;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NotificationsDetailInteractor_MembersInjector implements MembersInjector<NotificationsDetailInteractor> {
    // Kept apart from presenterProvider, so the two presenter fields can hold different objects
    // unless both providers return the same one.
    private final Provider<NotificationsDetailPresenter> injectedPresenterProvider;

    private final Provider<NotificationsDetailPresenter> presenterProvider;

    private final Provider<NotificationsDetailListener> listenerProvider;

    private final Provider<NotificationV3Object> notificationProvider;

    public NotificationsDetailInteractor_MembersInjector(
            Provider<NotificationsDetailPresenter> injectedPresenterProvider,
            Provider<NotificationsDetailPresenter> presenterProvider,
            Provider<NotificationsDetailListener> listenerProvider,
            Provider<NotificationV3Object> notificationProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.listenerProvider = listenerProvider;
        this.notificationProvider = notificationProvider;
    }

    public static MembersInjector<NotificationsDetailInteractor> create(
            Provider<NotificationsDetailPresenter> injectedPresenterProvider,
            Provider<NotificationsDetailPresenter> presenterProvider,
            Provider<NotificationsDetailListener> listenerProvider,
            Provider<NotificationV3Object> notificationProvider) {
        return new NotificationsDetailInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, notificationProvider);
    }

    @Override
    public void injectMembers(NotificationsDetailInteractor instance) {
        // Fields are written in a fixed order and no value is checked for null here, so a provider
        // that returns null leaves that field null.
        instance.injectedPresenter = injectedPresenterProvider.get();
        injectPresenter(instance, presenterProvider.get());
        injectListener(instance, listenerProvider.get());
        injectNotification(instance, notificationProvider.get());
    }

    // Assigns the field directly without reflection, so the listener field must stay accessible
    // from this package.
    @InjectedFieldSignature("fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail.NotificationsDetailInteractor.listener")
    public static void injectListener(NotificationsDetailInteractor instance,
                                      NotificationsDetailListener listener) {
        instance.listener = listener;
    }

    @Named("notification_selected")
    @InjectedFieldSignature("fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail.NotificationsDetailInteractor.notification")
    public static void injectNotification(NotificationsDetailInteractor instance,
                                          NotificationV3Object notification) {
        instance.notification = notification;
    }

    // Sets only presenter; injectedPresenter is a separate field written only by injectMembers()
    // or directly by a caller.
    @InjectedFieldSignature("fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail.NotificationsDetailInteractor.presenter")
    public static void injectPresenter(NotificationsDetailInteractor instance,
                                       NotificationsDetailPresenter presenter) {
        instance.presenter = presenter;
    }
}
