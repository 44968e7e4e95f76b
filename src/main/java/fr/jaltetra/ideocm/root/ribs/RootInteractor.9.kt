package fr.jaltetra.ideocm.root.ribs

import android.net.Uri
import android.view.View
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.activeSession.ribs.ActiveSessionInteractor
import fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedInteractor
import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupInteractor
import fr.jaltetra.ideocm.constants.ribs.ConstantsHealthDataInteractor
import fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeInteractor
import fr.jaltetra.ideocm.core.EnumContextWebContentViewer
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager
import fr.jaltetra.ideocm.core.common.searchEngine.ribs.SearchEngineInteractor
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebContentViewerData
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebViewSettings
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.core.pushNotifications.objects.inputs.EdocsHandlerNotificationsInput
import fr.jaltetra.ideocm.core.pushNotifications.objects.inputs.MessagingHandlerNotificationsInput
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person.objects.SearchPersonInput
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityCreationInput
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListInteractor
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesInteractor
import fr.jaltetra.ideocm.gamification.managers.GamificationRoutineManager
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.InstantMessagingListInteractor
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.NotificationsListInteractor
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesInteractor
import fr.jaltetra.ideocm.passwordReset.ribs.PasswordResetInteractor
import fr.jaltetra.ideocm.tlmCollaborationspace.ribs.TLMCollaborationspaceListInteractor
import fr.jaltetra.ideocm.tlmCollaborationspace.ribs.TLMCollaborationspaceListScreen
import fr.jaltetra.ideocm.userProfil.ribs.UserProfilInteractor
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager
import fr.jaltetra.ideocm.visioConference.objects.VisioConferenceBehaviourListener
import fr.jaltetra.ideocm.workflow.managers.WorkflowManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.ribs.WorkflowProcessInput
import kotlin.concurrent.thread
import logging.Logger
import subjects.ActionsSubject

// This excerpt holds the nested listener classes of RootInteractor, which forward
// navigation, session and workflow events to the router and the presenter.
// Members used here but declared elsewhere in the class:
//   fun attachConnexionModule()
//   fun initModuleAttach()
//   val presenter: RootPresenter
//   fun manageUserDisconnection(), called here with its default argument
class RootInteractor : Interactor<RootInteractor.RootPresenter, RootRouter>() {

    /**
     * The list handed back by ODSRecordCustomRootListener.onInsertTopCustomViews; the same
     * instance is returned each time, not a copy.
     */
    private var listViewSpecRecordOds: MutableList<View> = mutableListOf()

    // --------------- Listeners --------------------

    inner class EDocsCategoriesListener : EDocsCategoriesInteractor.EDocsCategoriesListener {
        override fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            // The nav bar is hidden before the search engine is attached, so it is not shown over
            // the search screen.
            presenter.hideNavBar()
            router.attachSearchEngine(
                ConfigManager.config, searchEngineBehaviourListener
            )
        }

        override fun detachSearchEngine() {
            router.detachSearchEngine()
        }

        override fun attachNotifications() {
            router.attachNotifications()
        }

        override fun refreshCategories(if4CategoryString: String?) {
            // The top screen is popped first, so the re-attached categories screen replaces the
            // current one instead of stacking above it.
            router.screenStack.popScreen()
            // Either branch forwards the argument unchanged, so a null string still reaches
            // attachEDocsCategories.
            if (if4CategoryString != null) {
                router.attachEDocsCategories(if4CategoryString)
            } else {
                router.attachEDocsCategories(null)
            }
        }

        override fun hideNavBar() {
            presenter.hideNavBar()
        }

        override fun showNavBar() = presenter.showNavBar()

    }

    inner class UserProfilListener : UserProfilInteractor.UserProfilListener {
        override fun attachLuxtrust() {
            router.attachLuxtrustAssociation(true)
        }

        override fun goToConnection() {
            // The FCM token is revoked and the gamification routine stopped before leaving, so
            // neither keeps running for the signed-out user.
            PushNotificationsUtils.revokeFCMToken()
            GamificationRoutineManager.instance.stopRoutine()
            // This is the listener's own hideNavBar, which forwards to the presenter.
            hideNavBar()
            // The stacks are emptied before the connection module is attached, so it becomes the
            // only screen.
            router.emptyScreenStacks()
            presenter.setBackground(true)
            attachConnexionModule()
        }

        override fun goToNotificationsCategories() {

            hideNavBar()
            router.attachNotificationsCategories()
        }

        override fun hideNavBar() {
            presenter.hideNavBar()
        }

        override fun showNavBar() {
            presenter.showNavBar()
        }

        override fun goToWebContentViewer(url: String, titleToolbar: String) {
            hideNavBar()
            router.attachWebContentViewer(
                WebContentViewerData(
                    url, titleToolbar, null, null
                )
            )
        }

        override fun openHealthEventWorkflow(workflowId: String, dapId: Long) {
            // The listener is built before the config checks and is dropped if either check
            // returns early.
            val listener = openHealthEventWorkflowListener(this@RootInteractor)
            // If the health-problem workflow type is absent, a snackbar is shown and no workflow
            // is attached.
            val ODSWorkflow = ConfigManager.config.features.workflows.workflowTypeIds?.healthProblem
            if (ODSWorkflow == null) {
                UiDisplayerManager.showSimpleLongSnackBar(
                    router.view.context.getString(R.string.workflows_healthproblem_null)
                )
                return
            }
            // candidateUser is looked up by the health-problem type id; a missing entry or a null
            // field also ends with a snackbar.
            val candidateUser = ConfigManager.config.features.workflows.dataByWorkflow?.get(ODSWorkflow)?.candidateUser
            if (candidateUser == null) {
                UiDisplayerManager.showSimpleLongSnackBar(
                    router.view.context.getString(R.string.workflows_candidateUser_null)
                )
                return
            }

            // The selected dapId reaches the workflow only as the VAR_PHM_SELECTED_DAP_ID variable
            // of the forced HealthProblem workflow.
            val workflowInput = WorkflowProcessInput(
                listener,
                candidateUser,
                null,
                WorkflowProcessInput.ForceSpecificWorkflow(
                    workflowId, WorkflowManager.WorkflowType.HealthProblem, mutableMapOf(
                        Pair(
                            WorkflowProcessManager.variableDataId.VAR_PHM_SELECTED_DAP_ID, dapId
                        )
                    )
                )
            )
            router.attachWorkflow(workflowInput)
        }
    }

    inner class EDemandeListListener : EDemandeListInteractor.EDemandeListListener {
        override fun hideNavBar() {
            presenter.hideNavBar()
        }
    }

    inner class NotificationsListListener : NotificationsListInteractor.NotificationsListListener {
        override fun hideNavBar() {
            presenter.hideNavBar()
        }

        override fun setNotificationsBadges(value: Int) {
            presenter.setNotificationsBadges(value)
            Logger.logger.d("countNotifications from root : $value")
        }

        override fun attachDiscussion(discussionId: Long) {
            // The discussion is opened through the messaging notifications handler with the
            // ATTACH_DISC_DETAIL action, the same path a push notification takes.
            router.attachMessagingNotifsHandler(
                MessagingHandlerNotificationsInput(
                    PushNotificationsUtils.PushNotificationsActions.ATTACH_DISC_DETAIL, discussionId
                )
            )
        }

        override fun attachEdocsDetail(domainePatient: String, patientIdp: String, notification: NotificationV3Object) {
            // The e-doc detail goes through the e-docs notifications handler with
            // ATTACH_EDOCS_DETAIL, carrying the patient domain, patient id and the notification.
            router.attachEdocsNotifsHandler(
                EdocsHandlerNotificationsInput(
                    PushNotificationsUtils.PushNotificationsActions.ATTACH_EDOCS_DETAIL, PushNotificationsUtils.EdocsDetailInput(
                        domainePatient, patientIdp, notification
                    )
                )
            )
        }

    }

    inner class NotificationsCategoriesListener : NotificationsCategoriesInteractor.NotificationsCategoriesListener {

    }


    inner class ActiveSessionListener : ActiveSessionInteractor.ListenerActiveSession {
        override fun changeAccount() {
            // Called with its default argument.
            manageUserDisconnection()
        }

        override fun pinCodeIsValid() {
            // The stacks are cleared before initModuleAttach, so screens from the active session
            // do not stay beneath the attached modules.
            router.emptyScreenStacks()
            initModuleAttach()
        }

    }

    inner class PasswordListener : PasswordResetInteractor.Listener {
        override fun goRequestCode() {
            // The not-connected state is initialised from the config before the stacks are emptied
            // and the connection module attached.
            router.initNotConnected(ConfigManager.config)
            router.emptyScreenStacks()
            presenter.setBackground(true)
            attachConnexionModule()
            val mess = router.view.context.getString(R.string.reset_password)
            // The snackbar is shown only after the connection module is attached, so it appears
            // over the connection screen.
            UiDisplayerManager.showSimpleLongSnackBar(mess)
        }

        override fun goConnection() {
            router.initNotConnected(ConfigManager.config)
            router.emptyScreenStacks()
            presenter.setBackground(true)
            attachConnexionModule()
        }

    }


    inner class SearchEngineListener : SearchEngineInteractor.SearchEngineListener {
        override fun detachSearchEngine() {
            router.detachSearchEngine()

        }

    }

    inner class TlmCollaborationspaceListListener : TLMCollaborationspaceListInteractor.TLMCollaborationspaceListListener {
        override fun backToNotConnected() {
            router.emptyScreenStacks()
            presenter.setBackground(true)
            attachConnexionModule()

        }

        override fun selectionDone() {
            // selectionDoneTask is called on the current thread; only the block it returns runs on
            // the new thread, which kotlin.concurrent.thread starts at once.
            thread(
                block = selectionDoneTask(this@RootInteractor)
            )
        }

        override fun callKeepAlive(profil: String) {

        }

        override fun hideNavbar() {
            presenter.hideNavBar()
        }

        override fun onDidBecomeActive() {
            // Every screen is removed except those whose name equals the
            // TLMCollaborationspaceListScreen class name, so the list stays in place.
            router.screenStack.clearAllExceptScreensByNames(
                listOf(
                    TLMCollaborationspaceListScreen::class.java.name
                )
            )

        }

    }

    inner class HealthDataListener : ConstantsHealthDataInteractor.HealthDataListener {
        override fun goToWebContentViewer(webContentViewerData: WebContentViewerData) {
            router.attachWebContentViewer(webContentViewerData)
        }

        override fun attachNotifications() {
            router.attachNotifications()
        }

        override fun showNavBar() {
            presenter.showNavBar()
        }

    }

    inner class InstantMessagingListListener : InstantMessagingListInteractor.InstantMessagingListListener {
        override fun hideNavBar() {
            presenter.hideNavBar()
        }

        override fun showNavBar() = presenter.showNavBar()

        override fun detachSearchEngine() {
            router.detachSearchEngine()
        }

        override fun attachSearchEngine(behaviourListener: SearchEngineBehaviourListener) {
            router.attachSearchEngine(ConfigManager.config, behaviourListener)
        }

        override fun attachNotifications() {
            router.attachNotifications()
        }

        override fun attachUserProfile() {
            router.attachUserProfil()
        }

        override fun attachSearchPerson(searchPersonInput: SearchPersonInput) {
            router.attachSearchPerson(searchPersonInput)
        }

        override fun attachIdentityCreation(identityCreationInput: IdentityCreationInput) {
            router.attachIdentityCreation(identityCreationInput)
        }

        override fun attachVisio(visioConferenceBehaviourListener: VisioConferenceBehaviourListener, input: VisioConferenceManager.VisioConferenceInput?) {
            router.attachVisioMasterAndRunVisioVideo(
                router.view.context, visioConferenceBehaviourListener, input
            )
        }

        override fun detachVisio() {
            router.detachVisioConference()
        }
    }


    inner class ODSRecordCustomRootListener : ODSMasterInteractor.ODSRecordCustomListener {

        override fun onActionClick(actionId: String) {

        }

        /**
         * Returns the shared mutable list, so later changes to it are visible through the returned
         * reference.
         */
        override fun onInsertTopCustomViews(): List<View> = listViewSpecRecordOds

        /**
         * The select button is always active for this record view.
         */
        override fun onActiveSelectButton(): Boolean = true
        /**
         * The first value is the checked title and the second the unchecked one.
         */
        override fun onButtonTitleRequest() = Pair(
            router.view.context.getString(R.string.checked_title), router.view.context.getString(
                R.string.unchecked_title
            )
        )
    }

    inner class PINCodeSetupListener : PINCodeSetupInteractor.ListenerPINCodeSetup {
        override fun goToFirstApp() {
                // The stacks are emptied before the first app modules are attached, so PIN setup
                // screens do not remain below them.
                router.emptyScreenStacks()
                initModuleAttach()
        }

        override fun goActiveSession() {

        }

        override fun goToLuxtrust() {
            router.attachLuxtrustAssociation(true)
        }

    }

    inner class NotConnectedListener : NotConnectedInteractor.ListenerNotConnected {
        override fun goToWebContentViewer(url: String, titleToolbar: String, contextCGU: EnumContextWebContentViewer, publishCGU: ActionsSubject, webViewSettings: WebViewSettings) {
            router.attachWebContentViewer(
                WebContentViewerData(
                    url = url, titleToolbar = titleToolbar, publishCGU = publishCGU, webViewSettings = webViewSettings
                )
            )
        }

        override fun connect() {

        }

        override fun toNotConnected() {
            presenter.hideNavBar()
            presenter.setBackground(true)
            attachConnexionModule()

        }

        override fun attacheChangePassword(login: String) {
            router.attachPasswordChange(login)

        }

        override fun toActiveSession() {
            // Unlike toNotConnected and loginInputToConnexion, the screen stacks are not emptied
            // before the active session is attached.
            presenter.hideNavBar()
            presenter.setBackground(true)
            router.attachActiveSession(ConfigManager.config)

        }

        override fun loginInputToConnexion() {
            router.emptyScreenStacks()
            presenter.setBackground(true)
            attachConnexionModule()
        }

        override fun goToLuxtrust() {
            router.attachLuxtrustAssociation(true)
        }

        override fun goToFirstAppScreen() {
            router.emptyScreenStacks()
            initModuleAttach()
        }

        override fun onResetPassword() {
            // Uri.EMPTY is passed as the login.
            val login = Uri.EMPTY
            // The stacks are emptied first, so the password reset screen is attached with nothing
            // beneath it.
            router.emptyScreenStacks()
            router.attachPasswordReset(login)
        }

    }

    inner class ContentFactoryHomeListener : ContentFactoryHomeInteractor.ContentFactoryHomeListener {
        override fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            router.attachSearchEngine(
                ConfigManager.config, searchEngineBehaviourListener
            )
        }

        override fun detachSearchEngine() {
            router.detachSearchEngine()
        }

    }

    inner class SearchEngineInteraction : SearchEngineManager.SearchEngineInteraction {
        override fun detachSearchEngine() {
            router.detachSearchEngine()
        }

        override fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            // The nav bar is hidden before the search engine is attached;
            // ContentFactoryHomeListener and InstantMessagingListListener attach it without hiding
            // the nav bar.
            presenter.hideNavBar()
            router.attachSearchEngine(
                ConfigManager.config, searchEngineBehaviourListener
            )
        }

    }
}
