package fr.jaltetra.ideocm.root.ribs

import android.view.View
import android.webkit.WebViewClient
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.Rubric
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.RubricsSubElement
import com.uber.rib.core.Interactor
import disposables.DisposableBag
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.ConnectionType
import fr.jaltetra.ideocm.core.RubricEnum
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebContentViewerData
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SystemInteractionManager
import fr.jaltetra.ideocm.core.serverParameters.ServerParameters
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListInteractor
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.InstantMessagingListInteractor
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.pushNotifications.PushNotificationsManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuScreen
import fr.jaltetra.ideocm.userProfil.managers.UserProfilManager
import fr.jaltetra.ideocm.userProfil.ribs.photoEditor.PhotoEditorInteractor
import fr.jaltetra.ideocm.userProfil.ribs.profilEditorInformation.ProfilEditorInteractor
import fr.jaltetra.ideocm.wound.objects.WoundMasterInput
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import navigation.MenuItemListener
import org.json.JSONArray
import remoteconfig.RouterInputAction
import subjects.ActionsSubject

class RootInteractor : Interactor<RootInteractor.RootPresenter, RootRouter>() {

    companion object {
        private const val TRANSLATED_CONFIG_FILE_NAME = "translated_config_json"
        private const val RAW_CONFIG_FILE_NAME = "config_json"
        const val DEFAULT_RUBRIC_ID = -1
        private const val RETRY_TIME_SEC = 10

        /**
         * Companion state is shared by every RootInteractor and lives as long as the process, so
         * values survive detaching and reattaching ribs.
         */
        var worklistShouldAttachHealthData: Boolean = false
        var launchLongTermTokenValidation: Boolean = false
        var launchCheckProxy = AtomicBoolean(false)

        private var reconnectionIsRunning = AtomicBoolean(false)

        var connectionTypeNeeded = ConnectionType.NeedConnexion

        /**
         * Like currentRubric, this throws UninitializedPropertyAccessException if it is read
         * before setCurrentRubric has run once.
         */
        lateinit var lastRubric: RubricEnum
        var lastRubricItemId: Int = 0

        var currentRubricItemId: Int = 0
        lateinit var currentRubric: RubricEnum
            private set

        private lateinit var backArchive: ActionsSubject
        private lateinit var backCancelled: ActionsSubject
        private lateinit var backInCreationCorrespondance: ActionsSubject
        private lateinit var PersonnalInformationBackPress: ActionsSubject

        /**
         * Records the rubric being left, with its item id, in lastRubric/lastRubricItemId before
         * switching, so the previous rubric can be read afterwards. Passing the rubric that is
         * already current leaves both last values untouched.
         */
        @JvmStatic
        fun setCurrentRubric(re: RubricEnum) {
            // isInitialized is tested first so that, by short-circuit, currentRubric is not read
            // on this branch while lastRubric is still unset.
            if (this::lastRubric.isInitialized && currentRubric != re) {
                lastRubric = currentRubric
            } else if (!this::lastRubric.isInitialized) {
                lastRubric = RubricEnum.Default
            }
            if (this::lastRubric.isInitialized && currentRubric != re) {
                lastRubricItemId = currentRubricItemId
            }
            // This is the only place currentRubric is assigned, because its setter is private.
            // Reading it before the first call throws UninitializedPropertyAccessException.
            this.currentRubric = re
        }

    }

    @Inject
    lateinit var presenter: RootPresenter

    private lateinit var remoteConfig: RouterInputAction
    private var tempConfig: ServerParameters? = null
    private var disposable: DisposableBag = DisposableBag()
    private var publishValidCGU = ActionsSubject()


    private var globalListRubric: List<Rubric> = arrayListOf()
    private var listRubricSection: List<Section> = arrayListOf()
    private var listViewSpecRecordOds: List<View> = arrayListOf()

    private var orderedListRubrics: List<RubricsSubElement> = arrayListOf()

    private var maintenanceMode: Boolean = false
    private var forceUpdateMode: Boolean = false

    private var pushNotificationManager: PushNotificationsManager? = null

    private var userAgent: String = ""
    private var jsInterfarce: String = ""

    /**
     * Turns a menu action name into a rubric. It clears the screen stack, updates the current
     * rubric and attaches the matching rib.
     */
    private val navigationMenuListener: RootManager.NavigationMenuListener = object : RootManager.NavigationMenuListener {
        override fun attachWithAction(action: String, keep: Boolean) {
            // Global actions are run by GlobalActionHandler and return before detachAllMasterRibs,
            // so the master ribs already attached stay in place.
            if (GlobalActionHandler.isGlobalAction(action)) {
                // With keep set, a SecondaryMenuScreen stays on the stack. Otherwise every screen
                // and the web content viewer list are dropped.
                if (keep) {
                    router.screenStack.clearAllExceptScreensByNames(listOf(SecondaryMenuScreen::class.java.name))
                } else {
                    router.screenStack.clearAllScreen()
                    router.webContentViewerScreenList.clear()
                }
                GlobalActionHandler.hasToExecuteAction(
                    (router.view as RootView).context,
                    action,
                    false,
                    navBarParam = GlobalActionHandler.ActionNavBarParam.ShowNavBar
                )
                return
            }

            // Master ribs are detached before the action is matched, so this also happens for
            // names that reach the empty else branch or an early return.
            detachAllMasterRibs()
            // valueOf throws IllegalArgumentException for a name that is not an ActionEnum
            // constant.
            when (ActionEnum.valueOf(action)) {
                ActionEnum.openRemoteMonitoring -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.RemoteMonitoring)
                    // Some branches never call showFab, so the FAB keeps whatever visibility it
                    // had before.
                    presenter.showFab(false)
                    router.attachRemoteMonitoringHome()
                }

                ActionEnum.openMyAppointments -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.Agenda)
                    presenter.showFab(false)
                    router.attachAgendaMyAppointments()
                }

                ActionEnum.openTLMWorklist -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.TlmWorklist)
                    presenter.showFab(false)
                    router.attachTlmWorklist()
                }

                ActionEnum.openDACRequest -> {
                    setCurrentRubric(RubricEnum.DacRequest)
                    router.screenStack.clearAllScreen()
                    router.attachDacRequestHome()
                }

                ActionEnum.openCorrespondance -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.Messagerie)
                    // These static flags outlive the list rib, so they are reset before the list
                    // is attached again.
                    InstantMessagingListInteractor.onArchiveDiscussion = false
                    InstantMessagingListInteractor.detailFromArchive = false
                    router.attachInstantMessagingList()
                }

                ActionEnum.openWorklist -> {
                    router.screenStack.clearAllScreen()
                    // The same attachWorkList call serves two rubrics, and this flag tells them
                    // apart. It is false for the plain worklist and true when health data is
                    // opened through the worklist.
                    worklistShouldAttachHealthData = false
                    setCurrentRubric(RubricEnum.Worklist)
                    presenter.showFab(false)
                    router.attachWorkList(ConfigManager.config)
                }

                ActionEnum.openEDoc -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.Edoc)
                    presenter.showFab(false)
                    val fedId =
                        KeychainHelper.getStringValue((router.view as RootView).context, "fedId")
                    if (fedId == null) router.attachEDocsCategories(null)
                    else router.attachEDocsCategories(fedId)
                }


                ActionEnum.openProfilGestion -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.Profil)
                    presenter.showFab(false)
                    router.attachUserProfil()
                }

                ActionEnum.openConstantsHealthData -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.Constants)
                    presenter.showFab(false)

                    // Patients get the constants screen directly. Everyone else reaches health
                    // data through the worklist with the flag set.
                    if (!User.instance.isPatient()) {
                        worklistShouldAttachHealthData = true
                        router.attachWorkList(ConfigManager.config)
                    } else {
                        router.attachConstants()
                    }
                }

                ActionEnum.openParticipants -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.Intervenants)
                    presenter.showFab(false)
                    router.attachParticipants((router.view as RootView).context)
                }

                ActionEnum.openActivities -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.Activités)
                    presenter.showFab(false)
                    router.attachActivities()
                }

                ActionEnum.openEDemande -> {
                    router.screenStack.clearAllScreen()
                    EDemandeListInteractor.onRequestFilter = false
                    EDemandeListInteractor.backFromDetail = false
                    setCurrentRubric(RubricEnum.EDemande)
                    presenter.showFab(false)
                    router.attachEDemandeList()
                }

                ActionEnum.openContent -> {
                    setCurrentRubric(RubricEnum.ContentDetection)
                    router.screenStack.clearAllScreen()
                    router.attachNewContentDetection()
                }

                ActionEnum.openObjective -> {
                    setCurrentRubric(RubricEnum.Objective)
                    router.screenStack.clearAllScreen()
                    router.attachObjectiveList()
                }

                ActionEnum.openMission -> {
                    setCurrentRubric(RubricEnum.Mission)
                    router.screenStack.clearAllScreen()
                    router.attachMissionsList()
                }

                ActionEnum.openContentFactory -> {
                    setCurrentRubric(RubricEnum.ContentFactory)
                    // Stores 0 under "swip_content_tab" before attaching, so that key always reads
                    // 0 when the content factory opens from the menu.
                    KeychainHelper.setIntValue((router.view as RootView).context, 0, "swip_content_tab")
                    router.screenStack.clearAllScreen()
                    router.attachContentFactory()
                }

                ActionEnum.openRoomList -> {
                    setCurrentRubric(RubricEnum.RoomList)
                    router.screenStack.clearAllScreen()
                    router.attachTlmRoomList()
                }

                ActionEnum.openPPCS -> {
                    // When the feature is inactive, the rubric and screen stack are left
                    // untouched.
                    if (!ConfigManager.config.features.ppcsActions.active) return
                    setCurrentRubric(RubricEnum.PPCSActions)
                    router.screenStack.clearAllScreen()
                    presenter.showFab(false)
                    router.attachPPCSActionsList()
                }

                ActionEnum.openDapService -> {
                    // The comparison is with true, so a missing value counts as inactive.
                    if (ConfigManager.config.features.dapService.active != true) return
                    setCurrentRubric(RubricEnum.DAPService)
                    router.screenStack.clearAllScreen()
                    presenter.showFab(false)
                    router.attachDapServiceList()
                }

                ActionEnum.openEdocWorklist -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.EdocWorklist)
                    presenter.showFab(false)
                    router.attachEdocWorklist()
                }

                // All four ODS actions share RubricEnum.Ods and differ only in the rib attached.
                ActionEnum.openOdsPros -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.Ods)
                    presenter.showFab(false)
                    router.attachOdsPros((router.view as RootView).context)
                }

                ActionEnum.openOdsOffers -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.Ods)
                    presenter.showFab(false)
                    router.attachOdsOffers((router.view as RootView).context)
                }

                ActionEnum.openOdsPro -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.Ods)
                    presenter.showFab(false)
                    router.attachOdsPro((router.view as RootView).context)
                }

                ActionEnum.openOdsOffer -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.Ods)
                    presenter.showFab(false)
                    router.attachOdsOffer((router.view as RootView).context)
                }

                ActionEnum.openWoundModule -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.Wound)
                    router.attachWoundMaster(WoundMasterInput(
                            callback = object : WoundMasterInput.DismissCallback {
                                override fun onDismiss() {
                                }

                                // The wound master is detached before the global action runs, so
                                // that action starts with the wound master no longer attached.
                                override fun dismissWithGlobalAction(actionParams: JSONArray?) {
                                    detachWoundMaster()
                                    doGlobalAction(actionParams)
                                }
                            }
                    ))
                }

                else -> {}
            }
        }
    }

    var navigationItemListener: MenuItemListener = RootInteractorCallbacks(this)

    private val webViewClient: WebViewClient = object : WebViewClient() {
    }

    private val webAppInterface = object {
    }

    private val rootInteraction: RootManager.RootInteraction = object : RootManager.RootInteraction {
        override fun applyBackgroundColor(color: Int) {
        }

        override fun disconnectUser() {
            manageUserDisconnection();
        }

        // Deletes the stored translated config and clears the screens and the profile static data
        // before recreating the activity, so the new activity does not pick up stale values. If
        // context is not a MainActivity, nothing is recreated.
        override fun clearTranslatedConfigAndRestart() {
            SystemInteractionManager.removeInternalFile(context, TRANSLATED_CONFIG_FILE_NAME)
            router.screenStack.clearAllScreen()
            ProfilEditorInteractor.resetStaticData()
            UserProfilManager.resetStaticData()
            PhotoEditorInteractor.resetStaticData()
            (context as? MainActivity ?: run { null })?.recreate()
        }

        override fun detachDocumentViewer() {
            router.detachDocumentViewer()
        }

        override fun attachNotifications() {
            router.attachNotifications()
        }

        override fun attachUserProfile() {
            router.attachUserProfil()
        }

        override fun hideAllNavBar() {
            presenter.hideNavBar()
            presenter.showWorklistNavBar(false)
        }

        override fun hideNavBar() {
            presenter.hideNavBar()
        }

        override fun showNavBar() = presenter.showNavBar()

        // Enabling the worklist nav bar hides the main one first, so both are never shown
        // together. The presenter's return value is passed through.
        override fun showWorklistNavBar(enable: Boolean): Int {
            if (enable) hideNavBar()
            return presenter.showWorklistNavBar(enable)
        }

        // Both nav bars are hidden before the document viewer is attached.
        override fun openDocumentViewer(docViewerInput: DocumentViewerInput) {
            hideNavBar()
            showWorklistNavBar(false)
            router.attachDocumentViewer(docViewerInput)
        }

        override fun openUrl(url: String, pageTitle: String, subTitle: String?, headers: Map<String, String>?, postData: String?, allowedHosts: List<String>?, hideMedicalAssistantFooter: Boolean, showNavBar: GlobalActionHandler.ActionNavBarParam) {

            // The when is exhaustive over ActionNavBarParam, so adding a constant fails to compile
            // until it is mapped here. None and HideNavBars both hide the bars.
            val navBarParam = when (showNavBar) {
                GlobalActionHandler.ActionNavBarParam.ShowNavBar -> WebContentViewerData.NavBarParam.ShowNavBar
                GlobalActionHandler.ActionNavBarParam.ShowWorklistNavbar -> WebContentViewerData.NavBarParam.ShowWorklistNavbar
                GlobalActionHandler.ActionNavBarParam.None -> WebContentViewerData.NavBarParam.HideNavBars
                GlobalActionHandler.ActionNavBarParam.HideNavBars -> WebContentViewerData.NavBarParam.HideNavBars
            }
            router.attachWebContentViewer(
                WebContentViewerData(url, pageTitle, subTitle, headers, callback = object : OpenUrlCallback {
                    override fun onWebContentHasToDismiss() {
                    }
                }, domain = postData,
                    allowedHosts = allowedHosts, hideMedicalAssistantFooter = hideMedicalAssistantFooter,
                    navBarParam = navBarParam
                )
            )
        }

        override fun openLanguageSelectionPicker() {
            openLanguagesChoicePicker()
        }
    }


}
