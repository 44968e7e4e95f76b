/*
 * Builds a NotificationsDetailInteractor for tests by assigning its presenter, listener and
 * notification fields directly, without going through the component or its providers.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail;

import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail.NotificationsDetailInteractor.NotificationsDetailListener;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsDetail.NotificationsDetailInteractor.NotificationsDetailPresenter;

public class TestNotificationsDetailInteractor {
    private TestNotificationsDetailInteractor() {
    }

    /**
     * injectedPresenter is left unset and no argument is null-checked, unlike the component path,
     * which rejects a null listener.
     */
    public static NotificationsDetailInteractor create(NotificationsDetailPresenter presenter, NotificationsDetailListener listener, NotificationV3Object notification) {
        NotificationsDetailInteractor notificationsDetailInteractor = new NotificationsDetailInteractor();
        notificationsDetailInteractor.presenter = presenter;
        notificationsDetailInteractor.listener = listener;
        notificationsDetailInteractor.notification = notification;
        return notificationsDetailInteractor;
    }
}
