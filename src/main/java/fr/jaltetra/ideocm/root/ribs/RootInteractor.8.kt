/*
 * Drives app start-up and root navigation. initModuleAttach shows a blocking progress dialog, then
 * on a worker thread clears cached data for non-patient users, requests a push token, sets the
 * analytics user id, and branches on whether the user is pro. majForceUpdateValue loads the
 * maintenance and forced-update flags that manageInitApp checks later on the UI thread, so it has
 * to run first. manageInitApp either stops at an alert or continues to runAppConnection, which
 * routes a password-reset deep link or the not-connected flow. The companion object holds
 * process-wide navigation state shared with other modules, and the inner listeners pass child
 * events to the router and presenter.
 */
package fr.jaltetra.ideocm.root.ribs

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.InformationsPersonneProxy
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.accountActivation.ribs.AccountActivationInteractor
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.constants.managers.ClearConstantsDataManager
import fr.jaltetra.ideocm.core.ConnectionType
import fr.jaltetra.ideocm.core.RubricEnum
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.clearDataManager.ClearDataManager
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebContentViewerData
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.DeepLinkManager
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.serverParameters.ServerParameters
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.edemande.managers.ClearEdemandeDataManager
import fr.jaltetra.ideocm.edoc.managers.ClearEdocWorklistDataManager
import fr.jaltetra.ideocm.edocs.managers.ClearEdocsDataManager
import fr.jaltetra.ideocm.edocs.ribs.edocsNotificationsHandler.EdocsNotificationsHandlerInteractor
import fr.jaltetra.ideocm.instantmessaging.managers.ClearMessagingDataManager
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingNotificationsHandler.MessagingNotificationsHandlerInteractor
import fr.jaltetra.ideocm.luxWebActivation.ribs.LuxActivationWebviewInteractor
import fr.jaltetra.ideocm.luxtrust.ribs.LuxtrustAssociationInteractor
import fr.jaltetra.ideocm.notifications.ribs.notificationsNotificationsHandler.NotificationsNotificationsHandlerInteractor
import fr.jaltetra.ideocm.progressNotes.managers.ClearProgressNotesDataManager
import fr.jaltetra.ideocm.tlmRoomList.ribs.TLMRoomListInteractor
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager
import fr.jaltetra.ideocm.visioConference.objects.VisioConferenceBehaviourListener
import fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoInteractor
import fr.jaltetra.ideocm.worklist.managers.ClearWorklistDataManager
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import org.json.JSONObject

class RootInteractor : Interactor<RootInteractor.RootPresenter, RootRouter>() {

    /**
     * Injected. Reading it before injection throws UninitializedPropertyAccessException because it
     * is lateinit.
     */
    @Inject
    lateinit var presenter: RootPresenter

    /**
     * When non-null, manageInitConfig copies it over ConfigManager.serverParameters after the JSON
     * config has been loaded.
     */
    private var tempConfig: ServerParameters? = null

    /**
     * Disposed in willResignActive. With RxJava, a disposed CompositeDisposable also disposes
     * anything added to it later, straight away.
     */
    private val disposable = CompositeDisposable()

    // Nav bar listener
    private val navigationItemListener = RootInteractorCallbacks(this)

    /**
     * Only majForceUpdateValue writes this flag. It stays false until that call has happened.
     */
    var maintenanceMode: Boolean = false
        private set
    var forceUpdateMode: Boolean = false
        private set

    /* Instantiate init services (Settings and config init) then attach login screen */
    fun initModuleAttach() {
        Timber.d(CareTeamListHelpers.appendCurrentThread(StringBuilder("DLOG - 1. initModuleAttach - ")))

        // Not cancelable, so the user cannot dismiss it while start-up work runs. It is shown on
        // the calling thread before the worker thread starts.
        UiDisplayerManager.showProgressDialog(
                (router.getView() as RootView).context.getString(R.string.please_wait),
                null, cancelable = false)

        // Runs keychain reads, data clearing and token fetch off the calling thread. The view's
        // context is still read from inside this thread.
        thread {
            // Patients skip the whole data-clearing block.
            if (!User.getInstance().isPatient) {

                // Clear old data before login
                ClearConstantsDataManager.getInstance()
                ClearEdocsDataManager.getInstance()
                ClearWorklistDataManager.getInstance(context)
                ClearEdemandeDataManager.getInstance()
                ClearMessagingDataManager.getInstance()
                ClearProgressNotesDataManager.getInstance()
                ClearEdocWorklistDataManager.getInstance(context)
                // Every manager instance is obtained above before startClearProcess is called, and
                // this order is kept.
                ClearDataManager.getInstance().startClearProcess()
            }

            // Get FCM token
            PushNotificationsUtils.fetchFCMToken((router.getView() as RootView).context, InitModuleAttachCallback(this@RootInteractor))

            // Set Id user pour analytics
            val idUser = KeychainHelper.getStringValue((router.getView() as RootView).context, "user_login")
            // If no login is stored, the analytics user id is simply left unset.
            if (idUser != null) {
                AnalyticsManager.getInstance().setUserId(idUser)
            }

            // Pro users check the collaboration space first
            if (User.getInstance().isPro) {
                // Pro users take this branch and all others the other one. Either call still runs
                // on the worker thread.
                checkCollaborationspaceActivated()
            }else{
                prepareAppProcessesBeforeFirstModule()
            }
        }
    }

    /* Get Maintenance && Force update values from Keychain */
    fun majForceUpdateValue() {
        // Both values come from the keychain on each call, so later changes are picked up only
        // when this runs again.
        maintenanceMode = KeychainHelper.getBooleanValue((router.getView() as RootView).context, "maintenance_mode")
        forceUpdateMode = KeychainHelper.getBooleanValue((router.getView() as RootView).context, "forced_update_mode")
    }

    /* Instantiate init services for App */
    fun manageInitApp() {
        // Runs on the UI thread because every branch shows a dialog or moves on to routing.
        HandlerUtils.runOnUiThread {

            // Get ALL groups and roles (split & join by ",")
            val listUserGroupsAndRoles = GroupsAndRolesHelper().getAllUserGroupsAndRoles().join(",")

            // Maintenance wins over forced update: if both flags are true, only the maintenance
            // alert appears. That alert is not cancelable and is given no button action.
            if (maintenanceMode) {
                UiDisplayerManager.showAlertDialog(context.getString(R.string.warning), context.getString(R.string.maintenance_mode), cancelable = false)
            } else if (forceUpdateMode) {
                UiDisplayerManager.showAlertDialog("",
                        context.getString(R.string.maj_new_version),
                        positiveBtnAction = {
                            context.openMarket()
                        },
                        positiveText = context.getString(R.string.ok),
                        cancelable = false)
            } else {
                // Continue if the user has the rights for the product, otherwise quit
                if (Config.productYpareo.toBoolean() || (Config.productYhealth.toBoolean() && listUserGroupsAndRoles.isNotEmpty()) || (Config.productAdhynov.toBoolean() && listUserGroupsAndRoles.isNotEmpty())){
                    // Example: when productYpareo reads as true, the app connects even with an
                    // empty groups string; when only productYhealth is true and the joined string
                    // is "", the no-rights alert shows instead.
                    runAppConnection()
                }else{
                    // The close button's action kills the app through the root view.
                    UiDisplayerManager.showAlertDialog("", context.resources.getString(R.string.no_rights),
                            negativeBtnAction = {
                                (router.getView() as RootView).killApp()
                            },
                            negativeText = context.resources.getString(R.string.close),
                            cancelable = false)
                }
            }
        }
    }


    /* Traiter la config */
    fun manageInitConfig(fileContent: String) {

        // Init config & serverParameters
        val jsonObject = JSONObject(fileContent)
        // JSONObject throws JSONException on malformed text, in which case neither the config nor
        // the override below is applied.
        ConfigManager.initConfigFromJson(jsonObject)

        // Applied after initConfigFromJson, so a held ServerParameters replaces whatever the JSON
        // produced.
        if (tempConfig != null) ConfigManager.serverParameters = tempConfig!!

    }

    /* Traiter la déconnexion toutes rubriques */
    fun manageUserDisconnection(needHideReconnection: Boolean) {
        Timber.d("DLOG - RootInteraction - manageUserDisconnection")
        // The dialog is shown on the calling thread, and the disconnection work then runs on
        // Dispatchers.Default.
        UiDisplayerManager.showProgressDialog()
        CoroutineScope(Dispatchers.Default).launch {
            Timber.d(CareTeamListHelpers.appendCurrentThread(StringBuilder("DLOG - manageUserDisconnection - init ")))
            // The callback carries needHideReconnection, so the caller's choice reaches whatever
            // runs once the data sources are disconnected.
            disconnectUserDatasources(ManageUserDisconnectionCallback(this@RootInteractor, needHideReconnection))
        }
    }

    fun runAppConnection() {
        // Read before the branch but used only in the not-connected branch. It may be null.
        val longTermToken = KeychainHelper.getStringValue((router.getView() as RootView).context, "long_term_token")

        if (DeepLinkManager.getInstance().intent != null) {
            val myIntent = DeepLinkManager.getInstance().intent
            // The local copy gives a stable non-null intent for the rest of this block.
            if (myIntent != null) {
                // Filtre pour vérifier si on a reçu une demande de réinitialisation de mot de passe
                val data = myIntent.dataString
                // A null dataString counts as empty, so it never matches. A deep link without
                // "password-reset" in its data causes no routing here.
                if ((data ?: "").contains("password-reset")) {
                    Timber.d("LOGD - from intenLink")
                    // Screen stacks are emptied first so that password reset becomes the only
                    // attached screen.
                    router.emptyScreenStacks()
                    router.attachPasswordReset(myIntent.data)
                }
            }
        } else {
            // Attach la non connexion puis apres checkLongTerm
            router.initNotConnected(ConfigManager.getConfig())
            // The not-connected screen is attached before the long-term token handling, with the
            // token passed even when it is null.
            handleNavigationLongtermTicketByConfig(longTermToken)
        }

        // Reached in both branches, so the bottom navigation listener is wired whether or not a
        // deep link was handled.
        presenter.instantiateBottomNavigationViewListener(navigationItemListener)
    }

    override fun willResignActive() {
        super.willResignActive()

        // The companion fields outlive this interactor, so rubric state is reset here: both ids
        // become -1 and the current rubric goes back to Messagerie.
        currentRubricItemId = -1
        lastRubricItemId = -1
        currentRubric = RubricEnum.Messagerie

        disposable.dispose()
    }

    /**
     * Process-wide mutable state shared across interactors. JvmStatic exposes several members as
     * static fields for Java callers.
     */
    companion object {
        @JvmStatic
        var connectionTypeNeeded: ConnectionType = ConnectionType.NeedConnexion
        /**
         * AtomicBoolean allows these flags to be checked and set across threads, such as the
         * worker threads and coroutines used above.
         */
        var launchCheckProxy = AtomicBoolean(false)
        var reconnectionIsRunning = AtomicBoolean(false)

        @JvmStatic
        var launchLongTermTokenValidation: Boolean = false
        var worklistShouldAttachHealthData: Boolean = false

        /**
         * Reading either rubric before it has been assigned throws
         * UninitializedPropertyAccessException. willResignActive assigns currentRubric.
         */
        @JvmStatic
        lateinit var currentRubric: RubricEnum
        @JvmStatic
        lateinit var lastRubric: RubricEnum

        // Deep link back event
        @JvmStatic
        lateinit var backCancelled: PublishSubject<Pair<Any, Any?>>
        @JvmStatic
        lateinit var backArchive: PublishSubject<Pair<Any, Any?>>
        @JvmStatic
        lateinit var PersonnalInformationBackPress: PublishSubject<Pair<Any, Any?>>

        lateinit var backInCreationCorrespondance: PublishSubject<Pair<Any, Any?>>

        /**
         * Starts at 0 and is set to -1 by willResignActive.
         */
        @JvmStatic
        var currentRubricItemId: Int = 0
        @JvmStatic
        var lastRubricItemId: Int = 0
    }

    inner class VisioVideoListener :
            VisioVideoInteractor.VisioVideoListener {
        override fun detachVisioVideo() {
            router.detachVisioConference()
        }
    }

    inner class AccountActivationListener :
            AccountActivationInteractor.AccountActivationListener {
        override fun attachNotConnected(activationCode: String, matricule: String, password: String) {
            // The three strings are packed into a Triple in the order code, matricule, password.
            router.attachNotConnected(Triple(activationCode, matricule, password))
        }
    }

    inner class LuxtrustAssociationListener : LuxtrustAssociationInteractor.LuxtrustAssociationListener {
        override fun attachCodePinSetup(retourSearchUser: List<InformationsPersonneProxy>) {
            // The background image is hidden before the PIN setup screen is attached.
            presenter.showImageBackGround(false)
            router.attachPINCodeSetup(retourSearchUser)
        }
        override fun attachWebContentViewer(webContentViewerData: WebContentViewerData) {
            router.attachWebContentViewer(webContentViewerData)
        }
        override fun detachLuxtrustAssociation() {
            router.detachLuxtrustAssociation()
        }
    }

    /* Notifications Handler events */
    inner class NotificationsNotificationsHandlerListener :
            NotificationsNotificationsHandlerInteractor.NotificationsNotificationsHandlerListener {
        override fun detachSelf() {
            router.detachNotificationsNotifsHandler()
        }

        override fun hideNavBar() {
            presenter.hideNavBar()
        }

        override fun setNotificationsBadges(unreadCount: Int) {
            presenter.setNotificationsBadges(unreadCount)
        }

    }

    /* Edocs Notification Handler events */
    inner class EdocsNotificationsHandlerListener :
            EdocsNotificationsHandlerInteractor.EdocsNotificationsHandlerListener {
        override fun detachSelf() {
            router.detachEdocsNotifsHandler()
        }

        override fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            router.attachSearchEngine(ConfigManager.getConfig(), searchEngineBehaviourListener)
        }

        override fun detachSearchEngine() {
            router.detachSearchEngine()
        }

        override fun hideNavBar() {
            presenter.hideNavBar()
        }
    }

    /* Instant Messaging Notification Handler events */
    inner class MessagingNotificationsHandlerListener :
            MessagingNotificationsHandlerInteractor.MessagingNotificationsHandlerListener {
        override fun detachSelf() {
            router.detachMessagingNotifsHandler()
        }

        override fun attachInstantMessagingList() {
            router.attachInstantMessagingList()
        }

        override fun hideNavBar() {
            presenter.hideNavBar()
        }

        override fun attachSearchEngine(config: Config, searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            router.attachSearchEngine(config, searchEngineBehaviourListener)
        }

        override fun detachSearchEngine() {
            router.detachSearchEngine()
        }

        override fun attachVisioInDiscussion(visioConferenceBehaviourListener: VisioConferenceBehaviourListener) {
            // Discussion visio passes a null VisioConferenceInput, whereas the TLM room list
            // passes its own input.
            router.attachVisioMasterAndRunVisioVideo((router.getView() as RootView).context, visioConferenceBehaviourListener, null)
        }
    }

    inner class TLMRoomListListener :
            TLMRoomListInteractor.TLMRoomListListener {
        override fun attachVisio(visioConferenceBehaviourListener: VisioConferenceBehaviourListener, visioConferenceInput: VisioConferenceManager.VisioConferenceInput) {
            router.attachVisioMasterAndRunVisioVideo((router.getView() as RootView).context, visioConferenceBehaviourListener, visioConferenceInput)
        }

        override fun showNavBar() = presenter.showNavBar()

        override fun hideNavBar() {
            presenter.hideNavBar()
        }
    }

    inner class LuxActivationWebviewListener : LuxActivationWebviewInteractor.LuxActivationWebviewListener {
        override fun attachAcceuilConnexion() {
            // Resets the connection type before attaching, so the connection module always sees
            // NeedConnexion.
            connectionTypeNeeded = ConnectionType.NeedConnexion
            attachConnexionModule()
        }
    }

}
