/*
 * Wraps one of thirty fixed call sites in a Runnable, so a caller can capture two objects now and
 * have them handed to a static method whenever run executes. The id picks the target. Ids 0 to 28
 * each have their own branch, and every other int falls to the default branch. Each branch casts
 * first and second to the exact types its target takes, so the creator must pair the id with
 * matching objects or run throws ClassCastException. The argument roles differ by branch: usually
 * first is the receiver and second the data, but some branches take them the other way round.
 */
package fr.jaltetra.ideocm.emd.ribs;

import fr.jaltetra.ideocm.core.ListType;
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object;
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityInput;
import fr.jaltetra.ideocm.core.utils.CoreInterfaces;
import fr.jaltetra.ideocm.emd.objects.InputEMDCreation;
import fr.jaltetra.ideocm.emd.ribs.detail.EMDDetailRouter;
import fr.jaltetra.ideocm.emd.ribs.detail.EMDDetailView;
import fr.jaltetra.ideocm.event.objects.EventInput;
import fr.jaltetra.ideocm.event.ribs.EventView;
import fr.jaltetra.ideocm.inclusion.objects.InclusionCaseListInput;
import fr.jaltetra.ideocm.inclusion.ribs.InclusionRouter;
import fr.jaltetra.ideocm.instantmessaging.managers.InstantMessagingActionManager;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.InstantMessagingListView;
import fr.jaltetra.ideocm.luxtrust.ribs.LuxtrustAssociationView;
import fr.jaltetra.ideocm.mandatorySteps.ribs.MandatoryStepsNavigationRouter;
import fr.jaltetra.ideocm.missions.ribs.MissionsListView;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.pushNotifications.PushNotificationsManager;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.pushNotifications.PushNotificationsManager$manageFetchNotificationDetail$webserviceCallbackListenerCall$1;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.pushNotifications.PushNotificationsManager$manageShowDialog$dialogAnswerListener$1;
import fr.jaltetra.ideocm.objective.database.objects.ObjectiveObject_CouchBase;
import fr.jaltetra.ideocm.objective.ribs.objective_detail.ObjectiveDetailView;
import fr.jaltetra.ideocm.objective.ribs.objective_selection.ObjectiveSelectionInteractor;
import fr.jaltetra.ideocm.participants.ribs.ParticipantsListRouter;
import fr.jaltetra.ideocm.participants.ribs.ParticipantsListView;
import fr.jaltetra.ideocm.participants.ribs.participant_search.objects.ParticipantsSearchInput;
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesCreationInput;
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesListInput;
import fr.jaltetra.ideocm.patientRelatives.ribs.PatientRelativesRouter;
import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesCreation.PatientRelativesCreationRouter;
import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList.PPCSActionsListView;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesConfiguration.ProgressNotesConfigurationInteractor;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor.ProgressNotesContentEditorInteractor;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent.ProgressNotesContentInteractor;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation.ProgressNotesInformationInteractor;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.progressNotesPersonSelection.ProgressNotesPersonSelectionInteractor;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.progressNotesPersonSelection.ProgressNotesPersonSelectionInteractor$fetchProInformationOds$odsListener$1;
import fr.jaltetra.ideocm.root.managers.RootFirstTasksManager;
import fr.jaltetra.ideocm.root.managers.RootFirstTasksManager$Companion$handleWorkflowProcess$workflowProcessListener$1;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.root.ribs.RootRouter;
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

// Deferred action selected by id, applied to the two captured objects.
public final class ActionDispatchRunnable implements Runnable {
    /**
     * Branch selector for run. There is no range check: 29, -1 or any other id outside 0 to 28
     * takes the default branch rather than failing.
     */
    public final int id;
    /**
     * Passed as the first argument of the chosen target. Depending on the id it is a router, view,
     * manager, interactor, String, ListType, RootInteraction or List.
     */
    public final Object first;
    /**
     * Passed as the second argument of the chosen target. Its required type also depends on the
     * id; for example id 3 needs a Map and id 12 needs a kotlin Pair.
     */
    public final Object second;

    /**
     * Stores the three values as given. Nothing is checked here, so a mismatched id or type only
     * shows up when run executes.
     */
    public ActionDispatchRunnable(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // The fields are copied into locals before the switch, so every branch reads the same
        // three values.
        int i = this.id;
        Object second = this.second;
        Object first = this.first;
        // Worked case: new ActionDispatchRunnable(5, eventView, eventInput).run() reaches case 5
        // and calls EventView.renderEvents(eventView, eventInput), then returns.
        switch (i) {
            case 0:
                EMDRouter.runAttachEMDCreation((EMDRouter) first, (InputEMDCreation) second);
                return;
            case 1:
                EMDDetailRouter.runAttachPatientRelativesList((EMDDetailRouter) first, (PatientRelativesListInput) second);
                return;
            case 2:
                EMDDetailRouter.runAttachSurveyDetail((EMDDetailRouter) first, (SurveyDetailInput) second);
                return;
            case 3:
                EMDDetailView.updateItemsState((EMDDetailView) first, (Map) second);
                return;
            case 4:
                EventView.changeEmptyTextOnUi((EventView) first, (String) second);
                return;
            case 5:
                EventView.renderEvents((EventView) first, (EventInput) second);
                return;
            case 6:
                InclusionRouter.runAttachInclusionCaseList((InclusionRouter) first, (InclusionCaseListInput) second);
                return;
            case 7:
                // Here first is the String and second the ActionHandler, and the call goes through
                // InstantMessagingActionManager.Companion rather than a plain static method.
                InstantMessagingActionManager.Companion.notifyDiscussionClosed((String) first, (CoreInterfaces.ActionHandler) second);
                return;
            case 8:
                // The order is reversed: the ListType comes first and the receiving view second.
                InstantMessagingListView.runUpdateSwipeAtInit((ListType) first, (InstantMessagingListView) second);
                return;
            case 9:
                LuxtrustAssociationView.runReloadData((LuxtrustAssociationView) first, (String) second);
                return;
            case 10:
                MandatoryStepsNavigationRouter.runAttachSurveyDetail((MandatoryStepsNavigationRouter) first, (SurveyDetailInput) second);
                return;
            case 11:
                // The order is reversed: the RootInteraction comes first and the MissionsListView
                // second.
                MissionsListView.applyRootInteraction((RootManager.RootInteraction) first, (MissionsListView) second);
                return;
            case 12:
                PushNotificationsManager.openNotificationFromAction((PushNotificationsManager) first, (Pair) second);
                return;
            case 13:
                // Second must be the exact dialog answer listener class named in the cast; any
                // other listener type fails.
                PushNotificationsManager.showWarningDialog((PushNotificationsManager) first, (PushNotificationsManager$manageShowDialog$dialogAnswerListener$1) second);
                return;
            case 14:
                // The target is a static method on a listener class, given the manager and the
                // fetched notification.
                PushNotificationsManager$manageFetchNotificationDetail$webserviceCallbackListenerCall$1.openNotification$lambda$0((PushNotificationsManager) first, (NotificationV3Object) second);
                return;
            case 15:
                ObjectiveDetailView.applyLastValue((ObjectiveDetailView) first, (String) second);
                return;
            case 16:
                ObjectiveDetailView.applyObjectiveData((ObjectiveDetailView) first, (ObjectiveObject_CouchBase) second);
                return;
            case 17:
                ObjectiveSelectionInteractor.fetchLinkedConstantsDetails((ObjectiveSelectionInteractor) first, (List) second);
                return;
            case 18:
                ObjectiveSelectionInteractor.instantiateListObjectiveOnUi((ObjectiveSelectionInteractor) first, (Pair) second);
                return;
            case 19:
                ParticipantsListRouter.runAttachParticipantsSearch((ParticipantsListRouter) first, (ParticipantsSearchInput) second);
                return;
            case 20:
                ParticipantsListView.scrollToSavedPosition((ParticipantsListView) first, (Pair) second);
                return;
            case 21:
                PatientRelativesRouter.runAttachPatientRelativesCreation((PatientRelativesRouter) first, (PatientRelativesCreationInput) second);
                return;
            case 22:
                PatientRelativesCreationRouter.runAttachIdentity((PatientRelativesCreationRouter) first, (IdentityInput) second);
                return;
            case 23:
                PPCSActionsListView.postPPCSActionsList((PPCSActionsListView) first, (List) second);
                return;
            case 24:
                // The list comes first and the interactor second, the reverse of case 27's order.
                ProgressNotesConfigurationInteractor.populateProgressNotesList$lambda$1((List) first, (ProgressNotesConfigurationInteractor) second);
                return;
            case 25:
                ProgressNotesContentEditorInteractor.forwardDisplayDialogBox((ProgressNotesContentEditorInteractor) first, (String) second);
                return;
            case 26:
                // As in case 24, the list is first and the interactor second.
                ProgressNotesContentInteractor.runInitGenericList((List) first, (ProgressNotesContentInteractor) second);
                return;
            case 27:
                ProgressNotesInformationInteractor.instantiateRequestList2((ProgressNotesInformationInteractor) first, (List) second);
                return;
            case 28:
                // The target lives on a listener class; the interactor comes first and a kotlin
                // Pair second.
                ProgressNotesPersonSelectionInteractor$fetchProInformationOds$odsListener$1.forwardDone((ProgressNotesPersonSelectionInteractor) first, (Pair) second);
                return;
            // Every unlisted id lands here, so first must be a RootRouter and second a
            // TaskProcessListener, or the casts fail.
            default:
                RootFirstTasksManager$Companion$handleWorkflowProcess$workflowProcessListener$1.runOnComplete((RootRouter) first, (RootFirstTasksManager.TaskProcessListener) second);
                return;
        }
    }
}
