/*
 * Routes a click to one of eighteen static handlers in different screens, picked by the integer
 * kind fixed at construction. Each branch casts target to the type its handler expects and passes
 * the clicked view along, so one listener class serves many screens. Kind 0 goes to the survey
 * list interactor. Any value outside 0 to 16, negatives included, falls to the work list view.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyList;

import android.view.View;

import fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationRecipientsList.TlmRecordModificationRecipientsListView;
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.extendedInformation.ExtendedInformationView;
import fr.jaltetra.ideocm.userProfil.ribs.appSettings.AppSettingsView;
import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.dataConsentValidation.DataConsentValidationView;
import fr.jaltetra.ideocm.userProfil.ribs.event_declaration.EventDeclarationView;
import fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatDetail.VisioChatDetailInteractor;
import fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoInteractor;
import fr.jaltetra.ideocm.workflow.ribs.WorkflowProcessInteractor;
import fr.jaltetra.ideocm.workflow.ribs.WorkflowProcessView;
import fr.jaltetra.ideocm.workflow.ribs.appointment.EnrollmentAppointmentView;
import fr.jaltetra.ideocm.workflow.ribs.case_choice_list.EnrollmentCaseChoiceListView;
import fr.jaltetra.ideocm.workflow.ribs.objective_detail.EnrollmentObjectiveDetailView;
import fr.jaltetra.ideocm.workflow.ribs.risk_level_change.RiskLevelChangeView;
import fr.jaltetra.ideocm.workflow.ribs.risk_level_summary.EnrollmentRiskLevelSummaryView;
import fr.jaltetra.ideocm.workflow.ribs.welcome.EnrollmentWelcomeView;
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.consent_validation.ConsentValidationView;
import fr.jaltetra.ideocm.worklist.ribs.WorkListView;

/** Click listener shared by several screens; {@code kind} selects which handler receives the click. */
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Its type must match what the branch for kind casts to. A mismatch throws ClassCastException
     * on the first click, not at construction.
     */
    public final Object target;
    /**
     * Chosen once and never changed, so a given listener always reaches the same handler.
     */
    public final int kind;

    /**
     * Neither argument is checked, so a wrong pair shows up only when the view is clicked.
     */
    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // For example, kind 3 with an AppSettingsView target calls AppSettingsView.onViewClicked
        // with that target and the view, while kind 17 or -1 takes the default branch.
        switch (kind) {
            case 0:
                // Most branches pass the target as the owning screen object first and the view
                // second.
                SurveyListInteractor.onViewClicked((SurveyListInteractor)target, view);
                break;
            case 1:
                 TlmRecordModificationRecipientsListView.onViewClicked((TlmRecordModificationRecipientsListView)target, view);
                 break;
            case 2:
                 ExtendedInformationView.onViewClicked((ExtendedInformationView)target, view);
                 break;
            case 3:
                 AppSettingsView.onViewClicked((AppSettingsView)target, view);
                 break;
            case 4:
                 DataConsentValidationView.onViewClicked((DataConsentValidationView)target, view);
                 break;
            case 5:
                 EventDeclarationView.onViewClicked((EventDeclarationView)target, view);
                 break;
            case 6:
                 VisioChatDetailInteractor.onViewClicked((VisioChatDetailInteractor)target, view);
                 break;
            case 7:
                 // Here target is a String rather than a screen, and the view comes first in the
                 // call.
                 VisioVideoInteractor.onViewClicked(view, (String)target);
                 break;
            case 8:
                 // Target is a Runnable, handed to the interactor's handler after the view.
                 WorkflowProcessInteractor.onViewClicked(view, (Runnable)target);
                 break;
            case 9:
                 WorkflowProcessView.onViewClicked((WorkflowProcessView)target, view);
                 break;
            case 10:
                 EnrollmentAppointmentView.onViewClicked((EnrollmentAppointmentView)target, view);
                 break;
            case 11:
                 EnrollmentCaseChoiceListView.onViewClicked((EnrollmentCaseChoiceListView)target, view);
                 break;
            case 12:
                 EnrollmentObjectiveDetailView.onViewClicked((EnrollmentObjectiveDetailView)target, view);
                 break;
            case 13:
                 RiskLevelChangeView.onViewClicked((RiskLevelChangeView)target, view);
                 break;
            case 14:
                 EnrollmentRiskLevelSummaryView.onViewClicked((EnrollmentRiskLevelSummaryView)target, view);
                 break;
            case 15:
                 EnrollmentWelcomeView.onViewClicked((EnrollmentWelcomeView)target, view);
                 break;
            case 16:
                 ConsentValidationView.onViewClicked((ConsentValidationView)target, view);
                 break;
            default:
                  // Catches every unlisted kind, so a target that is not a WorkListView throws
                  // ClassCastException here.
                  WorkListView.onViewClicked((WorkListView)target, view);
                  break;
        }
    }
}
