/*
 * Drives the root screen's startup and session lifecycle. It loads Firebase Remote Config over
 * local defaults and keeps the locally saved server parameters in tempConfig, then continues into
 * manageLoadData. It decides whether the presentation flow or the connection module comes first,
 * and tears a session down on a worker thread, posting the UI rebuild back to the view's thread.
 * Process-wide flags sit in the companion and are written through static setters, most of which
 * only forward to CoreManager. Several flows depend on the presenter's background flag being true
 * before they will attach screens.
 */
package fr.jaltetra.ideocm.root.ribs

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.jaltetra.product.mrd.admin.model.config.imf.features.information.InformationContent
import com.jaltetra.product.mrd.admin.model.config.imf.features.presentation.PresentationModule
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ConnectionType
import fr.jaltetra.ideocm.core.RubricEnum
import fr.jaltetra.ideocm.core.Services
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.iot.IotManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.managers.DataManager
import fr.jaltetra.ideocm.core.managers.DeepLinkManager
import fr.jaltetra.ideocm.core.managers.OidcManager
import fr.jaltetra.ideocm.core.managers.SystemInteractionManager
import fr.jaltetra.ideocm.core.networking.NetworkErrorHandler
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.serverParameters.ServerParameters
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.gamification.managers.GamificationRoutineManager
import fr.jaltetra.ideocm.notifications.managers.NotifCountRoutineManager
import fr.jaltetra.ideocm.root.managers.KeepAliveRoutineManager
import fr.jaltetra.ideocm.root.managers.RootManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import timber.log.Timber

class RootInteractor : Interactor<RootInteractor.RootPresenter, RootRouter>() {

    // Variables.
    private lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Last server parameters read back from local storage, refreshed at init, after a successful
     * fetch and after a failed one. It is only assigned through let, so a missing saved config
     * leaves the previous value in place, or null on first use.
     */
    private var tempConfig: ServerParameters? = null

    // Companion object.
    companion object {

        // Variables.
        private var launchLongTermTokenValidation: Boolean = false
        /**
         * Lives in the companion, so it is shared by every interactor instance. gotoActiveSession
         * sets it to true when no long-term token validation is pending, and resetLongTermToken
         * clears it.
         */
        private var launchCheckProxy: AtomicBoolean = AtomicBoolean(false)
        /**
         * Starts at 0 and is set to -1 by removeDataAndDisconnectUser.
         */
        private var currentRubricItemId: Int = 0

        // Setters.
        @JvmStatic
        fun setLaunchLongTermTokenValidation(value: Boolean) {
            // Read by gotoActiveSession to choose between flagging the proxy check and rebuilding
            // the connection screens.
            RootInteractor.launchLongTermTokenValidation = value
        }

        // Static functions.
        @JvmStatic
        fun setCurrentRubric(rubric: RubricEnum) {
            // Holds no state here. The value lives in CoreManager, as it does for most setters
            // below.
            CoreManager.currentRubric = rubric
        }

        @JvmStatic
        fun setLastRubric(rubric: RubricEnum) {
            CoreManager.lastRubric = rubric
        }

        @JvmStatic
        fun setCurrentRubricItemId(id: Int) {
            // Unlike its sibling setters, this value stays in the companion instead of
            // CoreManager.
            RootInteractor.currentRubricItemId = id
        }

        @JvmStatic
        fun setLastRubricItemId(id: Int) {
            CoreManager.lastRubricItemId = id
        }

        @JvmStatic
        fun setPersonnalInformationBackPress(callback: () -> Boolean) {
            // Replaces any previously stored callback. Nothing in this class invokes it.
            CoreManager.personnalInformationBackPress = callback
        }

        @JvmStatic
        fun setBackCancelled(callback: () -> Boolean) {
            CoreManager.backCancelled = callback
        }

        @JvmStatic
        fun setBackArchive(callback: () -> Boolean) {
            CoreManager.backArchive = callback
        }

        @JvmStatic
        fun setConnectionTypeNeeded(type: ConnectionType) {
            CoreManager.connectionTypeNeeded = type
        }
        
    }

    // Remote config.
    private fun remoteConfigInitialization() {
        // Seeds tempConfig before the fetch starts, so a previously saved config is already
        // available if the fetch fails or never returns.
        RootManager.manageGetSavedConfig(router.view.context)?.let { tempConfig = it }

        remoteConfig = FirebaseRemoteConfig.getInstance()

        // No custom fetch settings are given, so the library's defaults apply.
        val configSettings = FirebaseRemoteConfigSettings.Builder().build()

        remoteConfig.setConfigSettingsAsync(configSettings)

        // Defaults.
        val rcDefaults = HashMap<String, Any>()
        rcDefaults["password"] = ""
        rcDefaults["user"] = ""
        rcDefaults["id_application_profil"] = ""
        rcDefaults["id_application"] = ""
        rcDefaults["url_proxy_mobile"] = ""
        rcDefaults["proxy_version"] = ""
        rcDefaults["maintenanceMode"] = false
        rcDefaults["maintenanceMessage"] = ""
        rcDefaults["forcedUpdateMode"] = false
        rcDefaults["forcedUpdateMessage"] = "test"
        rcDefaults["storeUrl"] = ""
        rcDefaults["lastAvailableVersion"] = ""
        rcDefaults["secret_key"] = ""
        rcDefaults[ServerParameters.FirebaseKeys.ValidationBuild.code] = ""

        remoteConfig.setDefaultsAsync(rcDefaults)

        // Fetch.
        remoteConfig.fetchAndActivate()
            .addOnSuccessListener { activated -> onRemoteConfigFetched(activated) }
            .addOnFailureListener { exception -> onRemoteConfigFetchFailed(exception) }
    }

    /**
     * The activated flag is ignored. The fetched values are saved first and then read back into
     * tempConfig, so this order matters: reading before saving would return the older copy.
     */
    private fun onRemoteConfigFetched(activated: Boolean?) {
        RootManager.manageSaveFBRemoteConfig(remoteConfig, router.view.context)

        RootManager.manageGetSavedConfig(router.view.context)?.let {
            tempConfig = it
        }

        // The fetched values have already been persisted by the save above, so after this reset
        // the local copy is what remains.
        remoteConfig.reset()
        manageLoadData()
    }

    /**
     * Reports NOT_CONNECTED or FAILURE depending on connectivity. Loading then goes on from the
     * saved config only if the "firebase_has_been_init" keychain flag is true; otherwise
     * manageLoadData is not called from here.
     */
    private fun onRemoteConfigFetchFailed(exception: Exception) {
        if (!SystemInteractionManager.hasInternetConnection(router.view.context)) {
            NetworkErrorHandler.manageError(NetworkErrorHandler.NOT_CONNECTED)
        } else {
            NetworkErrorHandler.manageError(NetworkErrorHandler.FAILURE)
        }

        RootManager.manageGetSavedConfig(router.view.context)?.let {
            tempConfig = it
        }
        if (KeychainHelper.getBooleanValue(router.view.context, "firebase_has_been_init")) {
            manageLoadData()
        }
    }

    /**
     * Acts only while the presenter is in the background state and clears that state first, so a
     * second call does nothing. The welcome page is attached only for a connected user, after the
     * connection module.
     */
    fun runAppConnection() {
        if (presenter.isBackground) {
            presenter.setBackground(false)
            UiDisplayerManager.hideProgressDialog()
            attachConnexionModule()

            if(User.isConnected) {
                attachWelcomePage((router.view)!!)
            }
        }
    }

    /**
     * Example trace: with connectedOnce true and activeAtEachStart true, the app goes straight to
     * runAppConnection. With connectedOnce false, the presentation is shown unless a pending
     * deep-link intent's data contains "password-reset".
     */
    private fun runPresentation(config: PresentationModule) {
        if (KeychainHelper.getBooleanValue(router.view.context, "connectedOnce")) {
            if (config.activeAtEachStart) {
                runAppConnection()
            } else if (
                KeychainHelper.getBooleanValue(
                    router.view.context,
                    "presentationAlreadyShown"
                )
            ) {
                runAppConnection()
            } else {
                if (DeepLinkManager.getInstance().intent != null) {
                    DeepLinkManager.getInstance().intent?.let {
                        // A null dataString is treated as empty, so it never matches and the
                        // presentation is attached.
                        if ((it.dataString ?: "").contains("password-reset")) {
                            runAppConnection()
                        } else {
                            router.attachPresentation(getPresentationScreensFromConfig())
                        }
                    }
                } else {
                    router.attachPresentation(getPresentationScreensFromConfig())
                }
            }
        } else {
            if (DeepLinkManager.getInstance().intent != null) {
                DeepLinkManager.getInstance().intent?.let {
                    if ((it.dataString ?: "").contains("password-reset")) {
                        runAppConnection()
                    } else {
                        router.attachPresentation(getPresentationScreensFromConfig())
                    }
                }
            } else {
                router.attachPresentation(getPresentationScreensFromConfig())
            }
        }
    }

    /**
     * The set passed to removeAllValues is empty by default and holds "user_login" only when
     * fromLogout is true. The database and DataManager are cleared before the user state is reset.
     */
    private fun resetAllData(fromLogout: Boolean = false) {
        Services.getSharedPreferences(router.view.context, "USER_PREFERENCES")

        val preferences: MutableSet<String> = mutableSetOf<String>()
        if (fromLogout) {
            preferences.add("user_login")
        }
        KeychainHelper.removeAllValues(router.view.context, preferences)

        CoreDatabaseManager.sharedInstance.clearDatabase(router.view.context)
        DataManager.clearAllData(router.view.context)
        User.isConnected = false

        User.resetUserData()
        NetworkStateManager.isOfflineForced = false
    }

    fun removeDataAndDisconnectUser(needHideReconnection: Boolean = false) {
        UiDisplayerManager.showProgressDialog(router.view.context.getString(R.string.disconnect_dialog_wait))
        // The rest of the teardown runs on a worker thread while the progress dialog stays
        // visible.
        currentRubricItemId = -1

        thread {
            // The routines below are stopped before resetAllData runs.
            RootManager.setConnected(false)

            // Remove saved config files.
            SystemInteractionManager.removeInternalFile(context, "config_json")

            SystemInteractionManager.removeInternalFile(context, "translated_config_json")

            // Sets the keychain flag "new_uuid" to true.
            KeychainHelper.setBooleanValue(router.view.context, true, "new_uuid")

            PushNotificationsUtils.revokeFCMToken()

            GamificationRoutineManager.getInstance().stopRoutine()

            // Stop refresh OIDC token timer.
            OidcManager.getInstance().stopRefreshRoutine()

            NotifCountRoutineManager.getInstance().stopRoutine()

            KeepAliveRoutineManager.getInstance().stopRoutine()

            CoreManager.resetOrganizationsConfigData()
            CoreManager.resetFirstTasksResponse()
            IotManager.clearAllProvidersSavedData(router.view.context)

            // Called with the default fromLogout=false, so the set passed to removeAllValues is
            // empty.
            this@RootInteractor.resetAllData()

            DataManager.clearWebCookies()

            // View, router and presenter changes are posted back to the view's thread, after all
            // worker-side clearing has finished.
            router.view.post {
            rootInteraction.hideAllNavBar()

            router.emptyScreenStacks()

            // Must precede runPresentation and attachConnexionModule. runAppConnection only
            // proceeds while the presenter is in the background state.
            presenter.setBackground(true)
            presenter.resetBottomNavigationRubrics()

            val presentationModule: PresentationModule = ConfigManager.getConfig().features.presentation
            // The presentation runs only when both the evenue and presentation features are
            // active; otherwise the connection module is attached directly.
            if (ConfigManager.getConfig().features.evenue.active && presentationModule.active) {
                runPresentation(presentationModule)
            } else {
                attachConnexionModule()
            }

            UiDisplayerManager.hideProgressDialog()

            // Runs only when the caller requested it; the default is false.
            if (needHideReconnection) {
                hideReconnection()
            }

            UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.you_have_been_disconnected))
            }
        }
    }

    /**
     * Clears the proxy flag and sets launchLongTermTokenValidation to true. The gotoActiveSession
     * call at the end therefore always takes its rebuild branch.
     */
    private fun resetLongTermToken() {
        launchCheckProxy.set(false)

        Timber.d("DLOG - isAuthenticationValid - authenticationLongTerm - fails")

        launchLongTermTokenValidation = true
        RootManager.setAuthentType(RootManager.EnumAuthentType.AUTHENT_WITH_LONG_TERM_TOKEN)
        gotoActiveSession()
    }

    /**
     * Without pending long-term validation, this only sets launchCheckProxy to true. Otherwise it
     * rebuilds the connection screens, but only when the menu destination fragment is missing or
     * has no view; if that fragment has a view, nothing happens.
     */
    fun gotoActiveSession() {
        if (!launchLongTermTokenValidation) {
            launchCheckProxy.set(true)
        } else {
            router.let{
                var fragment: Fragment? = null
                if (it.getRootView() != null && it.getRootView().getSupportFragmentManager() != null) {
                    fragment = it.getRootView().getSupportFragmentManager().findFragmentById(R.id.menu_fragment_destination)
                }

                if (fragment == null || fragment.getView() == null) {
                    // Screens are detached on the calling thread before the worker thread resets
                    // the connection state.
                    it.detachAllScreens()

                    thread {
                        // Disconnect user if needed.
                        RootManager.setConnected(false)

                        User.isConnected = false

                        // Forced offline mode is copied from the app configuration instead of
                        // being cleared, unlike in resetAllData.
                        NetworkStateManager.isOfflineForced = AppConfiguration.getInstance().isOnOfflineMode()
                        // The UI updates are posted after the connection flags are cleared, so the
                        // drawer and bottom navigation are refreshed for a disconnected user.
                        router.view.post {
                        rootInteraction.setUserConnected(false)
                        rootInteraction.refreshDrawerAvatar()

                        presenter.setBottomNavigationRubrics(CoreManager.items)

                        presenter.initAppContent(false)

                        rootInteraction.fromActiveSessionToNewConnexionPage()
                        }
                    }
                }

            }
        }
    }

    /**
     * Subscribes to the emitter's event and reacts only to APP_CONTENT_LOADED. The welcome page is
     * attached only while the presenter is in the background state, which is cleared first so a
     * repeated event does not attach it twice. Exceptions inside the handler are logged and
     * dropped.
     */
    fun attachWelcomePage(view: View) {
        miniEmmiterGo.getValue()?.let {
                MiniEmitter.receiveEvents(setOf(it)) { event ->

                if ((event as String) == Constants.APP_CONTENT_LOADED) {
                    try {
                        if(presenter.isBackground) {
                            presenter.setBackground(false)

                            rootInteraction?.fromWelcomePageToNewConnexionPage()

                            router.attachWelcomePage(view)
                        }
                    } catch (e: Exception) {
                        Timber.e("Failed attachWelcomePage")
                    }
                }
            }
        }
    }

    /**
     * Only the decline button has behaviour. It puts the presenter back into the background state,
     * which the runAppConnection call right after needs in order to proceed.
     */
    private fun showFailMutuelleDialog(message: String) {

        val answer = object: UiDisplayerManager.DialogAnswerListener {

            override fun OnAccept(option: Int) {}

            override fun OnDecline(option: Int) {
                presenter.setBackground(true)
                UiDisplayerManager.hideProgressDialog()
                runAppConnection()
            }
        }

        UiDisplayerManager.showDialog(UiDisplayerManager.getTextDialog(
            router.view.context,
            "",
            message,
            router.view.context.getString(R.string.mutuelle_dialog_close),
            "",
            answer))
    }

    // Information content
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun showNextInformationDialog(iterator: Iterator<InformationContent>) {
        if (iterator.hasNext()) {
            val it = iterator.next()
            // Both dates must be non-empty before the range check runs.
            if ((it.fromDate.length > 0) && (it.toDate.length > 0)) {
                val additionalParameters = DateUtil.isNowWithinRangeStringDate(it.fromDate, it.toDate)
                if (additionalParameters) {
                    val checkboxDescription= it.doNotDisplayCheckboxtext
                    val iconColor = it.iconColor
                    val backgroundColor = ColorManager.getColorByColorName(context, it.headerBackgroundColor)
                    var icon: Drawable?=null
                    // Any other icon name leaves icon null, so the tint below is skipped and null
                    // is passed to the dialog.
                    when(it.icon) {
                        "kk_icon" -> {
                            icon = ContextCompat.getDrawable(context, R.drawable.ic_info_icon)
                        }
                        "maintenance_icon" -> {
                            icon = ContextCompat.getDrawable(context, R.drawable.ic_maintenance_icon)
                        }
                        "update_icon" -> {
                            icon = ContextCompat.getDrawable(context, R.drawable.ic_update_icon)
                        }
                    }
                    val o = object: UiDisplayerManager.DialogAnswerListener {
                        override fun OnAccept(option: Int) {
                            // Option 0 moves on to the next item. Option 1 also records the uid
                            // first. Any other option ends the chain, since no further dialog is
                            // requested.
                            when(option) {
                                0 -> {
                                    // Nothing happen just open the next dialog
                                    showNextInformationDialog(iterator)
                                }
                                1 -> {
                                    // Not display the same dialog if it's the check box is checked
                                    val mutableList: MutableList<String> = KeychainHelper.getStringList(
                                        context,
                                        "information_content_uids"
                                    ).toMutableList()

                                    // The uid is appended without a duplicate check before the
                                    // list is written back under "information_content_uids".
                                    mutableList.add(it.uid)
                                    KeychainHelper.setStringList(context, mutableList, "information_content_uids")
                                    showNextInformationDialog(iterator)
                                }
                            }
                        }
                    }
                    // The tint is applied after the listener is built and before the dialog is
                    // shown.
                    icon?.setTint(ColorManager.getColorByColorName(context, iconColor))
                    UiDisplayerManager.showDialog(UiDisplayerManager.getCheckBoxDialog(
                        context,
                        it.title,
                        it.text,
                        checkboxDescription,
                        null,
                        it.validationText,
                        o,
                        false,
                        icon,
                        backgroundColor))
                } else {
                    showNextInformationDialog(iterator)
                }
            } else {
                showNextInformationDialog(iterator)
            }
        }
    }

}
