/*
 * Packs a target index, a receiver object and one argument into a Runnable so that a later run()
 * call makes exactly one static call on a router, interactor or view class. The index picks the
 * target and fixes how receiver and argument are cast. The caller must pair the index with objects
 * of matching types, because nothing is checked until run() casts them. The fields never change
 * after construction, so running one instance again repeats the same call with the same objects.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2;

import android.graphics.Bitmap;

import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityInput;
import fr.jaltetra.ideocm.dicom.objects.DicomInput;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotifCategoriesInput;
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsInput;
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationMasterInput;
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationInput;
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordStepCreationInput;
import fr.jaltetra.ideocm.tlmWorklist.objects.StrictInformationInput;
import fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistRouter;
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.RecordCreationRouter;
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.RecordStepCreationRouter;
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection.RecipientStepSelectionRouter;
import fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter.TLMWorklistFilterInteractor;
import fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter.TLMWorklistFilterView;
import fr.jaltetra.ideocm.userProfil.ribs.UserProfilView;
import fr.jaltetra.ideocm.visioConference.objects.VisioChatDetailInput;
import fr.jaltetra.ideocm.visioConference.ribs.visioChat.VisioChatRouter;
import fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoInteractor;
import fr.jaltetra.ideocm.workflow.ribs.WorkflowProcessRouter;
import fr.jaltetra.ideocm.workflow.ribs.appointment.AppointmentInput;
import fr.jaltetra.ideocm.workflow.ribs.case_choice_list.CaseChoiceListInput;
import fr.jaltetra.ideocm.workflow.ribs.notifications_preferences.EnrollmentNotifPrefsRouter;
import fr.jaltetra.ideocm.workflow.ribs.notifications_preferences.NotifPreferencesInput;
import fr.jaltetra.ideocm.workflow.ribs.objective_choice_list.ObjectiveListInput;
import fr.jaltetra.ideocm.workflow.ribs.objective_detail.EnrollmentObjectiveDetailInteractor;
import fr.jaltetra.ideocm.workflow.ribs.objective_detail.ObjectiveDetailInput;
import fr.jaltetra.ideocm.workflow.ribs.risk_level_change.RiskLevelChangeInput;
import fr.jaltetra.ideocm.workflow.ribs.risk_level_summary.RiskLevelSummaryInput;
import fr.jaltetra.ideocm.workflow.ribs.services_choice.ServicesInput;
import fr.jaltetra.ideocm.workflow.ribs.summary.SummaryInput;
import fr.jaltetra.ideocm.workflow.ribs.survey_profiling.SurveyInput;
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.EnrollmentThemeChoiceListView;
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.ThemeListInput;
import fr.jaltetra.ideocm.workflow.ribs.welcome.WelcomeInput;
import fr.jaltetra.ideocm.workflow.views.SimpleCardView;
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.case_file_creation_state.CaseFileCreationStateView;

import java.util.List;

// Runs one deferred static call, chosen by index, with a receiver and one argument.
public final class CallDispatcher
    implements Runnable {

    /**
     * Selects the call in run(): values 0 to 28 each map to one target, and any other value,
     * negative ones included, falls through to the last target.
     */
    public final int index;
    /**
     * First object passed to the target. For most indices it is the router, interactor or view
     * whose static helper is called, but for 8 and 11 it is a String or a Bitmap, and the
     * component comes as the argument instead.
     */
    public final Object receiver;
    /**
     * Second object passed to the target; its expected type depends on index, for example a
     * DicomInput for 0, a List for 9 and an Integer for 10.
     */
    public final Object argument;

    /**
     * Stores the three values as given without checking them; a type mismatch between index and
     * objects only shows up later as a ClassCastException when run() casts them.
     */
    public CallDispatcher(int index, Object receiver, Object argument) {
        this.index = index;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Casts receiver and argument to the types the chosen case expects, makes the one call and
     * returns right after it. For example, new CallDispatcher(13, videoInteractor, "main") calls
     * VisioVideoInteractor.onSwitchMainStream(videoInteractor, "main"). Null references pass the
     * casts unchanged, so each target decides how null is handled.
     */
    @Override
    public final void run() {
        // Cases are grouped by target class: 0 and 1 go to TlmRecordContentRouter, 2 and 3 to
        // TLMWorklistRouter, 4 and 5 to RecordCreationRouter, 14 through 25 to
        // WorkflowProcessRouter, and each of the others to a single class.
        switch(index) {
        case 0:
            TlmRecordContentRouter.bridgeAttachDicom((TlmRecordContentRouter)receiver, (DicomInput)argument);
            return;
        case 1:
            TlmRecordContentRouter.bridgeAttachTlmRecordModification((TlmRecordContentRouter)receiver, (TlmRecordModificationMasterInput)argument);
            return;
        case 2:
            TLMWorklistRouter.runAttachRecordCreation((TLMWorklistRouter)receiver, (RecordCreationInput)argument);
            return;
        case 3:
            TLMWorklistRouter.runAttachTlmRecordModification((TLMWorklistRouter)receiver, (TlmRecordModificationMasterInput)argument);
            return;
        case 4:
            RecordCreationRouter.runAttachRecordStepCreation((RecordCreationRouter)receiver, (RecordStepCreationInput)argument);
            return;
        case 5:
            RecordCreationRouter.runAttachIdentity((RecordCreationRouter)receiver, (IdentityInput)argument);
            return;
        case 6:
            RecordStepCreationRouter.runAttachStrictInformation((RecordStepCreationRouter)receiver, (StrictInformationInput)argument);
            return;
        case 7:
            RecipientStepSelectionRouter.attachTlmRecipientsNow((RecipientStepSelectionRouter)receiver, (TLMRecipientsInput)argument);
            return;
        case 8:
            // Order is reversed here: the String is the receiver and the filter interactor is the
            // argument, so a dispatcher for index 8 must be built as (8, text, interactor).
            TLMWorklistFilterInteractor.filterStepsForWorkflow((String)receiver, (TLMWorklistFilterInteractor)argument);
            return;
        case 9:
            // The List cast is raw, so element types are not verified here; a list with the wrong
            // element type fails only where the target reads its elements.
            TLMWorklistFilterInteractor.renderRecyclerView((TLMWorklistFilterInteractor)receiver, (List)argument);
            return;
        case 10:
            TLMWorklistFilterView.clickSelectorItem((TLMWorklistFilterView)receiver, (Integer)argument);
            return;
        case 11:
            // Reversed like index 8: the Bitmap travels as the receiver and the UserProfilView as
            // the argument.
            UserProfilView.setCirclePhoto((Bitmap)receiver, (UserProfilView)argument);
            return;
        case 12:
            VisioChatRouter.attachDetailRouter((VisioChatRouter)receiver, (VisioChatDetailInput)argument);
            return;
        case 13:
            VisioVideoInteractor.onSwitchMainStream((VisioVideoInteractor)receiver, (String)argument);
            return;
        case 14:
            WorkflowProcessRouter.runAttachObjectiveList((WorkflowProcessRouter)receiver, (ObjectiveListInput)argument);
            return;
        case 15:
            WorkflowProcessRouter.runAttachCaseChoiceList((WorkflowProcessRouter)receiver, (CaseChoiceListInput)argument);
            return;
        case 16:
            WorkflowProcessRouter.runAttachServices((WorkflowProcessRouter)receiver, (ServicesInput)argument);
            return;
        case 17:
            WorkflowProcessRouter.runAttachRiskLevelChange((WorkflowProcessRouter)receiver, (RiskLevelChangeInput)argument);
            return;
        case 18:
            WorkflowProcessRouter.runAttachRiskLevelSummary((WorkflowProcessRouter)receiver, (RiskLevelSummaryInput)argument);
            return;
        case 19:
            WorkflowProcessRouter.runAttachNotifPrefs((WorkflowProcessRouter)receiver, (NotifPreferencesInput)argument);
            return;
        case 20:
            WorkflowProcessRouter.runAttachWelcome((WorkflowProcessRouter)receiver, (WelcomeInput)argument);
            return;
        case 21:
            WorkflowProcessRouter.runAttachObjectiveDetail((WorkflowProcessRouter)receiver, (ObjectiveDetailInput)argument);
            return;
        case 22:
            WorkflowProcessRouter.runAttachSummary((WorkflowProcessRouter)receiver, (SummaryInput)argument);
            return;
        case 23:
            WorkflowProcessRouter.runAttachSurvey((WorkflowProcessRouter)receiver, (SurveyInput)argument);
            return;
        case 24:
            WorkflowProcessRouter.runAttachAppointment((WorkflowProcessRouter)receiver, (AppointmentInput)argument);
            return;
        case 25:
            WorkflowProcessRouter.runAttachThemeList((WorkflowProcessRouter)receiver, (ThemeListInput)argument);
            return;
        case 26:
            EnrollmentNotifPrefsRouter.onAttachNotifCategories((EnrollmentNotifPrefsRouter)receiver, (NotifCategoriesInput)argument);
            return;
        case 27:
            EnrollmentObjectiveDetailInteractor.runManageSurveyObjective((EnrollmentObjectiveDetailInteractor)receiver, (String)argument);
            return;
        case 28:
            // The receiver must be a SimpleCardView, not an EnrollmentThemeChoiceListView, even
            // though the static method is declared on the latter; the Bitmap comes as the
            // argument.
            EnrollmentThemeChoiceListView.setCardImage((SimpleCardView)receiver, (Bitmap)argument);
            return;
        case 29:
        // Index 29 and every value outside 0 to 28 land here. For example, index 30 with a
        // receiver that is not a CaseFileCreationStateView throws a ClassCastException instead of
        // being ignored.
        default:
            CaseFileCreationStateView.applyPatientInfoText((CaseFileCreationStateView)receiver, (String)argument);
            return;
        }
    }
}
