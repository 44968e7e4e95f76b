/*
 * Lets one RxJava Consumer class serve three SurveyDetailInteractor callbacks. It picks the
 * callback by the handlerId fixed at construction and casts each item to the type that callback
 * expects.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyDetail;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

// Forwards stream items to the SurveyDetailInteractor handler selected by handlerId
public final class SurveyDetailConsumer implements Consumer {
    public final int handlerId;
    public final SurveyDetailInteractor interactor;

    public SurveyDetailConsumer(SurveyDetailInteractor surveyDetailInteractor, int handlerId) {
        this.handlerId = handlerId;
        this.interactor = surveyDetailInteractor;
    }

    @Override
    public final void accept(Object obj) {
        // For example, handlerId 1 casts the item to String for the toolbar handler. Any id other
        // than 0 or 1 goes to the action handler, which expects a kotlin Unit. An item of the
        // wrong type throws ClassCastException.
        switch (this.handlerId) {
            case 0:
                SurveyDetailInteractor.handleBackPress$lambda$2(this.interactor, (RootInteractor.BackPressManager) obj);
                return;
            case 1:
                SurveyDetailInteractor.handleToolbarButton$lambda$1(this.interactor, (String) obj);
                return;
            default:
                SurveyDetailInteractor.handleAction$lambda$0(this.interactor, (Unit) obj);
                return;
        }
    }
}
