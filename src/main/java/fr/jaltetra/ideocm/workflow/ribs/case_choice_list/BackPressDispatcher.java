/*
 * Passes a RootInteractor.BackPressManager to one of thirteen static back-press callbacks spread
 * across the enrollment, work-list and work-list-filter interactors. The integer given at
 * construction picks the callback. As an RxJava Consumer, an instance can be handed to any stream
 * that expects one, and accept runs once for each value the stream emits. Each call casts the
 * value to BackPressManager and forwards it. The kind field is final, so one instance always
 * reaches the same callback for its whole life.
 */
package fr.jaltetra.ideocm.workflow.ribs.case_choice_list;

import fr.jaltetra.ideocm.root.ribs.RootInteractor;
import fr.jaltetra.ideocm.workflow.ribs.notifications_preferences.EnrollmentNotifPrefsInteractor;
import fr.jaltetra.ideocm.workflow.ribs.objective_choice_list.EnrollmentObjectiveChoiceListInteractor;
import fr.jaltetra.ideocm.workflow.ribs.objective_detail.EnrollmentObjectiveDetailInteractor;
import fr.jaltetra.ideocm.workflow.ribs.risk_level_change.RiskLevelChangeInteractor;
import fr.jaltetra.ideocm.workflow.ribs.risk_level_summary.EnrollmentRiskLevelSummaryInteractor;
import fr.jaltetra.ideocm.workflow.ribs.services_choice.EnrollmentServicesChoiceInteractor;
import fr.jaltetra.ideocm.workflow.ribs.summary.EnrollmentSummaryInteractor;
import fr.jaltetra.ideocm.workflow.ribs.survey_profiling.EnrollmentSurveyInteractor;
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.EnrollmentThemeChoiceListInteractor;
import fr.jaltetra.ideocm.workflow.ribs.welcome.EnrollmentWelcomeInteractor;
import fr.jaltetra.ideocm.worklist.ribs.WorkListInteractor;
import fr.jaltetra.ideocm.worklist.ribs.worklistFilter.WorkListFilterInteractor;

import io.reactivex.functions.Consumer;

// Forwards a back-press manager to the interactor callback selected by kind.
public final class BackPressDispatcher implements Consumer {
    /**
     * Selects the target callback. Values 0 through 11 each map to their own interactor method.
     * Every other value, whether negative or greater than 11, goes to the work-list filter
     * callback.
     */
    public final int kind;

    /**
     * No range check is made here, so any int is accepted and an unlisted one only shows its
     * effect later, through the default branch of accept.
     */
    public BackPressDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // Each branch does its own cast, so a value that is not a BackPressManager throws
        // ClassCastException before any callback runs. A null passes the cast and reaches the
        // chosen callback unchanged.
        switch (this.kind) {
            case 0:
                EnrollmentCaseChoiceListInteractor.onBackPressed$lambda1((RootInteractor.BackPressManager) obj);
                return;
            case 1:
                EnrollmentNotifPrefsInteractor.enablePreconditionIfNeeded$lambda2$lambda1((RootInteractor.BackPressManager) obj);
                return;
            case 2:
                EnrollmentObjectiveChoiceListInteractor.onBackPressed$lambda1((RootInteractor.BackPressManager) obj);
                return;
            case 3:
                EnrollmentObjectiveDetailInteractor.handleBackPress$lambda0((RootInteractor.BackPressManager) obj);
                return;
            case 4:
                RiskLevelChangeInteractor.enablePreconditionIfNeeded$lambda3$lambda2((RootInteractor.BackPressManager) obj);
                return;
            case 5:
                EnrollmentRiskLevelSummaryInteractor.onBackPressed$lambda1((RootInteractor.BackPressManager) obj);
                return;
            case 6:
                EnrollmentServicesChoiceInteractor.listenToStopEvents$lambda8((RootInteractor.BackPressManager) obj);
                return;
            case 7:
                EnrollmentSummaryInteractor.enablePreconditionIfNeeded$lambda5$lambda4((RootInteractor.BackPressManager) obj);
                return;
            case 8:
                EnrollmentSurveyInteractor.forwardBackPresses$lambda9((RootInteractor.BackPressManager) obj);
                return;
            case 9:
                EnrollmentThemeChoiceListInteractor.onBackPressed$lambda1((RootInteractor.BackPressManager) obj);
                return;
            case 10:
                EnrollmentWelcomeInteractor.onBackPressed$lambda1((RootInteractor.BackPressManager) obj);
                return;
            case 11:
                WorkListInteractor.onBackPressed$lambda1((RootInteractor.BackPressManager) obj);
                return;
            // Catches 12, -1 and any other kind not listed above, so every call to accept ends in
            // exactly one callback and never returns without forwarding.
            default:
                WorkListFilterInteractor.onBackPressed$lambda1((RootInteractor.BackPressManager) obj);
                return;
        }
    }
}
