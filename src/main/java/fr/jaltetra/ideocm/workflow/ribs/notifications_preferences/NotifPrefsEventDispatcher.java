package fr.jaltetra.ideocm.workflow.ribs.notifications_preferences;

import g9.f_2;

import kotlin.k_2;
import kotlin.x_2;

/**
 * One class serves two event streams. The fixed kind picks the handler, so each stream needs its
 * own instance.
 */
public final class NotifPrefsEventDispatcher implements f_2 {
        public final EnrollmentNotifPrefsInteractor interactor;

        @Override
        public final void accept(Object any) {
            // kind selects which interactor handler receives the event
            switch (kind) {
                case 0:
                    EnrollmentNotifPrefsInteractor.onActionsEvent(interactor, (k_2)any);break;
                // Every kind other than 0 lands here, so the event must then be an x_2 or the cast
                // throws ClassCastException.
                default:
                    EnrollmentNotifPrefsInteractor.onMasterButtonEvent(interactor, (x_2)any);
            }
        }

        public final int kind;

        public NotifPrefsEventDispatcher(EnrollmentNotifPrefsInteractor interactor, int kind) {
            this.kind = kind;
            this.interactor = interactor;
        }
}
