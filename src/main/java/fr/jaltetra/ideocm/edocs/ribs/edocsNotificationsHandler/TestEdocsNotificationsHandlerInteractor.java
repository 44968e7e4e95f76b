/*
 * Builds an EdocsNotificationsHandlerInteractor for tests by setting its listener and
 * notifications input directly, bypassing dependency injection.
 */
package fr.jaltetra.ideocm.edocs.ribs.edocsNotificationsHandler;

import fr.jaltetra.ideocm.core.pushNotifications.objects.inputs.EdocsHandlerNotificationsInput;

public class TestEdocsNotificationsHandlerInteractor {
    private TestEdocsNotificationsHandlerInteractor() {}

    public static EdocsNotificationsHandlerInteractor create(final EdocsNotificationsHandlerInteractor.EdocsNotificationsHandlerListener listener, final EdocsHandlerNotificationsInput edocsHandlerNotificationsInput){
        // Only two fields are assigned here; injectedPresenter is left as the interactor's own
        // declaration initialises it.
        final EdocsNotificationsHandlerInteractor interactor = new EdocsNotificationsHandlerInteractor();
        interactor.listener = listener;
        interactor.edocsHandlerNotificationsInput = edocsHandlerNotificationsInput;
        return interactor;
    }
}
