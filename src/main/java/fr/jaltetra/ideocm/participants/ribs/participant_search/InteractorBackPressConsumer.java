/*
 * Routes values emitted by RxJava streams to static handlers spread across many screen
 * interactors, so one Consumer class can stand in for many distinct handlers. The handler is fixed
 * by the integer given at construction and kept in id, and accept reads it on every call and runs
 * exactly one handler. Most handlers receive a RootInteractor.BackPressManager, while a few
 * receive a kotlin Pair or a String. The consumer holds no interactor reference and no other
 * state, so one instance can serve every value its stream emits.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_search;

import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesDetail.PatientRelativesDetailsInteractor;
import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionDetail.PPCSActionDetailInteractor;
import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsFilter.PPCSActionsFilterInteractor;
import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList.PPCSActionsListInteractor;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.ProgressNotesDetailInteractor;
import fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home.RemoteMonitoringHomeInteractor;
import fr.jaltetra.ideocm.remote_monitoring.ribs.rm_previous_questionnaires.RmPreviousQuestionnairesInteractor;
import fr.jaltetra.ideocm.root.ribs.RootInteractor;
import fr.jaltetra.ideocm.root.ribs.user_services_consent.UserServicesConsentInteractor;
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailInteractor;
import fr.jaltetra.ideocm.tlmRecipients.ribs.TLMRecipientsInteractor;
import fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationSearch.TlmRecordModificationSearchInteractor;
import fr.jaltetra.ideocm.tlmRecordContent.ribs2.wating_screen.TlmRecordContentWaitingInteractor;
import fr.jaltetra.ideocm.tlmRoomList.ribs.TLMRoomListInteractor;
import fr.jaltetra.ideocm.tlmRoomList.ribs.roomParticipantList.RoomParticipantListInteractor;
import fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistInteractor;
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.RecordStepCreationInteractor;
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection.RecipientStepSelectionInteractor;
import fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter.TLMWorklistFilterInteractor;
import fr.jaltetra.ideocm.userProfil.ribs.UserProfilInteractor;
import fr.jaltetra.ideocm.userProfil.ribs.appSettings.AppSettingsInteractor;
import fr.jaltetra.ideocm.userProfil.ribs.appSettings.choiceAuthentification.ChoiceAuthentificationInteractor;
import fr.jaltetra.ideocm.userProfil.ribs.caseClosingForm.CaseClosingFormInteractor;
import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.DataConsentInformationInteractor;
import fr.jaltetra.ideocm.userProfil.ribs.event_declaration.EventDeclarationInteractor;
import fr.jaltetra.ideocm.userProfil.ribs.photoEditor.PhotoEditorInteractor;
import fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatDetail.VisioChatDetailInteractor;
import fr.jaltetra.ideocm.workflow.ribs.appointment.EnrollmentAppointmentInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

// Shared consumer that forwards the received value to the static handler selected by id.
public final class InteractorBackPressConsumer implements Consumer {
    /**
     * Fixed selector for accept. Values 0 to 28 each have their own case, and any other value,
     * such as 29 or -1, falls to the default handler on EnrollmentAppointmentInteractor. Being
     * final, it cannot change after construction.
     */
    public final int id;

    /**
     * No range check is done here, so an out-of-range id is accepted and only shows up as the
     * default routing once accept runs.
     */
    public InteractorBackPressConsumer(int i) {
        this.id = i;
    }

    /**
     * Each branch returns right after its call, so no case falls through into the next. An
     * exception thrown by a handler propagates out of accept unchanged, because nothing here
     * catches it.
     */
    @Override
    public final void accept(Object p0) {
        // p0 is cast to the type the chosen handler takes, so a value of another type throws
        // ClassCastException before any handler runs. Ids 0, 1, 10 and 17 expect Pair, id 25
        // expects a String, and every other id expects RootInteractor.BackPressManager. A null p0
        // passes any of these casts and reaches the handler as null.
        switch (this.id) {
            // Ids 0 and 1 both target ParticipantsSearchInteractor but reach different handlers,
            // so swapping the two numbers swaps the retry and check behaviour for the same Pair
            // input.
            case 0:
                ParticipantsSearchInteractor.onPushCreationRetryLambda((Pair) p0);
                return;
            case 1:
                ParticipantsSearchInteractor.onPushCreationCheckLambda((Pair) p0);
                return;
            case 2:
                PatientRelativesDetailsInteractor.forwardBackPressLambda((RootInteractor.BackPressManager) p0);
                return;
            case 3:
                PPCSActionDetailInteractor.handleBackPressLambda((RootInteractor.BackPressManager) p0);
                return;
            case 4:
                PPCSActionsFilterInteractor.defaultBackPressLambda((RootInteractor.BackPressManager) p0);
                return;
            case 5:
                PPCSActionsListInteractor.forwardBackPressLambda((RootInteractor.BackPressManager) p0);
                return;
            case 6:
                ProgressNotesDetailInteractor.onBackPressedLambda((RootInteractor.BackPressManager) p0);
                return;
            case 7:
                RemoteMonitoringHomeInteractor.applyDefaultBackPressLambda((RootInteractor.BackPressManager) p0);
                return;
            case 8:
                RmPreviousQuestionnairesInteractor.handleBackPressLambda((RootInteractor.BackPressManager) p0);
                return;
            case 9:
                UserServicesConsentInteractor.handleBackPressLambda((RootInteractor.BackPressManager) p0);
                return;
            // Id 10 is a Pair case in the middle of the back-press run. The mapping from number to
            // handler lives only in this switch, so renumbering a case redirects every consumer
            // built with that number.
            case 10:
                SurveyDetailInteractor.handleCreationCheckLambda((Pair) p0);
                return;
            case 11:
                TLMRecipientsInteractor.handleBackPressLambda((RootInteractor.BackPressManager) p0);
                return;
            case 12:
                TlmRecordModificationSearchInteractor.handleBackPressManagerLambda((RootInteractor.BackPressManager) p0);
                return;
            case 13:
                TlmRecordContentWaitingInteractor.handleBackPressEventLambda((RootInteractor.BackPressManager) p0);
                return;
            case 14:
                TLMRoomListInteractor.runDefaultBackPressLambda((RootInteractor.BackPressManager) p0);
                return;
            case 15:
                RoomParticipantListInteractor.handleBackPressLambda((RootInteractor.BackPressManager) p0);
                return;
            case 16:
                TLMWorklistInteractor.forwardBackPressLambda((RootInteractor.BackPressManager) p0);
                return;
            case 17:
                RecordStepCreationInteractor.handleCreationCheckLambda((Pair) p0);
                return;
            case 18:
                RecipientStepSelectionInteractor.onBackPressedLambda((RootInteractor.BackPressManager) p0);
                return;
            case 19:
                TLMWorklistFilterInteractor.handleBackPressLambda((RootInteractor.BackPressManager) p0);
                return;
            case 20:
                UserProfilInteractor.handleBackPressLambda((RootInteractor.BackPressManager) p0);
                return;
            case 21:
                AppSettingsInteractor.handleBackPressLambda((RootInteractor.BackPressManager) p0);
                return;
            case 22:
                ChoiceAuthentificationInteractor.handleDefaultBackPressLambda((RootInteractor.BackPressManager) p0);
                return;
            case 23:
                CaseClosingFormInteractor.handleBackPressLambda((RootInteractor.BackPressManager) p0);
                return;
            // Ids 24 and 25 both target DataConsentInformationInteractor, 24 with the back-press
            // manager and 25 with a String, so that screen needs two consumer instances, one per
            // input type.
            case 24:
                DataConsentInformationInteractor.onBackPressedLambda((RootInteractor.BackPressManager) p0);
                return;
            case 25:
                DataConsentInformationInteractor.onStringEventLambda((String) p0);
                return;
            case 26:
                EventDeclarationInteractor.dispatchBackPressLambda((RootInteractor.BackPressManager) p0);
                return;
            case 27:
                PhotoEditorInteractor.handleBackPressLambda((RootInteractor.BackPressManager) p0);
                return;
            case 28:
                VisioChatDetailInteractor.onBackPressedRequestedLambda((RootInteractor.BackPressManager) p0);
                return;
            // Default catches every id not listed above. A new handler must get its own case
            // before this line, or its id would be routed to the enrollment appointment handler
            // and its value cast to BackPressManager.
            default:
                EnrollmentAppointmentInteractor.handleBackPressLambda((RootInteractor.BackPressManager) p0);
                return;
        }
    }
}
