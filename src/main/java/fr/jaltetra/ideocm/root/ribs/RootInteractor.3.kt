/*
 * Root interactor of a RIBs tree: it turns EventBus events (deep links, app lifecycle, network and
 * offline-sending changes, operation errors, proxy ticket expiry) into router attachments and
 * presenter updates such as the offline banner and navigation bars. The companion object holds
 * static state that outlives any single interactor, including the current and last rubric, the
 * required connection type, the long-term token flag and the launchCheckProxy guard.
 * didBecomeActive registers this instance on EventBus and installs the offline and security
 * listeners, and willResignActive unregisters it, so the @Subscribe handlers receive events only
 * between those two calls. Screens are mostly built from ConfigManager.config, as with the
 * presentation slides and the connection flow.
 */
package fr.jaltetra.ideocm.root.ribs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.uber.rib.core.Interactor
import com.uber.rib.core.RibActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.connection.managers.ActiveSessionSkippingManager
import fr.jaltetra.ideocm.core.ConnectionType
import fr.jaltetra.ideocm.core.RubricEnum
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.iot.IotManager
import fr.jaltetra.ideocm.core.managers.AppLifeCycleManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.DeepLinkManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil
import fr.jaltetra.ideocm.core.networking.offlineManager.GlobalOfflineManager
import fr.jaltetra.ideocm.core.networking.security.SecurityUtils
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.gamification.managers.GamificationRoutineManager
import fr.jaltetra.ideocm.notifications.managers.NotifCountRoutineManager
import fr.jaltetra.ideocm.presentation.objects.PresentationInput
import fr.jaltetra.ideocm.presentation.objects.PresentationSlide
import fr.jaltetra.ideocm.root.managers.KeepAliveRoutineManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.managers.RootWebserviceManager
import java.util.concurrent.atomic.AtomicBoolean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RootInteractor : Interactor<RootInteractor.RootPresenter, RootRouter>() {

    // region //// PRIVATE VARIABLES ////////////////////////////////////////////////////////////////
    private var dataFetchListenerList: MutableList<IotManager.IotManagerListenerDataFetchInterface> =
        mutableListOf()


    /**
     * Banner states passed to presenter.updateOfflineBanner. GONE is used when the network comes
     * back, or when sending finishes while connected. NO_NETWORK and OFFLINE both mean no
     * connection and differ only by whether offline mode is forced.
     */
    enum class OfflineBannerState {
        GONE, // init value, bar is js hide
        NO_NETWORK,
        OFFLINE,
        SENDING,
        SUCCESS_SENDING,
        RECONNECT
    }

    /**
     * currentRubric and lastRubric live in the companion, so they survive across instances; each
     * new interactor resets both to COLLABORATIVE_SPACE, whatever an earlier instance left in
     * them.
     */
    init {
        currentRubric = RubricEnum.COLLABORATIVE_SPACE
        lastRubric = currentRubric
    }
    // endregion ////////////////////////////////////////////////////////////////////////////////////

    // region //// COMPANION ECOUTEURS ///////////////////////////////////////////////////////////
    companion object {

        /**
         * Back handler that clears the full modules config and reports true to its caller.
         */
        @JvmStatic
        val personnalInformationBackPress: () -> Boolean = {
            ConfigManager.instace.clearFullModulesConfig()
            true
        }

        /**
         * Back handler that does nothing itself and reports true to its caller.
         */
        @JvmStatic
        val backCancelled: () -> Boolean = {
            //nothing to do, back is handled in context
            true
        }

        /**
         * Declared as var, so callers may swap it; besides clearing the modules config, it puts
         * connectionTypeNeeded back to FULL_CONNECTION_OR_NONE.
         */
        @JvmStatic
        var backArchive: () -> Boolean = {
            ConfigManager.instace.clearFullModulesConfig()
            if (connectionTypeNeeded != ConnectionType.FULL_CONNECTION_OR_NONE) {
                connectionTypeNeeded = ConnectionType.FULL_CONNECTION_OR_NONE
            }
            true
        }

        /**
         * Set to -1 when session screens are torn down, both in onProxyTicketExpired and in
         * failTransparentLongTerm.
         */
        @JvmStatic
        var currentRubricItemId = 0

        @JvmStatic
        var lastRubricItemId = 0

        /// Define from witch menu item the activity was called
        @JvmStatic
        var currentRubric: RubricEnum = RubricEnum.COLLABORATIVE_SPACE
        /**
         * Takes currentRubric's value when the companion is initialised, and is copied again in
         * init.
         */
        @JvmStatic
        var lastRubric: RubricEnum = currentRubric

        @JvmStatic
        var connectionTypeNeeded: ConnectionType = ConnectionType.FULL_CONNECTION_OR_NONE
        /**
         * When true, a TYPE_CONNECTED network event re-runs long-term ticket navigation with the
         * stored token (second argument true).
         */
        @JvmStatic
        var launchLongTermTokenValidation = false

        /**
         * Guard for onProxyTicketExpired: compareAndSet lets only the first EXPIRED event through,
         * and later ones are ignored until goToPresentation or goToNotConnected set it back to
         * false.
         */
        private var launchCheckProxy = AtomicBoolean(false)
    }
    // endregion ////////////////////////////////////////////////////////////////////////////////////

    // region //// ECOUTEURS (surcharge) ///////////////////////////////////////////////////////////
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        presenter.setActivity()

        // Registers the @Subscribe methods below. EventBus throws if the same subscriber registers
        // twice, so each activation must be paired with the unregister in willResignActive.
        EventBus.getDefault().register(this)
        // When the offline manager kills a transaction because of an invalid token, the session
        // falls back through failTransparentLongTerm.
        GlobalOfflineManager.instance.setInvalidTokenListener(object :
            GlobalOfflineManager.OfflineDataSenderListener() {
            override fun onKillTransaction() {
                failTransparentLongTerm()
            }
        })

        // The signature may be null; it is passed unchanged to handleSecurityError.
        SecurityUtils.attachOnSecurityErrorAction(this, object : SecurityUtils.Companion.OnSecurityError {
            override fun onSecurityError(signature: SecurityUtils.Companion.EnumErrorSignature?) {
                handleSecurityError(signature)
            }

        })
    }

    override fun willResignActive() {
        super.willResignActive()
        EventBus.getDefault().unregister(this)
    }

    // opens the password reset screen requested by a deep link
    @Subscribe
    fun onDeepLinkAction(action: Pair<DeepLinkManager.DeepLinkManagerActions, Intent?>) {
        // Only the password reset action is handled. The stacks are emptied first so that the
        // reset screen is attached alone, and the intent data is null when the intent itself is
        // null.
        when (action.first) {
            DeepLinkManager.DeepLinkManagerActions.ATTACH_PASSWORD_RESET -> {
                router.emptyScreenStacks()
                router.attachPasswordReset(action.second?.data)
            }
            else -> {}
        }
    }

    // on resume, reconnects the app and releases the waiting lifecycle process
    @Subscribe
    fun onLifecycleStatusChanged(
        status: Pair<AppLifeCycleManager.LifecycleStatus, AppLifeCycleManager.LifeCycleProcessListener?>
    ) {
        when (status.first) {
            // The lifecycle listener is not released here: its onRelease is handed to
            // manageAppAwakening as a callback, so the waiting process is freed only when that
            // method invokes it.
            AppLifeCycleManager.LifecycleStatus.OnResume -> {
                manageAppAwakening {
                    status.second?.onRelease()
                }
            }
            else -> {}
        }
    }

    /**
     * EventBus delivers by default on the posting thread, so the route handling is moved onto the
     * activity's UI thread. The view's context must be an Activity, or the cast throws.
     */
    @Subscribe
    fun onPushNotificationRoute(route: Pair<*, *>) {
        ((router.view as RootView).context as Activity).runOnUiThread {
            managePushNotificationsRoute(route)
        }
    }

    @Subscribe
    fun onNetworkStateChanged(state: NetworkUtil.NetworkStateChangedEnum?) {
        // While offline data is being sent, network events are dropped so they cannot overwrite
        // the SENDING or SUCCESS_SENDING banner; onSendingStateChanged settles the banner on
        // FINISHED.
        if (!GlobalOfflineManager.instance.isSendingProcess()) {
            HandlerUtils.runOnUiThread {
                when (state) {
                    NetworkUtil.NetworkStateChangedEnum.TYPE_CONNECTED -> {
                        presenter.updateOfflineBanner(OfflineBannerState.GONE)
                        if (launchLongTermTokenValidation) {
                            val longTermToken = KeychainHelper.getStringValue(
                                (router.view as RootView).context,
                                "long_term_token"
                            )
                            // A missing token is passed as an empty string rather than skipping
                            // the call.
                            handleNavigationLongtermTicketByConfig(longTermToken ?: "", true)
                        }
                    }
                    NetworkUtil.NetworkStateChangedEnum.TYPE_NOT_CONNECTED -> {
                        // Forced offline shows OFFLINE, and a real loss of connection shows
                        // NO_NETWORK.
                        if (NetworkStateManager.isOfflineForced()) {
                            presenter.updateOfflineBanner(OfflineBannerState.OFFLINE)
                        } else {
                            presenter.updateOfflineBanner(OfflineBannerState.NO_NETWORK)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    @Subscribe
    fun onSendingStateChanged(state: GlobalOfflineManager.SendingStateEnum?) {
        HandlerUtils.runOnUiThread {
            when (state) {
                GlobalOfflineManager.SendingStateEnum.SENDING -> {
                    presenter.updateOfflineBanner(OfflineBannerState.SENDING)
                }
                GlobalOfflineManager.SendingStateEnum.SUCCESS -> {
                    presenter.updateOfflineBanner(OfflineBannerState.SUCCESS_SENDING)
                }
                GlobalOfflineManager.SendingStateEnum.FINISHED -> {
                    // Once sending is finished, the banner is chosen from the current network
                    // state: TYPE_NOT_CONNECTED gives OFFLINE, and any other state hides it.
                    if (NetworkStateManager.getCurrentNetworkState()
                        == NetworkUtil.NetworkStateChangedEnum.TYPE_NOT_CONNECTED
                    ) {
                        presenter.updateOfflineBanner(OfflineBannerState.OFFLINE)
                    } else {
                        presenter.updateOfflineBanner(OfflineBannerState.GONE)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Subscribes to every String posted on the bus. A null message shows an empty body, and the
     * positive button ("Accepter") leads to goToNotConnected.
     */
    @Subscribe
    fun onOperationError(message: String?) {
        val dialogAnswerListener = object : UiDisplayerManager.DialogAnswerListener {
            override fun onPositiveAnswer() {
                goToNotConnected()
            }
        }
        UiDisplayerManager.showDialog(
            UiDisplayerManager.getTextDialog(
                (router.view as RootView).context,
                (router.view as RootView).context.getString(R.string.operation_error),
                message ?: "",
                null,
                "Accepter",
                dialogAnswerListener,
                false
            )
        )
    }

    // when the proxy ticket expires, clears the session screens and retries with the long term token
    @Subscribe
    fun onProxyTicketExpired(expired: RootManager.EnumProxyTicketExpired?) {
        // compareAndSet switches the flag atomically, so concurrent EXPIRED events run this block
        // only once; clearProxyTicket runs on the posting thread before any UI work.
        if (expired == RootManager.EnumProxyTicketExpired.EXPIRED && launchCheckProxy.compareAndSet(false, true)) {
            launchCheckProxy.set(true)
            clearProxyTicket()
            ((router.view as RootView).context as Activity).runOnUiThread {
                presenter.hideNavBar()
                presenter.showWorklistNavBar(false)
                currentRubricItemId = -1
                UiDisplayerManager.hideFloatingButton()
                router.screenStack.clearAllScreen()
                KeepAliveRoutineManager.instance.stopRoutine()
                GamificationRoutineManager.instance.stopRoutine()
                NotifCountRoutineManager.instance.stopRoutine()
            }
            // runOnUiThread posts the block when called off the main thread, so this token lookup
            // and navigation may start before the teardown above has run. On the main thread, the
            // teardown runs first.
            val longTermToken = KeychainHelper.getStringValue(
                (router.view as RootView).context,
                "long_term_token"
            )
            handleNavigationLongtermTicketByConfig(longTermToken ?: "", false)
        }
    }
    // endregion ////////////////////////////////////////////////////////////////////////////////////

    // region //// ACCESSEURS (getter / setter) ////////////////////////////////////////////////////
    fun getContext(): Context {
        // Every context lookup in this class casts router.view to RootView, which throws
        // ClassCastException if the view is of another type.
        return (router.view as RootView).context
    }

    /**
     * Builds one slide per configured presentation. Each of its three buttons first stores
     * "presentationAlreadyShown" as true and then navigates by its own config action: skipButton
     * drives the middle button, button1 the main one and button2 the top-right one. A missing
     * button gives null text and a null action.
     */
    private fun getPresentationScreensFromConfig(): PresentationInput {

        val result: MutableList<PresentationSlide> = mutableListOf()
        val presentationModule = ConfigManager.config.features.presentation

        presentationModule.presentationsList.forEach { pres ->
            // listener configration
            val btnMiddleListener = View.OnClickListener {
                KeychainHelper.setBooleanValue(
                    (router.view as RootView).context,
                    true,
                    "presentationAlreadyShown"
                )
                RootManager.manageNavigationByAction(pres.skipButton?.action, this@RootInteractor)
            }

            val btnMainListener = View.OnClickListener {
                KeychainHelper.setBooleanValue(
                    (router.view as RootView).context,
                    true,
                    "presentationAlreadyShown"
                )
                RootManager.manageNavigationByAction(pres.button1?.action, this@RootInteractor)
            }

            val btnOnTopOfRightListener = View.OnClickListener {
                KeychainHelper.setBooleanValue(
                    (router.view as RootView).context,
                    true,
                    "presentationAlreadyShown"
                )
                RootManager.manageNavigationByAction(pres.button2?.action, this@RootInteractor)
            }

            //creation of the picture
            val resId = (router.view as RootView).resources.getIdentifier(
                pres.image,
                "drawable",
                (router.view as RootView).context.packageName
            )
            val image = if (resId != 0) {
                ContextCompat.getDrawable(
                    (router.view as RootView).context,
                    resId
                )?.let {
                    ImageManager.convertDrawableToByteArray(
                        it
                    )
                }
            } else {
                null
            }

            //create the data object containing all value of a page
            val slide = PresentationSlide(
                title = pres.title,
                description = pres.description,
                presentationImage = image,

                middleButtonText = pres.skipButton?.text,
                mainButtonText = pres.button1?.text,
                topRightButtonText = pres.button2?.text,

                mainButtonListener = btnMainListener,
                topRightButtonListener = btnOnTopOfRightListener,
                middleButtonListener = btnMiddleListener
            )

            //add the page
            result.add(slide)
        }

        // Language change opens the picker; back press uses the same default handling as the
        // device back button.
        val listener = object : PresentationInput.PresentationListener {

            override fun changeLanguage() {
                openLanguagesChoicePicker()
            }

            override fun onBackPressed() {
                doDefaultBackPressManagement()
            }
        }

        // Color.parseColor throws IllegalArgumentException if ColorManager returns a string it
        // cannot parse.
        return PresentationInput(
            listener = listener,
            backgroundColor = Color.parseColor(
                ColorManager.getConfigColor(
                    presentationModule.backgroundColor
                )
            ),
            mainColor = Color.parseColor(
                ColorManager.getConfigColor(
                    presentationModule.mainColor
                )
            ),
            data = result
        )
    }

    fun getConfigProxy(){
        // The received config must go through manageInitConfig before verifyServicesConsent runs.
        fun goNextStep(config: String) {
            manageInitConfig(config)
            verifyServicesConsent()
        }

        val webserviceCallbackListener = object : WebserviceCallbackListener(true) {
            override fun onSuccess(str: String?) {
                super.onSuccess(str)
                // A successful call with a null body is treated like a failure: the loader is
                // hidden and the failed dialog is shown.
                str?.let{ config ->
                    presenter.showLoader(false)
                    goNextStep(config)
                } ?: run {
                    presenter.showLoader(false)
                    router.showFailedDialog()
                }
            }

            override fun onFailure(failure: Failure) {
                presenter.showLoader(false)
                router.showFailedDialog()
            }
        }
        RootWebserviceManager.fetchConfigByWs(
            webserviceCallbackListener,
            ConfigManager.config,
            (router.view as RootView).context
        )
    }
    // endregion ////////////////////////////////////////////////////////////////////////////////////

    // region //// METHODES PUBLIQUES /////////////////////////////////////////////////////////////
    fun gotoActiveSession() {
        // With the connection feature enabled, both navigation bars are hidden. A "monaco_prod"
        // entry in listFlavors skips the active-session screen and attaches modules directly after
        // emptying the stacks. With the feature disabled, the not-connected screen is attached.
        if (ConfigManager.config.features.connection.active) {
            presenter.hideNavBar()
            presenter.showWorklistNavBar(false)
            if (ActiveSessionSkippingManager.listFlavors.contains("monaco_prod")) {
                router.emptyScreenStacks()
                initModuleAttach()
            } else {
                presenter.setBackground(true)
                router.attachActiveSession(ConfigManager.config)
            }
        } else {
            presenter.setBackground(true)
            router.attachNotConnected()
        }
    }

    /**
     * With one screen or none left, a TLM app config never closes while offline tasks are in
     * progress (only a dialog is shown), other configs finish the RibActivity, and deeper stacks
     * are handed to the router.
     */
    fun doDefaultBackPressManagement() {
        //default management of device back button
        if (router.screenStack.size() <= 1) {
            //if there is only one screen in stack
            if (ConfigManager.isTlmAppConfig()) {
                //if this application need to be closed with a last back on device
                //check if there is offline data sending
                if (GlobalOfflineManager.instance.hasTasksInProgress()) {
                    //there is data sending show popup to inform user
                    UiDisplayerManager.showDialog(
                        UiDisplayerManager.getTextDialog(
                            (router.view as RootView).context,
                            (router.view as RootView).context.getString(R.string.offline_manager_data_sending_in_progress_popup_title),
                            (router.view as RootView).context.getString(R.string.offline_manager_data_sending_in_progress_popup_description),
                            null,
                            (router.view as RootView).context.getString(R.string.offline_manager_data_sending_in_progress_popup_btn_confirm),
                        )
                    )
                } else {
                    // Reached only when no offline task is in progress.
                    backToTLMCollabSpaceOrQuit()
                }
            } else {
                //close the application
                ((router.view as RootView).context as RibActivity).finish()
            }
        } else { //if there is more than one screen in stack
            //backPressed to RIBs module
            router.onBackPressed()
        }
    }

    /**
     * Re-arms the proxy-expiry guard, so a later EXPIRED event is handled again, then starts the
     * presentation flow from config.
     */
    private fun goToPresentation() {
        resetAllData()
        presenter.setBackground(true)
        launchCheckProxy.set(false)
        hideReconnection()
        presenter.hideNavBar()
        runPresentation(ConfigManager.config.features.presentation)
    }

    /**
     * Same reset as goToPresentation, but it attaches the connection module and clears
     * launchCheckProxy only after that attach.
     */
    fun goToNotConnected() {
        resetAllData()
        presenter.setBackground(true)
        attachConnexionModule()
        launchCheckProxy.set(false)
        hideReconnection()
    }

    /**
     * Hides the banner and clears the rubric item id. When the server profile profilApplicatif is
     * non-empty, resetLongTermToken waits until the local config has loaded; otherwise it runs at
     * once.
     */
    fun failTransparentLongTerm() {
        presenter.updateOfflineBanner(OfflineBannerState.GONE)
        currentRubricItemId = -1
        if (!ConfigManager.serverParameters.profilApplicatif.isEmpty()) {
            loadLocalConfig(object : ConfigManager.LocalConfigLoadingListener {
                override fun onLocalConfigLoaded() {
                    resetLongTermToken()
                }
            })
        } else {
            resetLongTermToken()
        }
    }

    // for a patient with connected objects configured, closes all IoT data sources before going on
    private fun disconnectUserDatasources(onFinished: (Boolean) -> Unit) {
        // Only a patient whose constantes feature is active and lists available objects waits for
        // the asynchronous IoT disconnection, which reports its success flag. Everyone else gets
        // onFinished(true) synchronously.
        if (User.instance.isPatient()) {
            if (ConfigManager.config.features.constantes.active &&
                ConfigManager.config.features.constantes.ocInfo.objectAvailable.isNotEmpty()
            ) {
                val dataSourceCloser = object : IotManager.DataSourceCloserListener {
                    override fun onAllDataSourcesClosed(success: Boolean) {
                        onFinished(success)
                    }
                }
                IotManager.disconnectAllDataSources((router.view as RootView).context, dataSourceCloser)
                // Returning here keeps onFinished from also being called with true below.
                return
            }
        }
        onFinished(true)
    }

    /**
     * The callback runs before RootManager.isConnected is set to true, so code inside it still
     * reads the previous value.
     */
    private fun finishedReconnection(onReconnectionFinished: () -> Unit) {
        onReconnectionFinished()
        RootManager.isConnected = true
    }

    // endregion ////////////////////////////////////////////////////////////////////////////////////

}
