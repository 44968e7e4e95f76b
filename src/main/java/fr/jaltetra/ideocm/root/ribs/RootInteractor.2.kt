package fr.jaltetra.ideocm.root.ribs

import android.view.View
import com.uber.rib.core.Interactor
import com.uber.rib.core.RibActivity
import events.ActionsSubject
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.ConnectionType
import fr.jaltetra.ideocm.core.EnumIhealthDevice
import fr.jaltetra.ideocm.core.EnumSurveyAction
import fr.jaltetra.ideocm.core.RubricEnum
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.backgroundDetection.AppLogicLifeCycleManager
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.managers.OidcManager
import fr.jaltetra.ideocm.core.managers.ProxyTicketManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.networking.offlineManager.GlobalOfflineManager
import fr.jaltetra.ideocm.core.networking.security.SecurityUtils
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.gamification.managers.GamificationManager
import fr.jaltetra.ideocm.gamification.managers.GamificationRoutineManager
import fr.jaltetra.ideocm.notifications.managers.NotifCountRoutineManager
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.pushNotifications.PushNotificationsManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.survey.objects.MappingDataSurvey
import fr.jaltetra.ideocm.survey.objects.SurveyBehaviourListener
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput
import fr.jaltetra.ideocm.tlmCollaborationspace.ribs.TLMCollaborationspaceListScreen
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class RootInteractor : Interactor<RootInteractor.RootPresenter, RootRouter>(){
    companion object {
        /**
         * Kept in the companion, so every instance shares this flag. While it is true,
         * onSignatureError does not start another reset.
         */
        var reconnectionIsRunning = AtomicBoolean(false)

        var connectionTypeNeeded = ConnectionType.NeedConnexion

        /**
         * -1 means no rubric item is selected. backToTLMCollabSpaceOrQuit puts both ids back to
         * -1.
         */
        var lastRubricItemId = -1

        var currentRubricItemId = -1

        private var lastRubric = RubricEnum.Messagerie
        /**
         * Starts equal to lastRubric, that is Messagerie. backToTLMCollabSpaceOrQuit restores the
         * same value.
         */
        var currentRubric = lastRubric

        private var backArchive = ActionsSubject()
        private var backCancelled = ActionsSubject()
        private var backInCreationCorrespondance = ActionsSubject()

        private var PersonnalInformationBackPress = ActionsSubject()
    }

    enum class OfflineBannerState {
        GONE,
        NO_NETWORK,
        OFFLINE,
        SENDING,
        SUCCESS_SENDING,
        RECONNECT
    }

    private var pushNotificationManager: PushNotificationsManager? = null

    private val surveyDetailListener = object: SurveyDetailInput.SurveyDetailListener{
        override fun attachIhealthDevice(
            surveyBehaviourListener: SurveyBehaviourListener,
            typeOfDevice: EnumIhealthDevice,
            mapping: MappingDataSurvey
        ) {

        }

        override fun detachOtherRib() {
            router.detachIhealthDevice()
        }

        override fun successSaveSurvey(
            onActionEvent: EnumSurveyAction,
            surveyInput: SurveyDetailInput,
            iterationId: Long?
        ) {
            router.detachSurveyDetail()
        }
    }

    internal val backPressManager = BackPressManager(this)

    fun attachConnexionModule() {
        presenter.hideNavBar()
        // The connected flag is cleared before any connection screen is attached.
        RootManager.setConnected(false)
        // Any other connection type attaches nothing. The nav bar stays hidden and the app stays
        // marked as not connected.
        when (connectionTypeNeeded) {
            ConnectionType.NeedActivation -> {
                router.attachAccountActivation()
            }

            ConnectionType.NeedConnexion -> {
                if(ConfigManager.config.multiConnectionChoices) {
                    attachWelcomePage()
                } else {
                    router.attachNotConnected()
                }
            }

            ConnectionType.NeedConnexionAfterWelcomePage -> {
                // Both screens are attached, with the not-connected screen after the welcome page.
                attachWelcomePage()
                router.attachNotConnected()
            }

            ConnectionType.NeedActivationCode -> {
                router.attachLuxActivationWebView()
            }

            else -> {

            }
        }
    }

    private fun attachWelcomePage() {
        val primaryButtonListener = object : View.OnClickListener {
            override fun onClick(view: View) {
                router.attachNotConnected()
            }
        }
        val secondaryButtonListener = object : View.OnClickListener {
            override fun onClick(view: View) {
                val action = ConfigManager.config.features.connection.bottomSection?.button1?.action
                // When no action is configured, an empty string is passed on instead of null.
                RootManager.manageNavigationByAction(action ?: "", this@RootInteractor)
            }
        }
        val tertiaryButtonListener = object : View.OnClickListener {
            override fun onClick(view: View) {
                val action = ConfigManager.config.features.connection.bottomSection?.button2?.action
                RootManager.manageNavigationByAction(action ?: "", this@RootInteractor)
            }
        }
        // The title button does nothing
        val titleButtonListener = View.OnClickListener { }

        // A missing button text is shown as an empty string.
        router.attachAcceuilConnexion(
            router.view.context,
            primaryButtonListener,
            titleButtonListener,
            ConfigManager.config.features.connection.bottomSection?.button1?.text
                ?: "",
            secondaryButtonListener,
            ConfigManager.config.features.connection.bottomSection?.button2?.text
                ?: "",
            tertiaryButtonListener
        )
    }

    fun attachDefaultModule() {
        Timber.i("DLOG - attachDefaultModule")
        manageInformativeDialog()

        GlobalOfflineManager.instance.init(context)

        // All view work is posted to the UI thread, whichever thread calls this method. The
        // first-task callbacks below also call it.
        HandlerUtils.runOnUiThread(
            Runnable {
                initiateNavBar()

                presenter.showNavBar()
                UiDisplayerManager.hideProgressDialog()
                presenter.selectItemOnNavBar(0)

                // The user must be marked connected before checkAndStartNotifCountRoutine, because
                // that routine only starts when User.isConnected() is true.
                User.setConnected(true)

                pushNotificationManager = PushNotificationsManager(router.view.context, router.view, router.screenStack)

                // A notification content stored in the keychain is replayed as OPEN_NOTIFICATION.
                // This happens after pushNotificationManager has been created.
                KeychainHelper.getStringValue(router.view.context, "notification_content")?.let {
                    PushNotificationsUtils.pushNotificationsListener.onNext(Pair(PushNotificationsUtils.PushNotificationsActions.OPEN_NOTIFICATION, it))
                }

                RootManager.setConnected(true)

                checkAndStartNotifCountRoutine()

                checkAndStartGamificationRoutine()
            })
    }

    private fun backToTLMCollabSpaceOrQuit() {
        // If the TLM collaboration space list is already the current screen, back closes the
        // activity.
        if (router.screenStack.currentScreenClassName == TLMCollaborationspaceListScreen::class.java.name) {
            (router.view.context as RibActivity).finish()
        } else {
            UiDisplayerManager.showProgressDialog()
            loadLocalConfig(object : ConfigManager.LocalConfigLoadingListener {
                override fun onLocalConfigLoaded() {
                    UiDisplayerManager.hideProgressDialog()
                    // Once the local config has loaded, the rubric state goes back to its
                    // companion defaults before the list is attached again.
                    currentRubricItemId = -1
                    lastRubricItemId = -1
                    currentRubric = RubricEnum.Messagerie
                    router.attachTlmEcList()
                }
            })
        }
    }

    private fun checkAndStartGamificationRoutine() {
        if (ConfigManager.config.features.gamification.active) {
            GamificationManager.initListener(object :
                GamificationManager.GamificationSnackbarListener {
                override fun goToGratificationList() {
                    router.attachGamification()
                }
            })
            GamificationRoutineManager.instance.startRoutine(router.view.context)
        }
    }

    private fun checkAndStartNotifCountRoutine() {
        if (ConfigManager.config.features.notifications.active && User.isConnected()) {
            val notifListener = object : NotifCountRoutineManager.NotifCountRoutineListener {
                override fun onNewCount(newCount: Int) {
                    presenter.setNotificationsBadges(newCount)
                }
            }
            NotifCountRoutineManager.instance.startRoutine(context, notifListener)
        }
    }

    private fun checkAndStartOidcRefreshRoutine(canShowHasardDialog: Boolean = false, isStartProcess: Boolean = false) {
        val oidcListener = object : OidcManager.OidcRoutineListener {
            override fun onRefreshImpossible() {
                manageOIDCExpiration()
            }
        }
        OidcManager.instance.startRefreshRoutine(
            router.view.context,
            if (!isStartProcess) null else oidcListener,
            false,
            canShowHasardDialog
        )
    }

    private fun checkCollaborationspaceActivated() {
        if (ConfigManager.isTlmAppConfig()) {
            // The stack is cleared first, so the TLM list becomes the only screen.
            router.screenStack.clear()
            router.attachTlmEcList()
        } else {
            prepareAppProcessesBeforeFirstModule()
        }
    }

    private fun clearProxyTicket() {
        // The proxy ticket is cleared by setting it to an empty string.
        ProxyTicketManager.setProxyTicket("")
    }

    private fun checkIfAppConnected() {
        if(NetworkStateManager.isAppConnected()) {
            presenter.updateOfflineBanner(OfflineBannerState.GONE)
        } else {
            presenter.updateOfflineBanner(OfflineBannerState.NO_NETWORK)
        }
    }

    private fun onDidBecomeActive(states: AppLogicLifeCycleManager.AppLogicLifeCycleStates?) {
        // A null state, or any state other than BACKGROUND or FOREGROUND, is ignored.
        when(states) {
            AppLogicLifeCycleManager.AppLogicLifeCycleStates.BACKGROUND -> {
                manageAppLogicBackgroundState()
            }
            AppLogicLifeCycleManager.AppLogicLifeCycleStates.FOREGROUND -> {
                manageAppLogicForegroundState()
            }
            else -> {}
        }
    }

    // Signature errors are ignored while a reconnection is already running
    private fun onSignatureError(signature: SecurityUtils.Companion.EnumErrorSignature) {
        if(!reconnectionIsRunning.get()) {
            manageSignatureResetToCleanConnection()
        }
    }

    /**
     * Every master rib is detached in turn, with no check of which ones are attached.
     */
    fun detachAllMasterRibs() {
        router.detachDacRequest()
        router.detachProgressNotes()
        router.detachPPCSActions()
        router.detachSurvey()
        router.detachDapService()
        router.detachRemoteMonitoring()
        router.detachTlmRecordContentMaster()
        router.detachTlmRecordMessagingMaster()
        router.detachWoundMaster()

        router.detachConciliationMaster()
    }

    private fun continueLoginProcess() {
        Timber.d("DLOG - 21. continueLoginProcess")

        // Nomenclatures are only fetched while online. A missing map gives an empty list.
        if (NetworkStateManager.isAppConnected()) {
            val nomenclatures =
                ConfigManager.config.features.ods.nomenclaturesMap?.keys
            ODSManager.fetchAndStoreNomenclatures(router.view.context,
                nomenclatures?.toList() ?: listOf()
            )
        }

        // OC data is only synchronised for a patient, with constantes active and at least one
        // available object.
        if (
            User.instance.isPatient() &&
            ConfigManager.config.features.constantes.ocInfo.objectAvailable.isNotEmpty() &&
            ConfigManager.config.features.constantes.active
        ) {
            synchronizeOCData()
        }

        if (ConfigManager.config.applicationBehavior?.connectPatientWS == true) {
            RootManager.notifyUserPatientConnectionByWs(router.view.context)
        }

        // The first-tasks call only runs for a complete identity with firstTaskWS enabled. Every
        // other case goes straight to the default module.
        if (User.instance.isCompleteIdentity()) {
            if (ConfigManager.config.applicationBehavior?.firstTaskWS == true
            ) {
                manageFirstTasksProcess(object : CoreInterfaces.ActionHandler {
                    override fun onFailure(error: Any?) {
                        Timber.d("DLOG - manageFirstTasksProcess - onFailure - $error")

                        // On failure, a user who still has cases continues to the default module.
                        // A user with no cases is sent back to the active session screen with an
                        // enrollment error.
                        if(!CareTeamListHelpers.isCasesEmpty(User)) {
                            Timber.d("DLOG - manageFirstTasksProcess - onFailure - attachDefaultModule")
                            attachDefaultModule()
                        } else {
                            Timber.d("DLOG - manageFirstTasksProcess - onFailure - GoTo LoginScreen")
                            router.attachActiveSession(ConfigManager.config)
                            UiDisplayerManager.showSimpleLongSnackBar(
                                router.view.context.getString(R.string.enrollment_init_fail)
                            )
                            UiDisplayerManager.hideProgressDialog()
                        }
                    }

                    override fun onSuccess(content: Any?) {
                        Timber.d("DLOG - manageFirstTasksProcess - onSuccess")
                        // The stored first-tasks response is reset before the default module is
                        // attached.
                        CoreManager.resetFirstTasksResponse()
                        attachDefaultModule()
                    }
                })
            } else {
                Timber.d("DLOG - attachDefaultModule")
                attachDefaultModule()
            }
        } else {
            Timber.d("DLOG - attachDefaultModule")
            attachDefaultModule()
        }

        // This runs right away, before any asynchronous first-tasks callback. attachDefaultModule
        // also calls init, so init can run twice in one login.
        GlobalOfflineManager.instance.init(router.view.context)
    }
}
