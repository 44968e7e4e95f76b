package fr.jaltetra.ideocm.workflow.ribs.notifications_preferences;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Unit;

/**
 * One class serves two event streams. The fixed kind picks the handler, so each stream needs its
 * own instance.
 */
public final class NotifPrefsEventDispatcher implements Consumer {
        public final EnrollmentNotifPrefsInteractor interactor;

        @Override
        public final void accept(Object any) {
            // kind selects which interactor handler receives the event
            switch (kind) {
                case 0:
                    EnrollmentNotifPrefsInteractor.onActionsEvent(interactor, (Pair)any);break;
                // Every kind other than 0 lands here, so the event must then be an Unit or the cast
                // throws ClassCastException.
                default:
                    EnrollmentNotifPrefsInteractor.onMasterButtonEvent(interactor, (Unit)any);
            }
        }

        public final int kind;

        public NotifPrefsEventDispatcher(EnrollmentNotifPrefsInteractor interactor, int kind) {
            this.kind = kind;
            this.interactor = interactor;
        }
}
