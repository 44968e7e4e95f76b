/*
 * An RxJava Consumer that forwards each emitted value to one of three static handlers on
 * EnrollmentThemeChoiceDetailInteractor. The handler is picked by the kind fixed at construction,
 * and the interactor is passed along as the first argument.
 */
package fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.theme_choice_detail;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Unit;

public final class EnrollmentThemeChoiceDetailCallback implements Consumer {
    /**
     * 0 routes to handleBackPress, 1 to handleActions, and every other value falls to
     * handleThemeChoice.
     */
    public final int kind;
    public final EnrollmentThemeChoiceDetailInteractor interactor;

    public EnrollmentThemeChoiceDetailCallback(EnrollmentThemeChoiceDetailInteractor enrollmentThemeChoiceDetailInteractor, int kind) {
        this.kind = kind;
        this.interactor = enrollmentThemeChoiceDetailInteractor;
    }

    // kind selects which interactor handler receives the emitted value
    @Override // Consumer
    public final void accept(Object obj) {
        // The value is cast to the type its handler expects, so kind 1 with a Pair calls
        // handleActions(interactor, pair). Kind 7 with a Pair reaches the default branch and fails
        // its Unit cast with a ClassCastException.
        switch (kind) {
            case 0:
                EnrollmentThemeChoiceDetailInteractor.handleBackPress(interactor, (RootInteractor.BackPressManager) obj);
                return;
            case 1:
                EnrollmentThemeChoiceDetailInteractor.handleActions(interactor, (Pair) obj);
                return;
            default:
                EnrollmentThemeChoiceDetailInteractor.handleThemeChoice(interactor, (Unit) obj);
                return;
        }
    }
}
