/*
 * Builds a NotificationsNotificationsHandlerInteractor for tests without dependency injection, by
 * calling its no-argument constructor and writing the listener and input straight into its fields.
 * The private constructor makes the class a static-only helper.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsNotificationsHandler;

import fr.jaltetra.ideocm.core.pushNotifications.objects.inputs.NotificationsHandlerNotificationsInput;

public class TestNotificationsNotificationsHandlerInteractor {

    private TestNotificationsNotificationsHandlerInteractor(){}

    /**
     * Arguments are stored as given with no null check, so a test can leave either dependency
     * unset.
     */
    public static NotificationsNotificationsHandlerInteractor create(NotificationsNotificationsHandlerInteractor.NotificationsNotificationsHandlerListener listener, NotificationsHandlerNotificationsInput notificationsHandlerNotificationsInput) {
        NotificationsNotificationsHandlerInteractor interactor = new NotificationsNotificationsHandlerInteractor();
        interactor.listener = listener;
        interactor.notificationsHandlerNotificationsInput = notificationsHandlerNotificationsInput;
        return interactor;
    }

}
