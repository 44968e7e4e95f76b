/*
 * Routes values from RxJava streams to static ActivitiesInteractor handlers, with the kind field
 * picking the handler. A single Consumer class serves three streams: view listener events, toolbar
 * action strings and back press managers. Each value is cast to the type its kind expects, so a
 * value of the wrong type throws ClassCastException.
 */
package fr.jaltetra.ideocm.activities.ribs;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

public final class ActivitiesCallbackDispatcher implements Consumer {
    // 0: view listener events, 1: toolbar actions, otherwise back press requests
    public final int kind;
    public final ActivitiesInteractor interactor;

    public ActivitiesCallbackDispatcher(ActivitiesInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        ActivitiesInteractor activitiesInteractor = this.interactor;
        switch (kind) {
            case 0:
                ActivitiesInteractor.dispatchActions(activitiesInteractor, (ActivitiesView.LISTENER) obj);
                return;
            case 1:
                ActivitiesInteractor.dispatchToolbarAction(activitiesInteractor, (String) obj);
                return;
            // Any kind other than 0 or 1 lands here, so a mistyped kind is treated as a back press
            // request.
            default:
                ActivitiesInteractor.handleBackPressRequest(activitiesInteractor, (RootInteractor.BackPressManager) obj);
                return;
        }
    }
}
