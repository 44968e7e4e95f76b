/*
 * Forwards each value emitted to an RxJava Consumer into one of thirty static handlers spread
 * across many screens, so one class can serve as many subscriber callbacks. The pair given to the
 * constructor fixes the behaviour: caseIndex picks the handler, and target becomes that handler's
 * first argument, with the emitted value as its second. Both fields are final, so one instance
 * calls the same handler on the same target for its whole life. accept does nothing beyond the two
 * casts and the call, and any exception a handler throws reaches the caller unchanged.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsNotificationsHandler;

import fr.jaltetra.ideocm.objective.ribs.objective_detail.objective_modify_value.ObjectiveModifyValueInteractor;
import fr.jaltetra.ideocm.objective.ribs.objective_selection.ObjectiveSelectionInteractor;
import fr.jaltetra.ideocm.participants.ribs.ParticipantsListView;
import fr.jaltetra.ideocm.participants.ribs.participant_details.ParticipantDetailsRouter;
import fr.jaltetra.ideocm.participants.ribs.participant_details.ParticipantDetailsView;
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.ParticipantInfoInteractor;
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.ParticipantInfoRouter;
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.ParticipantFormInteractor;
import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.ParticipantFormRouter;
import fr.jaltetra.ideocm.patientRelatives.ribs.PatientRelativesInteractor;
import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesForm.PatientRelativesFormRouter;
import fr.jaltetra.ideocm.ppcsActions.ribs.PPCSActionsInteractor;
import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionDetail.PPCSActionDetailInteractor;
import fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsFilter.PPCSActionsFilterInteractor;
import fr.jaltetra.ideocm.progressNotes.managers.ClearProgressNotesDataManager;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesConfiguration.ProgressNotesConfigurationInteractor;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesConfiguration.ProgressNotesConfigurationRouter;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent.ProgressNotesContentInteractor;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent.ProgressNotesContentRouter;
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesInformation.ProgressNotesInformationInteractor;
import fr.jaltetra.ideocm.reconnection.ribs.ReconnectionInteractor;
import fr.jaltetra.ideocm.remote_monitoring.ribs.RemoteMonitoringInteractor;
import fr.jaltetra.ideocm.root.ribs.RootInteractor;
import fr.jaltetra.ideocm.root.ribs.user_services_consent.UserServicesConsentInteractor;
import fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuInteractor;
import fr.jaltetra.ideocm.survey.ribs.surveyAdd.SurveyAddRouter;
import fr.jaltetra.ideocm.tlmForm.ribs.TLMFormRouter;
import fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.TLMRecipientsSearchAndResultView;
import fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientssearch.TLMRecipientsSearchInteractor;

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

/**
 * Implements the raw Consumer type, so accept takes Object and all type checking happens at
 * runtime through the casts in each case, not when the dispatcher is subscribed.
 */
public final class CallbackDispatcher implements Consumer {
    /**
     * Read on every accept call to choose the case; being final, it cannot switch handler after
     * construction.
     */
    public final int caseIndex;
    /**
     * Receiver given to each handler as its first argument; its runtime class must match the cast
     * of the chosen case, e.g. caseIndex 1 needs a NotificationsNotificationsHandlerRouter, or
     * accept throws ClassCastException before the handler runs.
     */
    public final Object target;

    /**
     * Nothing is checked here: a target of the wrong class or an index meant for another handler
     * shows up only when accept first runs.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            // Value types by index: 0, 3, 17 and 25 take RootInteractor.BackPressManager. 1, 5, 8,
            // 10, 12, 18, 20, 26 and 27 take ScreenEvent. 4, 6 and 28 take Integer. 2 takes
            // String. The rest take Pair. A value of another type fails its cast before the handler
            // runs. A null value passes the cast unchanged.
            case 0:
                // Example: new CallbackDispatcher(interactor, 0).accept(manager) runs
                // injectIsLoggedFlow$lambda1(interactor, manager) and then returns; every case
                // returns right after its call, so exactly one handler runs per value.
                NotificationsNotificationsHandlerInteractor.injectIsLoggedFlow$lambda1((NotificationsNotificationsHandlerInteractor) this.target, (RootInteractor.BackPressManager) obj);
                return;
            case 1:
                NotificationsNotificationsHandlerRouter.routeToPermissionAsking$lambda0((NotificationsNotificationsHandlerRouter) this.target, (ScreenEvent) obj);
                return;
            case 2:
                ObjectiveModifyValueInteractor.createAndSetView$lambda1((ObjectiveModifyValueInteractor) this.target, (String) obj);
                return;
            case 3:
                ObjectiveSelectionInteractor.active$lambda19((ObjectiveSelectionInteractor) this.target, (RootInteractor.BackPressManager) obj);
                return;
            case 4:
                // The value must already be a boxed Integer: an emitted 3 reaches the handler as
                // Integer 3, while a Long 3L with the same number fails the cast.
                ParticipantsListView.onViewCreated$lambda3((ParticipantsListView) this.target, (Integer) obj);
                return;
            case 5:
                ParticipantDetailsRouter.routePatientChosen$lambda1((ParticipantDetailsRouter) this.target, (ScreenEvent) obj);
                return;
            case 6:
                ParticipantDetailsView.onViewCreated$lambda5$lambda4((ParticipantDetailsView) this.target, (Integer) obj);
                return;
            case 7:
                ParticipantInfoInteractor.createAndSetView$lambda12((ParticipantInfoInteractor) this.target, (Pair) obj);
                return;
            case 8:
                ParticipantInfoRouter.routeToPatientEvaluationForm$lambda3((ParticipantInfoRouter) this.target, (ScreenEvent) obj);
                return;
            case 9:
                ParticipantFormInteractor.createAndSetView$lambda0((ParticipantFormInteractor) this.target, (Pair) obj);
                return;
            case 10:
                ParticipantFormRouter.routeToChoicePicker$lambda1((ParticipantFormRouter) this.target, (ScreenEvent) obj);
                return;
            case 11:
                PatientRelativesInteractor.createAndSetView$lambda6((PatientRelativesInteractor) this.target, (Pair) obj);
                return;
            case 12:
                PatientRelativesFormRouter.subscribeToPickerEvents$lambda0((PatientRelativesFormRouter) this.target, (ScreenEvent) obj);
                return;
            case 13:
                PPCSActionsInteractor.createAndSetView$lambda0((PPCSActionsInteractor) this.target, (Pair) obj);
                return;
            case 14:
                PPCSActionDetailInteractor.createAndSetView$lambda5((PPCSActionDetailInteractor) this.target, (Pair) obj);
                return;
            case 15:
                PPCSActionsFilterInteractor.createAndSetView$lambda2((PPCSActionsFilterInteractor) this.target, (Pair) obj);
                return;
            case 16:
                // The target here is a data manager rather than a view, router or interactor, so
                // the dispatcher is not tied to one kind of receiver.
                ClearProgressNotesDataManager.clearProgressNotes$lambda5((ClearProgressNotesDataManager) this.target, (Pair) obj);
                return;
            case 17:
                ProgressNotesConfigurationInteractor.createAndSetView$lambda1((ProgressNotesConfigurationInteractor) this.target, (RootInteractor.BackPressManager) obj);
                return;
            case 18:
                // Called the same way as the other cases, as a static method taking the router and
                // then the event, even though its name carries no lambda suffix.
                ProgressNotesConfigurationRouter.onScreenEvent((ProgressNotesConfigurationRouter) this.target, (ScreenEvent) obj);
                return;
            case 19:
                ProgressNotesContentInteractor.createAndSetView$lambda4((ProgressNotesContentInteractor) this.target, (Pair) obj);
                return;
            case 20:
                ProgressNotesContentRouter.pushSurveyView$lambda1((ProgressNotesContentRouter) this.target, (ScreenEvent) obj);
                return;
            case 21:
                ProgressNotesInformationInteractor.createAndSetView$lambda5((ProgressNotesInformationInteractor) this.target, (Pair) obj);
                return;
            case 22:
                ReconnectionInteractor.createAndSetView$lambda6((ReconnectionInteractor) this.target, (Pair) obj);
                return;
            case 23:
                RemoteMonitoringInteractor.createAndSetView$lambda7((RemoteMonitoringInteractor) this.target, (Pair) obj);
                return;
            case 24:
                UserServicesConsentInteractor.createAndSetView$lambda0((UserServicesConsentInteractor) this.target, (Pair) obj);
                return;
            case 25:
                SecondaryMenuInteractor.injectIsLoggedFlow$lambda1((SecondaryMenuInteractor) this.target, (RootInteractor.BackPressManager) obj);
                return;
            case 26:
                SurveyAddRouter.routeToSurvey$lambda1((SurveyAddRouter) this.target, (ScreenEvent) obj);
                return;
            case 27:
                TLMFormRouter.subscribeToPickerEvents$lambda0((TLMFormRouter) this.target, (ScreenEvent) obj);
                return;
            case 28:
                TLMRecipientsSearchAndResultView.onViewCreated$lambda0((TLMRecipientsSearchAndResultView) this.target, (Integer) obj);
                return;
            // Every index not listed, including negatives and anything above 28, lands here. An
            // out-of-range index therefore never fails on its own. It fails only if target is not
            // a TLMRecipientsSearchInteractor or the value is not a Pair.
            default:
                // Also reached by any index that was meant for a named case but stored wrongly, so
                // such a mistake surfaces as a cast failure on this line rather than in the
                // intended handler.
                TLMRecipientsSearchInteractor.createAndSetView$lambda0((TLMRecipientsSearchInteractor) this.target, (Pair) obj);
                return;
        }
    }
}
