/*
 * Routes each value an RxJava stream emits to one of thirty static handler methods on classes
 * across the app, picking the handler by an integer fixed when the consumer is built. One class
 * thus replaces many small one-method consumers. The caller constructs it with the receiving
 * object and a kind, then subscribes it. Every later accept call casts both the stored target and
 * the incoming value to the types that kind's case expects. Both fields are final, so a consumer
 * never changes its handler after construction.
 */
package fr.jaltetra.ideocm.edocs.managers;

import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddRouter;
import fr.jaltetra.ideocm.edocs.ribs.edocsNotificationsHandler.EdocsNotificationsHandlerInteractor;
import fr.jaltetra.ideocm.edocs.ribs.edocsNotificationsHandler.EdocsNotificationsHandlerRouter;
import fr.jaltetra.ideocm.emd.ribs.EMDInteractor;
import fr.jaltetra.ideocm.event.ribs.EventFilterInteractor;
import fr.jaltetra.ideocm.event.ribs.EventRouter;
import fr.jaltetra.ideocm.force_update.ribs.ForceUpdateInteractor;
import fr.jaltetra.ideocm.gamification.ribs.GamificationRouter;
import fr.jaltetra.ideocm.inclusion.ribs.inclusionresult.InclusionResultInteractor;
import fr.jaltetra.ideocm.instantmessaging.managers.ClearMessagingDataManager;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.InstantMessagingListView;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.InstantMessagingCreationInteractor;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingContext.InstantMessagingContextInteractor;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.InstantMessagingSubjectRouter;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.patientInclusion.PatientInclusionInteractor;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.InstantMessagingInformationRouter;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.instant_messaging_group_members_list.InstantMessagingGroupMembersListInteractor;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingNotificationsHandler.MessagingNotificationsHandlerInteractor;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingNotificationsHandler.MessagingNotificationsHandlerRouter;
import fr.jaltetra.ideocm.luxWebActivation.ribs.LuxActivationWebviewInteractor;
import fr.jaltetra.ideocm.maintenance_mode.ribs.MaintenanceModeInteractor;
import fr.jaltetra.ideocm.mandatorySteps.ribs.MandatoryStepsNavigationRouter;
import fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsMissionInformation.MandatoryStepsMissionInformationInteractor;
import fr.jaltetra.ideocm.missions.ribs.missions_creation.MissionsCreationInteractor;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.NotificationsListView;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesInteractor;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesRouter;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings.NotificationsSettingsInteractor;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.pushNotifications.PushNotificationsManager;
import fr.jaltetra.ideocm.root.ribs.RootInteractor;

import io.reactivex.functions.Consumer;

import kotlin.Pair;
import fr.jaltetra.ideocm.core.screenstack.ScreenEvent;

// Shared consumer whose kind selects which handler receives the value and the target.
public final class DispatchingConsumer implements Consumer {
    /**
     * Chooses the switch case in accept. Kinds 0 through 28 each have their own case, and every
     * other value, including negatives and anything from 29 up, falls to the default branch.
     * Nothing checks the range at construction, so an out-of-range kind quietly means the
     * push-notification handler.
     */
    public final int kind;
    /**
     * Receiver handed as the first argument to the chosen static method. Its type is only checked
     * when a value arrives: a target of the wrong class for the kind throws ClassCastException
     * from accept, not from the constructor.
     */
    public final Object target;

    /**
     * Arguments come target first, then kind, the reverse of the field order. For example, new
     * DispatchingConsumer(router, 6) later sends each ScreenEvent e to
     * EventRouter.onFilterScreenEvent(router, e).
     */
    public DispatchingConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * RxJava calls this once per emitted item and the casts run on each call, so a type mismatch
     * surfaces on the first offending item rather than at subscription time.
     */
    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object target = this.target;
        // Kinds 2, 18, 26 and 28 expect a RootInteractor.BackPressManager. Kinds 1, 3, 6, 8, 14,
        // 16, 19, 22 and 27 expect a ScreenEvent value, and most of the rest a Pair value. Keeping a
        // kind's producer and its case in step is up to the caller.
        switch (i) {
            // Kind 0 needs a ClearEdocsDataManager target, which is used without an import because
            // it lives in this same package.
            case 0:
                ClearEdocsDataManager.onClearDataEvent((ClearEdocsDataManager) target, (Pair) obj);
                return;
            case 1:
                EDocsAddRouter.onScreenEvent((EDocsAddRouter) target, (ScreenEvent) obj);
                return;
            case 2:
                EdocsNotificationsHandlerInteractor.handleBackPressed((EdocsNotificationsHandlerInteractor) target, (RootInteractor.BackPressManager) obj);
                return;
            case 3:
                EdocsNotificationsHandlerRouter.forwardScreenEvent((EdocsNotificationsHandlerRouter) target, (ScreenEvent) obj);
                return;
            case 4:
                EMDInteractor.onActionsStreamEvent((EMDInteractor) target, (Pair) obj);
                return;
            case 5:
                EventFilterInteractor.onActionEvent((EventFilterInteractor) target, (Pair) obj);
                return;
            case 6:
                EventRouter.onFilterScreenEvent((EventRouter) target, (ScreenEvent) obj);
                return;
            case 7:
                ForceUpdateInteractor.handleActionEvent((ForceUpdateInteractor) target, (Pair) obj);
                return;
            case 8:
                GamificationRouter.onScreenEvent((GamificationRouter) target, (ScreenEvent) obj);
                return;
            case 9:
                InclusionResultInteractor.onActionEvent((InclusionResultInteractor) target, (Pair) obj);
                return;
            case 10:
                // Kind 10 has the same shape as kind 0 but for the messaging data manager; both
                // take a Pair value.
                ClearMessagingDataManager.onClearDataEvent((ClearMessagingDataManager) target, (Pair) obj);
                return;
            case 11:
                // Kinds 11 and 25 take an Integer value; emitting any other boxed type, such as a
                // Long, fails the cast with ClassCastException.
                InstantMessagingListView.runOnFinishInflate((InstantMessagingListView) target, (Integer) obj);
                return;
            case 12:
                // No cast is applied to the value here or in kind 23, so these two handlers
                // receive whatever type the stream emits.
                InstantMessagingCreationInteractor.startCreateDiscussionAction((InstantMessagingCreationInteractor) target, obj);
                return;
            case 13:
                // Kind 13 is the only case expecting a String value.
                InstantMessagingContextInteractor.forwardToolbarAction((InstantMessagingContextInteractor) target, (String) obj);
                return;
            case 14:
                InstantMessagingSubjectRouter.onPatientInclusionEvent((InstantMessagingSubjectRouter) target, (ScreenEvent) obj);
                return;
            case 15:
                PatientInclusionInteractor.handleViewAction((PatientInclusionInteractor) target, (Pair) obj);
                return;
            case 16:
                InstantMessagingInformationRouter.handleGroupMembersEvent((InstantMessagingInformationRouter) target, (ScreenEvent) obj);
                return;
            case 17:
                InstantMessagingGroupMembersListInteractor.handleActionEvent((InstantMessagingGroupMembersListInteractor) target, (Pair) obj);
                return;
            case 18:
                MessagingNotificationsHandlerInteractor.handleBackPress((MessagingNotificationsHandlerInteractor) target, (RootInteractor.BackPressManager) obj);
                return;
            case 19:
                MessagingNotificationsHandlerRouter.forwardScreenEvent((MessagingNotificationsHandlerRouter) target, (ScreenEvent) obj);
                return;
            case 20:
                // Kind 20 is the only case expecting a Boolean value.
                LuxActivationWebviewInteractor.handleActivationResult((LuxActivationWebviewInteractor) target, (Boolean) obj);
                return;
            case 21:
                MaintenanceModeInteractor.onActionsEvent((MaintenanceModeInteractor) target, (Pair) obj);
                return;
            case 22:
                MandatoryStepsNavigationRouter.forwardIntroductionEvent((MandatoryStepsNavigationRouter) target, (ScreenEvent) obj);
                return;
            case 23:
                MandatoryStepsMissionInformationInteractor.notifyStepDone((MandatoryStepsMissionInformationInteractor) target, obj);
                return;
            case 24:
                MissionsCreationInteractor.handleActionsEvent((MissionsCreationInteractor) target, (Pair) obj);
                return;
            case 25:
                NotificationsListView.publishEmptyFilter((NotificationsListView) target, (Integer) obj);
                return;
            case 26:
                NotificationsCategoriesInteractor.handleBackPress((NotificationsCategoriesInteractor) target, (RootInteractor.BackPressManager) obj);
                return;
            case 27:
                NotificationsCategoriesRouter.handleSettingsEvent((NotificationsCategoriesRouter) target, (ScreenEvent) obj);
                return;
            case 28:
                NotificationsSettingsInteractor.handleBackPress((NotificationsSettingsInteractor) target, (RootInteractor.BackPressManager) obj);
                return;
            // Reached by kind 29 and by every value outside 0 through 28, with a
            // PushNotificationsManager target and a Pair value. Any exception from a cast or a
            // handler propagates out of accept to the stream that called it.
            default:
                PushNotificationsManager.handlePushAction((PushNotificationsManager) target, (Pair) obj);
                return;
        }
    }
}
