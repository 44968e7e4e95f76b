/*
 * Routes items from RxJava consumers to static handler methods in many different screens, choosing
 * the handler by an integer kind fixed at construction. Each instance pairs one kind with the
 * object that owns the handler. On each item, accept() casts that object and the item to the types
 * the chosen handler takes, then calls it. Kinds 0 to 22 each select their own handler, and any
 * other value falls to the default handler. The receiver is cast on every call, so pairing a kind
 * with a receiver of the wrong class throws ClassCastException only when the first item arrives,
 * not at construction.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsshortcuts;

import fr.jaltetra.ideocm.tlmRecipientsModifications.ribs.TlmRecordModificationMasterInteractor;
import fr.jaltetra.ideocm.tlmRecordMessaging.ribs.TLMRecordMessagingRouter;
import fr.jaltetra.ideocm.tlmRoomList.ribs.TLMRoomListRouter;
import fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistView;
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.RecordCreationRouter;
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation.StrictInformationInteractor;
import fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter.TLMWorklistFilterInteractor;
import fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter.TLMWorklistFilterView;
import fr.jaltetra.ideocm.userProfil.ribs.appSettings.AppSettingsRouter;
import fr.jaltetra.ideocm.userProfil.ribs.event_declaration.EventDeclarationInteractor;
import fr.jaltetra.ideocm.visioConference.ribs.visioChat.VisioChatView;
import fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatDetail.VisioChatDetailInteractor;
import fr.jaltetra.ideocm.visioConference.ribs.visioChat.visioChatList.VisioChatListInteractor;
import fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoRouter;
import fr.jaltetra.ideocm.workflow.ribs.case_choice_list.EnrollmentCaseChoiceListInteractor;
import fr.jaltetra.ideocm.workflow.ribs.notifications_preferences.EnrollmentNotifPrefsRouter;
import fr.jaltetra.ideocm.workflow.ribs.objective_choice_list.EnrollmentObjectiveChoiceListInteractor;
import fr.jaltetra.ideocm.workflow.ribs.survey_profiling.EnrollmentSurveyInteractor;
import fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.EnrollmentThemeChoiceListInteractor;
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.PatientCaseFileCreationInteractor;
import fr.jaltetra.ideocm.worklist.ribs.worklistFilter.WorkListFilterInteractor;
import fr.jaltetra.ideocm.worklist.ribs.worklistNavigation.WorklistNavigationRouter;
import fr.jaltetra.ideocm.wound.ribs.WoundMasterInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

/**
 * Shared consumer that forwards each received item to the static handler selected by {@link #kind},
 * passing {@link #receiver} as the handler's owner.
 */
public final class EventDispatcher implements Consumer {
    /**
     * Selects the handler. Values 0 to 22 map to their own cases and every other value takes the
     * default branch, so no kind is rejected.
     */
    public final int kind;
    /**
     * Passed as the first argument to the handler; it must be of the class the selected case casts
     * to, for example a TLMRoomListRouter for kind 3.
     */
    public final Object receiver;

    /**
     * The receiver comes first and the kind second, the reverse of the field order. For example,
     * new EventDispatcher(router, 9) sends each item to
     * AppSettingsRouter.handleChoiceAuthentificationEvent with router as its owner, provided
     * router is an AppSettingsRouter.
     */
    public EventDispatcher(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    /**
     * The item type depends on kind. Kinds 4 and 11 expect an Integer; 2, 3, 5, 9, 14, 16 and 22
     * expect ScreenEvent; every other kind expects Pair. A wrong item type fails with a
     * ClassCastException, while a null item passes the cast and reaches the handler.
     */
    @Override
    public final void accept(Object obj) {
        // Exactly one branch runs per item and then returns, with no fall-through; an exception
        // thrown by a handler propagates out of accept to its caller.
        switch (this.kind) {
            case 0:
                // Kind 0 is this package's own case: a Pair item and the receiver go to
                // TLMRecipientsShortcutsInteractor.onActionsStreamItem.
                TLMRecipientsShortcutsInteractor.onActionsStreamItem((TLMRecipientsShortcutsInteractor) this.receiver, (Pair) obj);
                return;
            case 1:
                TlmRecordModificationMasterInteractor.onActionsStreamItem((TlmRecordModificationMasterInteractor) this.receiver, (Pair) obj);
                return;
            case 2:
                TLMRecordMessagingRouter.runWillAttach$lambda$1((TLMRecordMessagingRouter) this.receiver, (ScreenEvent) obj);
                return;
            case 3:
                TLMRoomListRouter.forwardScreenEvent((TLMRoomListRouter) this.receiver, (ScreenEvent) obj);
                return;
            case 4:
                TLMWorklistView.forwardInitListener$lambda$6((TLMWorklistView) this.receiver, (Integer) obj);
                return;
            case 5:
                RecordCreationRouter.runWillAttach$lambda$3((RecordCreationRouter) this.receiver, (ScreenEvent) obj);
                return;
            case 6:
                StrictInformationInteractor.onHandleCallback((StrictInformationInteractor) this.receiver, (Pair) obj);
                return;
            case 7:
                TLMWorklistFilterInteractor.dispatchActionPair$lambda$2((TLMWorklistFilterInteractor) this.receiver, (Pair) obj);
                return;
            case 8:
                TLMWorklistFilterView.onSelectorRequestTypeChanged((TLMWorklistFilterView) this.receiver, (Pair) obj);
                return;
            case 9:
                AppSettingsRouter.handleChoiceAuthentificationEvent((AppSettingsRouter) this.receiver, (ScreenEvent) obj);
                return;
            case 10:
                EventDeclarationInteractor.onActionsStreamItem((EventDeclarationInteractor) this.receiver, (Pair) obj);
                return;
            case 11:
                VisioChatView.handleTabSelection$lambda$8((VisioChatView) this.receiver, (Integer) obj);
                return;
            case 12:
                VisioChatDetailInteractor.onVisioEvent((VisioChatDetailInteractor) this.receiver, (Pair) obj);
                return;
            case 13:
                VisioChatListInteractor.handleVisioEvent((VisioChatListInteractor) this.receiver, (Pair) obj);
                return;
            case 14:
                VisioVideoRouter.forwardWillAttachEvent$lambda$5((VisioVideoRouter) this.receiver, (ScreenEvent) obj);
                return;
            case 15:
                EnrollmentCaseChoiceListInteractor.onActionReceived$lambda$12((EnrollmentCaseChoiceListInteractor) this.receiver, (Pair) obj);
                return;
            case 16:
                EnrollmentNotifPrefsRouter.onNotifCategoriesEvent((EnrollmentNotifPrefsRouter) this.receiver, (ScreenEvent) obj);
                return;
            case 17:
                EnrollmentObjectiveChoiceListInteractor.onActionsEvent((EnrollmentObjectiveChoiceListInteractor) this.receiver, (Pair) obj);
                return;
            case 18:
                EnrollmentSurveyInteractor.forwardActionsEvent((EnrollmentSurveyInteractor) this.receiver, (Pair) obj);
                return;
            case 19:
                EnrollmentThemeChoiceListInteractor.onActionEvent((EnrollmentThemeChoiceListInteractor) this.receiver, (Pair) obj);
                return;
            case 20:
                PatientCaseFileCreationInteractor.handleActionEvent((PatientCaseFileCreationInteractor) this.receiver, (Pair) obj);
                return;
            case 21:
                WorkListFilterInteractor.dispatchAction((WorkListFilterInteractor) this.receiver, (Pair) obj);
                return;
            case 22:
                WorklistNavigationRouter.forwardScreenEvent((WorklistNavigationRouter) this.receiver, (ScreenEvent) obj);
                return;
            // Reached by kind 23 and by any value outside 0 to 22, such as -1 or 100; all of these
            // go to the wound handler with a Pair cast.
            default:
                WoundMasterInteractor.forwardActionEvent$lambda$25((WoundMasterInteractor) this.receiver, (Pair) obj);
                return;
        }
    }
}
