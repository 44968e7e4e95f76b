package fr.jaltetra.ideocm.root.ribs

import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.SetRecordStatusResponse
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import counters.RetryCounter
import disposables.DisposableBag
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.connection.managers.ActiveSessionSkippingManager
import fr.jaltetra.ideocm.constants.managers.OCWebserviceManager
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.backgroundDetection.AppLogicLifeCycleManager
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebContentViewerData
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebViewSettings
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseWriter
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.AppLifeCycleManager
import fr.jaltetra.ideocm.core.managers.ClickManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.DeepLinkManager
import fr.jaltetra.ideocm.core.managers.UserServicesConsentManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.networking.offlineManager.GlobalOfflineManager
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import fr.jaltetra.ideocm.force_update.objects.ForceUpdateInput
import fr.jaltetra.ideocm.maintenance_mode.objects.MaintenanceModeInput
import fr.jaltetra.ideocm.root.managers.RootDialogManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.managers.RootWebserviceManager
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput
import javax.inject.Inject
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Response
import schedulers.UiSchedulers
import subjects.ActionsSubject
import timber.log.Timber

/**
 * Root interactor: runs app start-up, reacts to session, network, push and lifecycle streams, and
 * attaches the maintenance, forced-update, connection and web content screens.
 */
class RootInteractor: Interactor<RootInteractor.RootPresenter, RootRouter>() {
    /**
     * States shown by the offline banner through presenter.updateOfflineBanner.
     */
    enum class OfflineBannerState {
        GONE,
        NO_NETWORK,
        OFFLINE,
        SENDING,
        SUCCESS_SENDING,
        RECONNECT
    }

    @Inject
    lateinit var presenter: RootPresenter

    /**
     * Passed to every web content viewer opened from the health case dialogs.
     */
    private var publishValidCGU = ActionsSubject<Any>()
    private var disposable = DisposableBag()

    val webViewClient: WebViewClient = RootInteractorWebViewClient()
    private val webAppInterface = RootInteractorWebAppInterface(this)
    /**
     * Stays empty until didBecomeActive reads it from resources, so WebViewSettings built earlier
     * would get an empty value.
     */
    private var jsInterfarce = ""
    private var userAgent = ""

    /**
     * When both flags are set, maintenanceMode takes priority in checkForceUpdate.
     */
    private var forceUpdateMode = false;
    private var maintenanceMode = false;

    private val backPressManager = RootInteractorBackPressManager(this)


    private fun start() {

        // The placeholders are registered before the profile photo lookup. The !! throws if a
        // drawable resource cannot be loaded.
        CoreDatabaseReader.setTempProfilePhoto(CoreDatabaseReader.PHOTO_ID.unknown_user.name, ImageManager.convertDrawableToBitmap(ContextCompat.getDrawable((router.view as RootView).context, R.drawable.ic_user_profil)!!))
        CoreDatabaseReader.setTempProfilePhoto(CoreDatabaseReader.PHOTO_ID.unknown_group.name, ImageManager.convertDrawableToBitmap(ContextCompat.getDrawable((router.view as RootView).context, R.drawable.ic_group_users)!!))
        ImageManager.setPlaceholder(ImageManager.convertDrawableToBitmap(ContextCompat.getDrawable((router.view as RootView).context, R.drawable.place_holder_1_1)!!))

        // Si la photo de l'utilisateur n'existe pas en base de données
        if (CoreDatabaseReader.getProfilePhotoByContactId(User.instance.idNat) == null) {
            // On regarde si en cache elle existe
            val photoBase64 = KeychainHelper.getStringValue((router.view as RootView).context, "photo")

            // Si elle existe en cache
            if (!photoBase64.isNullOrEmpty()) {
                // On décode la photo
                val decodedBytes = Base64.decode(photoBase64, Base64.DEFAULT)

                // On convertit en bitmap
                val bitmap = ImageManager.createBitmapThumbnail(decodedBytes)


                // On compresse au format PNG
                val compressImage = ImageManager.compressImage(bitmap, Bitmap.CompressFormat.PNG)
                val imageData = compressImage.toByteArray()

                // On enregistre la photo en base de données
                CoreDatabaseWriter.saveProfilePhoto(User.instance.idNat, imageData)
            }
        }

        // On vérifie si la présentation est activée dans la conf
        val presentation = ConfigManager.config.features.presentation
        // Either the presentation or the connection flow starts, never both.
        if (presentation.active) {
            runPresentation(presentation)
        }
        else {
            runAppConnection()
        }
    }


    private fun synchronizeOCData() {
        // The data source request runs on a worker thread, not the main thread.
        thread {
            Timber.d("DLOG - RootInteractor - synchronizeOCData")

            val callback = SynchronizeOCDataWebserviceCallbackListener(this@RootInteractor)
            OCWebserviceManager.getDataSource(callback, (router.view as RootView).context)
        }
    }


    private fun transparentLongTerm(token: String) {
        // Each call creates a new counter, so retries are not shared between separate calls.
        val retryCounter = RetryCounter()
        val callback = TransparentLongTermWebserviceCallbackListener(retryCounter, token, this)

        thread {
            // The RECONNECT banner is shown before the long-term authentication request is sent.
            presenter.updateOfflineBanner(OfflineBannerState.RECONNECT)
            RootWebserviceManager.authenticationLongTerm(callback, token, (router.view as RootView).context)
        }
    }

    private fun verifyServicesConsent() {
        val context = (router.view as RootView).context
        val servicesNeedingConsent = UserServicesConsentManager.serviceNeedingConsentFromConfig
        Timber.d("DLOG - verifyServicesConsent - servicesNeedingConsent:$servicesNeedingConsent")
        // When consent must be updated, the dialog listener takes over and manageInitApp is not
        // called here.
        if (UserServicesConsentManager.hasToUpdateServicesConsent(context, servicesNeedingConsent)) {
            val dialogListener = VerifyServicesConsentDialogListener(context, servicesNeedingConsent, this)
            Timber.d("DLOG - UserServicesConsentManager.showServicesConsentDialog")
            UserServicesConsentManager.showServicesConsentDialog(context, dialogListener)
        }
        else {
            manageInitApp()
        }
    }

    // Asks the server to change the health case status and reacts to the new status it returns
    fun changeStatusHealthCase() {
        val callback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                val body = response.body()
                // A null body or a body of another type is ignored.
                if (body != null && body is SetRecordStatusResponse) {
                    when (body.newStatus) {
                        "DO" -> {
                            UiDisplayerManager.hideProgressDialog()
                            dialogHealthCaseP()
                        }
                        "P" -> {
                            UiDisplayerManager.hideProgressDialog()
                            dialogHealthCaseP()
                        }
                        "D" -> {
                            UiDisplayerManager.hideProgressDialog()
                            dialogHealthCaseBlocked()
                            router.attachNotConnected()
                        }
                        "A" -> {
                            // For "A" the progress dialog is not hidden here and start-up
                            // continues.
                            prepareAppProcessesBeforeFirstModule()
                        }
                        else -> {
                            // Any status not listed above is treated as a blocked account.
                            UiDisplayerManager.hideProgressDialog()
                            RootManager.dialogAccountBlock((router.view as RootView).context)
                        }
                    }
                }
            }

            // A failure is only logged.
            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e(CareTeamListHelpers.formatWithCall(call, CareTeamListHelpers.formatThrowable(t, " -> ")))
            }
        }
        CoreWebServiceManager.changeStatusHealthCaseWS(callback, (router.view as RootView).context)
    }

    // Attaches the maintenance or forced-update screen when needed; returns true if one was attached
    fun checkForceUpdate(): Boolean {
        // All four values are read before the branch, even when that branch does not use them.
        val maintenanceMessage = KeychainHelper.getStringValue((router.view as RootView).context, "maintenance_message")
        val storeUrl = KeychainHelper.getStringValue((router.view as RootView).context, "store_url")
        val forcedUpdateMessage = KeychainHelper.getStringValue((router.view as RootView).context, "forced_update_message")
        val lastAvailableVersion = KeychainHelper.getLongValue((router.view as RootView).context, "last_available_version")
        // Maintenance mode attaches its screen without checking the stored version.
        if (maintenanceMode) {
            ToolbarManager.hideToolbar((router.view as RootView).context)
            presenter.hideNavBar()
            presenter.showWorklistNavBar(false)
            router.attachMaintenanceMode(MaintenanceModeInput(maintenanceMessage))
        }
        else {
            // The forced update screen is attached only when the flag is set and the stored
            // version is above 50200. A version equal to 50200 counts as up to date.
            if (!forceUpdateMode || lastAvailableVersion <= 50200L) {
                return false
            }
            ToolbarManager.hideToolbar((router.view as RootView).context)
            presenter.showWorklistNavBar(false)
            presenter.hideNavBar()
            // A null store URL is passed on as an empty string.
            router.attachForceUpdate(ForceUpdateInput(forcedUpdateMessage, storeUrl ?: ""))
        }
        return true
    }

    fun dialogHealthCaseBlocked() {
        val dialogListener = object : UiDisplayerManager.DialogAnswerListener {
            override fun OnAccept(id: Int) {
                // If a CGU validation link is configured, it is opened instead of sending the
                // status change. Accepting otherwise calls changeStatusHealthCase, which can show
                // this dialog again.
                if (ConfigManager.config.features.connection.notConnectedCGUValidationLink.isNotEmpty()) {
                    val settings = WebViewSettings(userAgent, webAppInterface, jsInterfarce, webViewClient, true, true, true, true, true)
                    router.attachWebContentViewer(WebContentViewerData(ConfigManager.config.features.connection.notConnectedCGUValidationLink,
                        ConfigManager.config.features.userProfile.generalConditions.title, null, null, publishValidCGU, settings))
                }
                else {
                    UiDisplayerManager.showProgressDialog((router.view as RootView).context.getString(
                        R.string.not_connected_change_health_case_status_dialog_description_connexion))
                    changeStatusHealthCase()
                }
            }

            override fun OnDecline(id: Int) {
                attachConnexionModule()
            }
        }
        UiDisplayerManager.showDialog(RootDialogManager.getHealthCaseBlockDialog((router.view as RootView).context, dialogListener, false))
    }

    fun dialogHealthCaseP() {
        val dialogListener = object : UiDisplayerManager.DialogAnswerListener {
            override fun OnAccept(id: Int) {
                if (ConfigManager.config.features.connection.notConnectedCGUValidationLink.isNotEmpty()) {
                    val settings = WebViewSettings(userAgent, webAppInterface, jsInterfarce, webViewClient, true, true, true, true, true)
                    router.attachWebContentViewer(WebContentViewerData(ConfigManager.config.features.connection.notConnectedCGUValidationLink,
                        ConfigManager.config.features.userProfile.generalConditions.title, null, null, publishValidCGU, settings))
                }
                else {
                    UiDisplayerManager.showProgressDialog((router.view as RootView).context.getString(
                        R.string.not_connected_change_health_case_status_dialog_description_connexion))
                    changeStatusHealthCase()
                }
            }

            override fun OnDecline(id: Int) {
                attachConnexionModule()
            }
        }
        UiDisplayerManager.showDialog(RootDialogManager.getHealthCaseDialogP((router.view as RootView).context, dialogListener, false))
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Both values must be set before any health case dialog builds WebViewSettings.
        userAgent = (router.view as RootView).context.getString(R.string.user_agent_dsp)
        jsInterfarce = (router.view as RootView).context.getString(R.string.js_interface_dsp)
        presenter.showReconnectionLayout(false)
        // The session setup, the subscriptions and the global action handler are set up only when
        // this check returns true.
        if (isKahloKeeperOk()) {
            // Initialisation de la NotificationGUUID (pushs)
            RootManager.initNotificationGUUID((router.view as RootView).context)
            ActiveSessionSkippingManager.initListFlavors()
            CoreWebServiceManager.initDcrToken((router.view as RootView).context)

            checkIfAppConnected()
            remoteConfigInitialization()

            // All subscriptions go into one bag so they can be released together.
            disposable.addAll(
                AppLogicLifeCycleManager.appLogicLifeCycleListener.subscribe { isConnected ->
                    if (!isConnected) {
                        resetToDeconnected(true)
                    }
                },
                PushNotificationsUtils.pushNotificationsListener.subscribe {
                    managePushNotifications(it)
                },
                NetworkStateManager.networkChangedListener.subscribe {
                    presenter.updateOfflineBanner(OfflineBannerState.NO_NETWORK)
                },
                GlobalOfflineManager.sendingStateStream.subscribe {
                    // When the user is not connected, sending maps to NO_NETWORK and not sending
                    // maps to RECONNECT. When connected, it maps to SENDING or SUCCESS_SENDING.
                    if (!User.isConnected() && it) {
                        presenter.updateOfflineBanner(OfflineBannerState.NO_NETWORK)
                    }
                    else if(!User.isConnected() && !it) {
                        presenter.updateOfflineBanner(OfflineBannerState.RECONNECT)
                    }
                    else {
                        presenter.updateOfflineBanner(if(it) OfflineBannerState.SENDING else OfflineBannerState.SUCCESS_SENDING)
                    }
                },

                RootManager.patientStatusError.observeOn(UiSchedulers.mainThread()).subscribe {
                    changeStatusHealthCase()
                },
                RootManager.onProxyTicketExpired.subscribe { isVisi ->
                    MedicalRecord.instance.resetMedicalRecordToEmpty()
                    // The medical record is cleared first. When the signature value is kept, the
                    // signature token is replaced through a long-term connection; otherwise the
                    // session is reset.
                    if (!User.isSignatureValueNotKept) {
                        deleteSignatureTokenAndConnectWithLongTerm(isVisi)
                    }
                    else {
                        resetToDeconnected()
                    }
                },
                RootManager.onSignatureError.subscribe {
                    // Si on n'est pas encore connecté
                    if (!isProcessesInitialized) {
                        // On connecte comme si on était en premier appel
                        val mainCleanConnexionListener = RootManagerMainCleanConnexionListener(this)
                        BACS_authentication.prepareAndExecuteAuthentication(mainCleanConnexionListener, (router.view as RootView).context)
                    }
                    else {
                        // On connecte comme après un première connexion
                        BACS_authentication.prepareAndExecuteSignTypeSwitchForOnProxyTicketExpired((router.view as RootView).context)
                        resetSignatureToCleanConnection(this)
                    }
                },
                DeepLinkManager.instance.deepLinkManagerPublisher.subscribe { data ->
                    UiDisplayerManager.showProgressDialog((router.view as RootView).context.getString(
                        R.string.loading_text), null, false)

                    // Au préalable on destroy la webview
                    (router.view as RootView).webMySql.manageDestroyWebview()

                    // The cast throws if the publisher emits anything other than
                    // RootInteractorDeepLinkData.
                    router.attachJoinRequestFromDeepLink((data as RootInteractorDeepLinkData).title, data.url, data.backButtonTitle)
                },
                AppLifeCycleManager.appLifeCycleChangeListener.subscribe { isActive ->
                    if (ConfigManager.config.features.connection.needManualIdentification) {
                        if (isActive) {
                            if (isProcessesInitialized) {
                                (router.view as RootView).reconnectionView.visibility = View.VISIBLE
                                presenter.isDisplayedReconnectionLayout(true)
                                RootManager.launchConnection((router.view as RootView).context,
                                    this,
                                    true
                                )
                            }
                        } else {
                            RootManager.onBackPressed.onNext(null)
                        }
                    }
                    else {
                        // Without manual identification, returning to the foreground while
                        // connected clears the session and tokens and goes back to the connection
                        // module.
                        if (isActive) {
                            if (User.instance.isUserConnected) {
                                resetToDeconnected(true)
                                KeychainHelper.deleteTokens((router.view as RootView).context)
                                attachConnexionModule()
                            }
                        }
                    }
                }
            )

            // Set up only after all subscriptions are in place.
            GlobalActionHandler.initGlobalActionHandler(rootInteraction)
        }
    }

    fun getNavigationMenuListener(): RootManager.NavigationMenuListener {
        return navigationMenuListener
    }

    fun getRootInteraction(): RootManager.RootInteraction {
        return rootInteraction
    }

    fun getSurveyDetailListener(): SurveyDetailInput.SurveyDetailListener {
        return surveyDetailListener
    }

    /**
     * The back press is always consumed. It is forwarded only when ClickManager accepts the click,
     * so repeated rapid presses are dropped.
     */
    override fun handleBackPress(): Boolean {
        if (ClickManager.isClickValid()) {
            RootManager.onBackPressed.onNext(backPressManager)
        }
        return true
    }

}
