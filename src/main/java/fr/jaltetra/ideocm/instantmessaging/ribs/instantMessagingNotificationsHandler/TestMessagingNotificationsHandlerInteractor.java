/*
 * Builds a MessagingNotificationsHandlerInteractor by hand for tests, setting its listener and
 * notifications input directly with no injector, while its presenter stays as the constructor
 * leaves it.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingNotificationsHandler;

import fr.jaltetra.ideocm.core.pushNotifications.objects.inputs.MessagingHandlerNotificationsInput;

public class TestMessagingNotificationsHandlerInteractor {

    /**
     * Private, so the class serves only through its static create method.
     */
    private TestMessagingNotificationsHandlerInteractor() {

    }

    public static MessagingNotificationsHandlerInteractor create(MessagingNotificationsHandlerInteractor.MessagingNotificationsHandlerListener listener, MessagingHandlerNotificationsInput messagingHandlerNotificationsInput) {

        MessagingNotificationsHandlerInteractor interactorTest = new MessagingNotificationsHandlerInteractor();
        interactorTest.listener = listener;
        interactorTest.messagingHandlerNotificationsInput = messagingHandlerNotificationsInput;

        return interactorTest;
    }

}
