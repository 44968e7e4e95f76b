package fr.jaltetra.ideocm.remote_monitoring.ribs.rm_previous_questionnaires;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

// Forwards each received value to the interactor callback selected by callbackId.
public final class InteractorCallback implements Consumer {
    public final int callbackId;
    public final RmPreviousQuestionnairesInteractor interactor;

    /**
     * The interactor comes first and the callback id second.
     */
    public InteractorCallback(RmPreviousQuestionnairesInteractor rmPreviousQuestionnairesInteractor, int i) {
        this.callbackId = i;
        this.interactor = rmPreviousQuestionnairesInteractor;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.callbackId;
        RmPreviousQuestionnairesInteractor rmPreviousQuestionnairesInteractor = this.interactor;
        // Id 0 casts the value to Pair and sends it to the actions event handler. Every other id
        // casts the value to String and sends it to the toolbar handler. A value of the wrong type
        // throws ClassCastException.
        switch (i) {
            case 0:
                RmPreviousQuestionnairesInteractor.handleActionsEvent$lambda$1(rmPreviousQuestionnairesInteractor, (Pair) obj);
                break;
            default:
                RmPreviousQuestionnairesInteractor.handleToolbarAction$lambda$4(rmPreviousQuestionnairesInteractor, (String) obj);
                break;
        }
    }
}
