/*
 * Forwards each RxJava event to one of two static handlers on DapServiceConsentInteractor, chosen
 * by the caseIndex set at construction.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_consent;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class InteractorEventHandler implements Consumer {

    public InteractorEventHandler(DapServiceConsentInteractor interactor, int caseInput) {
        this.caseIndex = caseInput;
        this.interactor = interactor;
    }

        @Override
    public final void accept(Object object) {
        // caseIndex selects which interactor handler receives the event
        switch (caseIndex) {
            // Index 0 treats the event as a BackPressManager.
            case 0: 
                DapServiceConsentInteractor.onBackPressRequested(interactor, (RootInteractor.BackPressManager) object);
                return;
            // Any other index, not just 1, treats the event as a Pair; an event of the wrong type
            // throws ClassCastException.
            default: 
                DapServiceConsentInteractor.onActionsChanged(interactor, (Pair) object);
        }
    }

    public final int caseIndex;
    public final DapServiceConsentInteractor interactor;
}
