package fr.jaltetra.ideocm.survey.ribs.surveyList;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/** Forwards stream values to the survey list interactor; {@code kind} selects the handler. */
public final class SurveyListEventConsumer implements Consumer {
    public final SurveyListInteractor interactor;
    public final int kind;

    public SurveyListEventConsumer(SurveyListInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object value) {
        // Kind 0 expects a RootInteractor.BackPressManager. Every other kind casts the value to
        // Pair, so a value of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                SurveyListInteractor.onBackPressManagerReceived(interactor, (RootInteractor.BackPressManager)value);
                break;
            default:
                SurveyListInteractor.onEventReceived((SurveyListInteractor)interactor, (Pair)value);
                break;
        }
    }
}
