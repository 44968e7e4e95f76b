package fr.jaltetra.ideocm.root.ribs

import android.app.Activity
import android.content.Context
import android.view.MenuItem
import com.google.firebase.messaging.RemoteMessage
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.Rubric
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.RubricsSubElement
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.ConnectionType
import fr.jaltetra.ideocm.core.RubricEnum
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.common.choice_picker.ChoiceItem
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ClickManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.core.pushNotifications.objects.inputs.EdocsHandlerNotificationsInput
import fr.jaltetra.ideocm.core.pushNotifications.objects.inputs.MessagingHandlerNotificationsInput
import fr.jaltetra.ideocm.core.pushNotifications.objects.inputs.NotificationsHandlerNotificationsInput
import fr.jaltetra.ideocm.core.serverParameters.ServerParameters
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.gamification.managers.GamificationManager
import fr.jaltetra.ideocm.root.managers.KeepAliveRoutineManager
import fr.jaltetra.ideocm.root.managers.RootAfterConnectionProcessManager
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager
import fr.jaltetra.ideocm.visioConference.objects.VisioConferenceBehaviourListener
import fr.jaltetra.ideocm.wound.managers.WoundManager
import fr.jaltetra.ideocm.wound.objects.WoundMasterInput
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import logging.Logger

class RootInteractor : Interactor<RootInteractor.RootPresenter, RootRouter>() {
    
    private var tempConfig: ServerParameters? = null
    /**
     * These lists start empty. Until they are filled, no nav item matches a rubric and the
     * secondary menu gets empty lists.
     */
    private var orderedListRubrics : List<RubricsSubElement> = ArrayList()
    private var listRubricSection: List<Section> = ArrayList()
    private var globalListRubric: List<Rubric> = ArrayList()
    
    
    private fun manageLoadData() {
        // With no tempConfig, the server parameters already held by ConfigManager are kept.
        tempConfig?.let{
            ConfigManager.setServerParameters(it)
        }
        // This runs after the server parameters are applied, so the user refresh sees the new
        // parameters.
        User.getInstance().updateFromLocalData(
            (router.view as RootView).context
        )
        majForceUpdateValue()
        // The config is fetched only when checkForceUpdate returns false. majForceUpdateValue runs
        // first, so the check sees the refreshed value.
        if (!checkForceUpdate()) {
            getConfigProxy()
        }
    }
    
    private fun manageOIDCExpiration() {
        HandlerUtils.runOnUiThread(Runnable {
            val context = (router.view as RootView).context
            val title = context.getString(R.string.session_expired_dialog_title)
            val content = context.getString(R.string.session_expired_dialog_content)
            val dialogInout = UiDisplayerManager.getTextDialog(
                context,
                title,
                content,
                null,
                context.getString(R.string.session_expired_dialog_button)
            )
            UiDisplayerManager.showDialog(dialogInout)
        })
        // The dialog is only posted to the UI thread here, so disconnection starts without waiting
        // for it to be shown or dismissed.
        manageUserDisconnection(true)
    }
    
    private fun managePushNotificationsRoute(input: Pair<*, *>) {
        // Every branch relies on this cast. A first value that is not a PushNotificationsActions
        // throws before any routing.
        val action = input.first as PushNotificationsUtils.PushNotificationsActions
        val context = (router.view as RootView).context
        when (action) {
            PushNotificationsUtils.PushNotificationsActions.messaging_notifications -> {
                run {
                    val customerSupportId = input.second
                    // Only a Long id is routed. Any other type for the second value is dropped
                    // silently.
                    if (customerSupportId is Long) {
                        router.attachMessagingNotifsHandler(
                            MessagingHandlerNotificationsInput(
                                input.first as PushNotificationsUtils.PushNotificationsActions,
                                customerSupportId
                            )
                        )
                    }
                }
            }
            PushNotificationsUtils.PushNotificationsActions.edocs_notifications -> {
                run {
                    val edocDetailInput = input.second as? PushNotificationsUtils.EdocsDetailInput
                    if (edocDetailInput != null) {
                        router.attachEdocsNotifsHandler(
                            EdocsHandlerNotificationsInput(
                                input.first as PushNotificationsUtils.PushNotificationsActions,
                                edocDetailInput
                            )
                        )
                    }
                }
            }
            PushNotificationsUtils.PushNotificationsActions.videoconference_notifications -> {
                val visioConferenceListener = object : VisioConferenceBehaviourListener {
                    
                    override fun onBackpress() {}
                    override fun onPictureTaken(picture: File) {
                        // A null isActive counts as inactive, so no wound capture follows the
                        // picture.
                        if (ConfigManager.getConfig().features.woundModule.isActive == true) {
                            // With an empty whitelist the patient code is null, and the wound
                            // master is still attached.
                            val patientCode = WoundManager.getVisioPatientCodeWhiteList().lastOrNull()
                            router.attachWoundMaster(
                                WoundMasterInput(
                                    PictureTakenCallback(this@RootInteractor),
                                    patientCode = patientCode,
                                    isFromVisio = true
                                ), picture.absolutePath
                            )
                        }
                    }
                    
                    override fun onQuit() {}
                }
                // This is a hard cast, unlike the other branches, so a second value that is not a
                // VisioConferenceInput throws here.
                val visioInput = input.second as VisioConferenceManager.VisioConferenceInput
                router.attachVisioMasterAndRunVisioVideo(
                    context,
                    visioConferenceListener,
                    visioInput
                )
            }
            PushNotificationsUtils.PushNotificationsActions.survey_notifications -> {
                run {
                    (context as MainActivity).runOnUiThread {
                        router.screenStack.clearAllScreen()
                        presenter.selectItemOnNavBar(0)
                    }
                }
            }
            PushNotificationsUtils.PushNotificationsActions.notifications_notifications -> {
                run {
                    val notification = input.second
                    if (notification is NotificationV3Object) {
                        router.attachNotificationsNotifsHandler(
                            NotificationsHandlerNotificationsInput(
                                input.first as PushNotificationsUtils.PushNotificationsActions,
                                notification
                            )
                        )
                    }
                }
            }
            PushNotificationsUtils.PushNotificationsActions.change_Token -> {
                run {
                    val newToken = input.second
                    // A null token is passed on to updateToken, while a value of any other type is
                    // ignored.
                    if (newToken == null || newToken is String) {
                        PushNotificationsUtils
                            .updateToken(
                                newToken as String?,
                                context
                            )
                    }
                }
            }
            PushNotificationsUtils.PushNotificationsActions.register_device -> {
                run {
                    val deviceId = input.second as? String
                    if (deviceId != null) {
                        PushNotificationsUtils
                            .manageDeviceRegistration(
                                context,
                                deviceId
                            )
                    }
                }
            }
            PushNotificationsUtils.PushNotificationsActions.show_push_notification -> {
                run {
                    val remoteMessage = input.second as? RemoteMessage
                    if (remoteMessage != null) {
                        // If the "originalNotificationId" entry is missing or empty, no
                        // notification is shown.
                        val originalNotificationID = remoteMessage.data["originalNotificationId"]
                        if (!originalNotificationID.isNullOrEmpty()) {
                            PushNotificationsUtils
                                .manageShowNotification(
                                    context,
                                    remoteMessage,
                                    originalNotificationID
                                )
                        }
                    }
                    
                }
            }
            else -> {}
        }
    }
    
    internal fun manageReturnToConnexion() {
        manageSignatureResetToCleanConnection()
        router.attachNotConnected()
    }
    
    private fun manageSignatureResetToCleanConnection() {
        // The reconnection flag is raised around the data reset and lowered after the UI reset has
        // been posted.
        reconnectionIsRunning.set(true)
        connectionTypeNeeded = ConnectionType.NeedConnexion
        resetAllData()
        (
                (router.view as RootView).context as Activity
                ).runOnUiThread {
                UiDisplayerManager.hideFloatingButton()
                presenter.hideNavBar()
                presenter.showImageBackGround(true)
                ToolbarManager.hideToolbar((router.view as RootView).context)
                router.screenStack.clear()
        }
        reconnectionIsRunning.set(false)
    }
    
    private fun openLanguagesChoicePicker(){
        val options = ArrayList<Pair<String, String>>()
        val languageCodeSelected = KeychainHelper.getPlainString(context, "language_selected")
        for(i in ConfigManager.getConfig().availableLanguages) {
            val code = i.locale
            val title = i.description
            // Languages missing a locale or a description are left out of the picker.
            if(code != null && title != null) {
                (options as ArrayList<Pair<String, String>>).add(Pair(code, title))
            }
        }
        
        val choiceListener = object  : ChoicePickerInput.ChoicePickerListener {
            override fun onBackPressed() {
                router.detachChoicePicker()
            }
            
            override fun onChoiceValidation(choicesIdSelected: List<String>) {
                // first() throws on an empty list, so validation relies on the single-choice
                // picker returning one id.
                KeychainHelper.savePlainString(context, "language_selected", choicesIdSelected.first())
                val title = context.getString(R.string.app_settings_language_modification_pop_up_description)
                val button = context.getString(R.string.app_settings_language_modification_pop_up_validate)
                val showLanguageModificationPopup = ShowLanguageModificationPopup(this@RootInteractor)
                
                UiDisplayerManager.showDialog(UiDisplayerManager.getTextDialog(context,
                    "",
                    title,
                    "",
                    button,
                    showLanguageModificationPopup))
            }
            
            override fun onClick(itemId: String) {
                super.onClick(itemId)
            }
            
            override fun onClearPressed() {
                super.onClearPressed()
            }
        }

        val languagePickerInput = ChoicePickerInput(choiceListener,
            ChoicePickerInput.ChoiceType.SingleChoice, false,
            context.getString(R.string.app_settings_choice_picker_language_title),
            listOf(ChoiceItem(null, options)), context.getString(R.string.select),false, listOf(languageCodeSelected?: ""))

        router.attachChoicePicker(languagePickerInput)
    }
    
    internal fun prepareAppProcessesBeforeFirstModule() {
        Logger.tree.d(CareTeamListHelpers.appendCurrentThread(StringBuilder("DLOG - 2. prepareAppProcessesBeforeFirstModule - ")))
        // Everything below runs on a new background thread, including prepareFirstModuleInit in
        // the offline branch.
        thread {
            
            // When offline, the required user and app data are not fetched, and the first module
            // is initialised straight away.
            if(NetworkStateManager.isAppConnected())
            {
                val rootAfterConnectionProcessListener = RootAfterConnectionProcessListener(this@RootInteractor)

                RootAfterConnectionProcessManager.getUserRequiredDataAndAppData(
                    context = (router.view as RootView).context,
                    callback = rootAfterConnectionProcessListener,
                    finalCallback = PrepareFirstModuleCallback(this@RootInteractor)
                )
            } else {
                Logger.tree.d(CareTeamListHelpers.appendCurrentThread(StringBuilder("DLOG - 20. Not Connected Version - ")))
                prepareFirstModuleInit()
            }
        }
    }
    
    internal  fun prepareFirstModuleInit() {
        Logger.tree.d(CareTeamListHelpers.appendCurrentThread(StringBuilder("DLOG - 20. prepareFirstModuleInit - ")))
        
        // Start Keep Alive
        KeepAliveRoutineManager.getInstance().startRoutine(
            context = (router.view as RootView).context,
            listener =  object : KeepAliveRoutineManager.KeepAliveRoutineListener {
                // The routine is stopped on both error and failure. Only a response error goes on
                // to handleNavigationLongtermTicketByConfig.
                override fun onResponseError(error: String?) {
                    KeepAliveRoutineManager.getInstance().stopRoutine()
                    handleNavigationLongtermTicketByConfig(error, true)
                }
                override fun onFailure() {
                    KeepAliveRoutineManager.getInstance().stopRoutine()
                }
            }
        )

        
        // Gamification connexion app event.
        val gamificationConfig = ConfigManager.getConfig().features.gamification
        // A null gamification config counts as inactive, and no connection event is sent.
        if(gamificationConfig?.active == true) {
            val context = (router.view as RootView).context
            GamificationManager.sendGamificationEvent(context,
                GamificationManager.GamificationEvent.CONNEXION_APP_MOBILE.name)
        }
        // Eligibility is checked only for patients and only when verifyEligibility is true. On
        // failure continueLoginProcess is not called, and a dialog is shown instead.
        if (ConfigManager.getConfig().applicationBehavior?.verifyEligibility == true) {
            if (User.getInstance().isPatient) {
                CoreManager.testPatientEligibilite((router.view as RootView).context,
                    object : CoreManager.CoreListener {
                        override fun onDone() {
                            continueLoginProcess()
                        }
                        
                        override fun onFail(errorMessage: String) {
                            showFailMutuelleDialog(errorMessage)
                        }
                    })
            } else {
                continueLoginProcess()
            }
        } else {
            continueLoginProcess()
        }
    }
    
    companion object {
        /**
         * Companion state is shared by every RootInteractor instance, so navigation and
         * reconnection state outlive any one interactor.
         */
        private var reconnectionIsRunning: AtomicBoolean = AtomicBoolean(false)
        private var connectionTypeNeeded: ConnectionType = ConnectionType.NeedConnexion
        private lateinit var lastRubric: RubricEnum
        private var lastRubricItemId: Int = 0
        private var currentRubricItemId: Int = 0
        private lateinit var currentRubric: RubricEnum
        
        // Returns true only when the selection was handled
        private fun navigationItemListener(
            instance: RootInteractor,
            item: MenuItem
        ): Boolean {
            if (ClickManager.isClickValid() && currentRubricItemId != item.getItemId()) {
                instance.presenter.redrawNavBarIconColor(item.getItemId(), ConfigManager.getConfig())
                instance.presenter.setCheackableTootlbar()
                try {
                    // If currentRubric was never assigned, this read throws. The outer catch logs
                    // it, the item ids stay unchanged, and the method still returns true.
                    lastRubric = currentRubric
                    lastRubricItemId = currentRubricItemId
                    currentRubricItemId = item.getItemId()
                    instance.presenter.updateBottomNavigationItem(currentRubricItemId)
                    instance.presenter.disableNavBarSelectedItemPadding(item.getOrder())
                    // The menu item's title is the key matched against the rubric id. A title with
                    // no matching id selects the item but attaches nothing.
                    val first: Rubric? = instance.globalListRubric
                        .firstOrNull { it.id == item.getTitle().toString() }
                    if (first != null) {
                        // Only a rubric with exactly one action navigates. With zero or several
                        // actions nothing is attached, yet the new item stays selected.
                        if (first.actions.size == 1) {
                            try {
                                // The openOther action clears every screen and opens the secondary
                                // menu, marking the current rubric as Plus.
                                if (first.actions[0] == ActionEnum.openOther.name) {
                                    instance.router.screenStack.clearAllScreen()
                                    currentRubric =
                                        RubricEnum.Plus
                                    instance.router.attachSecondaryMenu(
                                        ConfigManager.getConfig(),
                                        instance.orderedListRubrics,
                                        instance.listRubricSection,
                                        instance.navigationMenuListener,
                                        null
                                    )
                                } else
                                    instance.navigationMenuListener.attachWithAction(
                                        first.actions.get(
                                            0
                                        )
                                    )
                            } catch (e: java.lang.Exception) {
                                // cause is often null, and then the log shows "null" rather than
                                // the exception's own message.
                                Logger.tree.e("DLOG - error - attach of rib:${e.cause?.message}")
                            }
                        }
                    }
                } catch (ex: Exception) {
                    Logger.tree.e("DLOG - error navigation - ${ex.cause?.message}")
                }
                // Returns true once the click passed the checks, even when no rubric matched or
                // attaching failed. The nav bar has already been redrawn for the new item by then.
                return true
            }
            return false
        }
    }
}
