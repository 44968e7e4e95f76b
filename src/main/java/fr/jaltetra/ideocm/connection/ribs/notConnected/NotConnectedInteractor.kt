/*
 * Drives the not-connected login screen as a RIB interactor. On activation it shows either the
 * OIDC block or the native block. If the injected request_auth_lux triple is null, it subscribes
 * to the presenter's login, OTP and action streams; otherwise it subscribes only to the
 * account-creation stream. Credentials go through a password check (checkIfAuthenticationIsValid),
 * a one-time-code request (strongAuthRequest) or a config reload (updateConfig). A successful
 * check leads to a directory search by idNat, and the first result in retourSearchUserNotConnected
 * decides whether patient or professional data is stored. The config's smsOtpActive and
 * mailOtpActive flags, set by getAuthenticationMode or manageSelection, choose among these paths,
 * and otpChannel carries the chosen channel into the password check. Every success path ends by
 * attaching OTP input or PIN setup, or by leaving for the first app screen when the flavor list
 * contains monaco_prod; willResignActive disposes all subscriptions.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.webkit.ValueCallback

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.DataWSAuthentification
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.LoginOTTResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.RequestAuthenticationLoginPassword
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResponseAuthMode
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResquestAuthenticationLoginPasswordOTT
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.ResquestProvideOTTCode
import com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model.GeneratePatientAccountResponse
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.FindProfessionnelsRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.InformationsPersonneProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.PersonneFilterProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.SearchUserRequest
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.MainActivity.Companion.MainActivityStreamKeys
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.connection.managers.ActiveSessionSkippingManager
import fr.jaltetra.ideocm.connection.managers.ConnectionManager
import fr.jaltetra.ideocm.connection.managers.ConnexionWebserviceManager
import fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.ForgotPasswordInteractor
import fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput.LoginInputInteractor
import fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput.OTPInputInteractor
import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupInteractor
import fr.jaltetra.ideocm.core.EnumContextWebContentViewer
import fr.jaltetra.ideocm.core.EnumStateLongTermToken
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs.Companion.KEYEVENT
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebViewSettings
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.luxtrustHelper.LuxtrustManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.managers.DataManager
import fr.jaltetra.ideocm.core.managers.OidcManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.managers.RootWebserviceManager

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

/**
 * Holds the login state in mutable fields that asynchronous web-service callbacks write and later
 * steps read, so the order of those callbacks matters. For example, retourSearchUserNotConnected
 * must be filled before setPatientData or searchUserByODS run.
 */
class NotConnectedInteractor: Interactor<NotConnectedInteractor.NotConnectedPresenter, NotConnectedRouter>() {

    // region VARIABLES
    var TIMEOUT: Long = ConfigManager.config.connectionTimeouts.connectTimeout.toLong()

    @Inject
    lateinit var presenter: NotConnectedPresenter

    /**
     * Qualified as config_proxy. manageInitConfig replaces it with ConfigManager.config. Its OTP
     * flags are switched on by getAuthenticationMode and manageSelection, and every branch below
     * reads them.
     */
    @field:Named("config_proxy")
    @Inject
    lateinit var config: Config

    @Inject
    lateinit var listenerNotConnected: ListenerNotConnected

    /**
     * Null selects the normal login flow in didBecomeActive; non-null selects the account-creation
     * flow. manageAccountCreation only sends when all three entries are non-null;
     * retryAccountCreation sends whatever they hold. JvmField exposes it as a plain field, so the
     * injector writes it directly.
     */
    @field:Named("request_auth_lux")
    @Inject
    @JvmField
    var requestAuthLuxInput: Triple<*, *, *>? = null

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Holds every subscription made in didBecomeActive until willResignActive disposes them
     * together. After dispose, RxJava disposes anything added later at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Starts as an empty response. getAuthenticationMode replaces it with the server's auth-mode
     * answer when the call succeeds.
     */
    var resAuthMode: ResponseAuthMode? = ResponseAuthMode()

    /**
     * Set only when the password check answers with isConnecte true; it keeps the raw response
     * from that check.
     */
    var responseAuthentWS: Response<DataWSAuthentification>? = null

    /**
     * Holds the login and password pair from the last successful password check.
     */
    var identifiantsWS: Pair<*, *>? = null

    /**
     * Empty until searchUserInCaseNoOtpGiven stores a non-empty result. setPatientData reads only
     * its first entry. searchUserByODS indexes [0] directly, so that method needs the list filled
     * first.
     */
    var retourSearchUserNotConnected: List<InformationsPersonneProxy> = emptyList()

    var publishValidCGU: PublishSubject<Any> = PublishSubject.create()

    /**
     * Becomes true once a credential arrives through the login stream.
     */
    var classicConnection: Boolean = false

    /**
     * Empty means no channel was chosen. The password check only requests a one-time code when
     * this is non-empty and an OTP flag is on. The values set below are MAIL, SMS, or the third
     * entry of a sendCodeOTP triple.
     */
    var otpChannel: String = ""

    /**
     * Filled from a string resource in didBecomeActive; until then it is empty.
     */
    var userAgent: String = ""

    /**
     * Filled from a string resource in didBecomeActive, like userAgent.
     */
    var jsInterfarce: String = ""

    // endregion

    // region LISTENERS
    inner class LoginListenerInput: LoginInputInteractor.LoginInputListener {
        /**
         * Only detaches the login-input child, which leaves this screen as it was before that
         * child was attached.
         */
        override fun loginInputToConnexion() {
            router.detachLoginInput()
        }
    }

    inner class ForgotPasswordListener: ForgotPasswordInteractor.ListenerForgotPassword {
        /**
         * Shows the not-connected view again. It also removes the secondary block and the app icon
         * that initialisationOptionnal attached.
         */
        override fun cleanNotConnectedView() {
            presenter.displayNotConnected()
            router.detachSecondaryBlock()
            router.detachAppIcon()
        }

        override fun loginInputToConnexion() {
            // Forwards to the parent listener instead of detaching anything locally.
            listenerNotConnected.loginInputToConnexion()
        }

        override fun updateToolbar(context: Context) {
            // Restores this screen's toolbar from the connection toolbars config, using the
            // notConnected toolbar id.
            ToolbarManager.updateToolbarByRibModule(
                context,
                config.features.connection.toolbars,
                ConnectionManager.ToolbarId.notConnected.name
            )
        }
    }

    inner class PINCodeSetupListener: PINCodeSetupInteractor.ListenerPINCodeSetup {
        /**
         * Each exit from PIN setup is handed straight to the parent listener; this interactor
         * keeps no state for it.
         */
        override fun goActiveSession() {
            listenerNotConnected.toActiveSession()
        }

        override fun goToFirstApp() {
            listenerNotConnected.goToFirstAppScreen()
        }

        override fun goToLuxtrust() {
            listenerNotConnected.goToLuxtrust()
        }
    }

    inner class OTPInputListener: OTPInputInteractor.Listener {
        /**
         * Called when OTP input finishes, with the directory search results. The progress dialog
         * is hidden before either branch runs.
         */
        override fun goPinSetup(retourSearchUser: List<InformationsPersonneProxy>) {
            UiDisplayerManager.hideProgressDialog()
            // With the monaco_prod flavor, PIN setup is skipped: identity data is written to the
            // keychain and the user goes straight to the first app screen.
            if (ActiveSessionSkippingManager.listFlavors.contains("monaco_prod")) {

                router.detachOTPInput()
                // Marks a long-term session as available under the long_term_token key.
                KeychainHelper.setStringValue(router.view.context, EnumStateLongTermToken.ACTIVE_SESSION_AVAILABLE.name, "long_term_token")
                // The first result's idNat is stored twice, under idNat and under identityId. When
                // the list is empty or idNat is null, neither key is written.
                retourSearchUser.firstOrNull()?.personne?.idNat?.let { idNat ->
                    KeychainHelper.setStringValue(router.view.context, idNat, "idNat")
                }
                retourSearchUser.firstOrNull()?.personne?.idNat?.let { idNat ->
                    KeychainHelper.setStringValue(router.view.context, idNat, "identityId")
                }
                // isPatient is written only when there is at least one result. User.isPatientUser
                // classifies that first result's person.
                if(retourSearchUser.isNotEmpty()){
                    KeychainHelper.setBooleanValue(router.view.context,
                        User.isPatientUser(router.view.context, retourSearchUser.firstOrNull()?.personne),
                        "isPatient")
                }

                listenerNotConnected.goToFirstAppScreen()
            } else {
                // OTP input is detached before PIN setup is attached, so only one of the two
                // children is on screen at a time.
                router.detachOTPInput()
                (router as NotConnectedRouter).attachPINCodeSetup(retourSearchUser)
            }
        }

        override fun goToNotConnected() {
            router.detachOTPInput()
        }
    }

    /**
     * Runs after searchUserInCaseNoOtpGiven has classified the first result as a patient. With an
     * empty list the whole body is skipped and the screen stays as it is.
     */
    fun setPatientData() {
        // The first person is copied into User.instance before anything else, so the isPro check
        // below reads the data just loaded.
        retourSearchUserNotConnected.firstOrNull()?.let { infomationsPersonneProxy ->

            User.instance.updateDataFromProxyData(router.view.context, infomationsPersonneProxy.personne)
            infomationsPersonneProxy.personne?.prenom?.let { firstname ->
                KeychainHelper.setStringValue(
                    router.view.context,
                    firstname, "prenom"
                )
            }
            infomationsPersonneProxy.personne?.nom?.let { lastname ->
                KeychainHelper.setStringValue(
                    router.view.context,
                    lastname, "nom"
                )
            }
            // Photo de profil non utilisé pour les patients.
            if (User.instance.isPro()) {
                // The profile photo is stored only when User.instance reports a professional user
                // and the person has a photo.
                infomationsPersonneProxy.personne?.photo?.let { photo ->
                    KeychainHelper.setImageValue(
                        router.view.context,
                        photo, "photo"
                    )
                }
            }
            // Closes the loader, the auxiliary children and the progress dialog before leaving
            // this screen, in the same order as searchUserByODS and strongAuthRequest.
            presenter.setLoaderVisibility(false)
            router.detachSecondaryBlock()
            router.detachAppIcon()
            router.detachForgotPassword()
            UiDisplayerManager.hideProgressDialog()
            // With the monaco_prod flavor, the session marker, idNat and isPatient are stored and
            // PIN setup is skipped. Otherwise PIN setup is attached with the full search result
            // list.
            if (ActiveSessionSkippingManager.listFlavors.contains("monaco_prod")) {
                KeychainHelper.setStringValue(
                    router.view.context, EnumStateLongTermToken.ACTIVE_SESSION_AVAILABLE.name,
                    "long_term_token"
                )
                infomationsPersonneProxy.personne?.idNat?.let { idnat ->
                    KeychainHelper.setStringValue(router.view.context, idnat, "idNat")
                }
                // Indexing [0] is reached only inside the firstOrNull block, so the list is known
                // to be non-empty here.
                KeychainHelper.setBooleanValue(router.view.context, User.isPatientUser(router.view.context, retourSearchUserNotConnected[0].personne), "isPatient")
                listenerNotConnected.goToFirstAppScreen()
            } else {
                (router as NotConnectedRouter).attachPINCodeSetup(retourSearchUserNotConnected)
            }
        }

    }

    fun setDataPro(idNat: String?) {
        // A null idNat becomes an empty string before the ODS update runs.
        searchUserByODS(idNat ?: "")
    }

    // endregion

    // region WEB SERVICES

    internal fun checkIfAuthenticationIsValid(identifiants: Pair<*, *>) {
        // Sends the typed login and password for a server check. The callback then branches three
        // ways: OTP request, plain connection, or an error message.
        val requestAuthenticationLoginPassword = RequestAuthenticationLoginPassword()
        // identifiants must hold two non-null Strings; these casts throw otherwise.
        requestAuthenticationLoginPassword.login = identifiants.first as String
        requestAuthenticationLoginPassword.password = identifiants.second as String

        val webserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                val data = response.body()
                // Any HTTP failure, or a body that is not DataWSAuthentification, shows the
                // generic error and hides the loader.
                if (response.isSuccessful && data is DataWSAuthentification) {
                    // A null isConnecte counts as not connected and goes to the error branch.
                    if (data.isConnecte == true) {
                        responseAuthentWS = response as Response<DataWSAuthentification>
                        identifiantsWS = identifiants // connection OTP (sans Lux)
                        val idNat = data.identifiant.toString()

                        // A one-time code is requested only when an OTP flag is on and otpChannel
                        // has been set. For example, with mailOtpActive on and otpChannel MAIL,
                        // strongAuthRequest gets (idNat, password, MAIL), so the login is replaced
                        // by the server identifier. With otpChannel empty, connectionLogic runs
                        // even when OTP is on.
                        if (((config.smsOtpActive || config.mailOtpActive)) && otpChannel != "") {
                            strongAuthRequest(Triple(idNat, identifiants.second, otpChannel))
                        } else {
                            connectionLogic(
                                response,
                                identifiants
                            )
                        }

                        // Start Analytics valid connexion
                        AnalyticsManager.instance.apply {
                            // The analytics user id is the typed login. The event is tracked
                            // whichever branch ran above.
                            setUserId(requestAuthenticationLoginPassword.login!!)
                            AnalyticsManager.instance.trackEvent(KEYEVENT.VALID_CONNEXION.name)
                        }
                        // End Analytics valid connexion
                    } else {
                        // The server answered but refused the login. Its error and SSO error texts
                        // are passed on to be translated into a message.
                        presenter.setLoaderVisibility(false)
                        Timber.e("DLOG - auth error : ${data.error}  ssoError: ${data.errorSSO}")
                        handleErrorAuthRequest(
                            router.view.context,
                            requestAuthenticationLoginPassword.login!!,
                            data.error,
                            data.errorSSO
                        )
                    }
                } else {
                    presenter.setLoaderVisibility(false)
                    // Shows the error without a text, so setErrorVisibility's null default
                    // applies.
                    presenter.setErrorVisibility(true)
                    Timber.d(
                        response.errorBody().toString()
                    )
                }

            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                // A network failure shows the same generic error as an unsuccessful response.
                presenter.setLoaderVisibility(false)
                presenter.setErrorVisibility(true)
                Timber.e("$t -> $call")
            }
        }

        // The request is asynchronous; this method returns before either callback runs.
        ConnexionWebserviceManager.checkIfAuthenticationIsValidByWs(
            webserviceCallbackListener,
            requestAuthenticationLoginPassword,
            router.view.context
        )
    }

    private fun checkOTPExistance() {
        // Maps the two OTP flags to the view. Both on gives (true, true), both off gives (false,
        // false), and exactly one on gives (true, false). So with only mail on, the view still
        // receives sms true and mail false.
        if ((config.smsOtpActive && config.mailOtpActive)) {
            presenter.configAuthView(true, true)
        } else if (!config.smsOtpActive && !config.mailOtpActive) {
            presenter.configAuthView(false, false)
        } else {
            presenter.configAuthView(true, false)
        }
    }


    /**
     * Asks the server which auth modes it offers and only ever turns flags on. A listed mode sets
     * its flag, but an unlisted mode leaves a flag set earlier unchanged. Because the call is
     * asynchronous, a login submitted before the answer arrives sees the flags as they were.
     */
    private fun getAuthenticationMode() {
        val webserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                val dataAuthMode = response.body()
                if (response.isSuccessful && dataAuthMode is ResponseAuthMode) {
                    // Matching compares the configured ottMail mode name against the server's
                    // list, so the two must use the same text.
                    if (dataAuthMode.authModes.contains(
                            config.features.connection.connectionModes.ottMail
                        )
                    ) {
                        config.mailOtpActive = true
                    }
                    if (dataAuthMode.authModes.contains(
                            config.features.connection.connectionModes.ottSMS
                        )
                    ) {
                        config.smsOtpActive = true
                    }
                    // Stored only on success; a failed call keeps the previous value.
                    resAuthMode = dataAuthMode
                } else {
                    // An unsuccessful response is only logged; flags and resAuthMode stay
                    // unchanged.
                    Timber.d(response.errorBody().toString())
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                // A network failure is only logged, and the login screen keeps working with the
                // current flags.
                Timber.e("$t -> $call")
            }
        }

        ConnexionWebserviceManager.fetchAuthModeByWs(webserviceCallbackListener, router.view.context)


    }
    // endregion

    // region ERRORS
    fun handleErrorAuthRequest(context: Context, login: String, error: String? = null, errorSSO: String? = null) {
        // Every branch below assigns this, so unmatched errors end up with the auth-modes message
        // from the final else.
        var errorTraduction = ""
        // Decides which error widget shows the message at the end: the OTT one when an OTP flag is
        // on, otherwise the plain one.
        val ottActive = ((config.smsOtpActive || config.mailOtpActive))
        // Errors are identified by comparing the server text with string resources, so each
        // resource value must equal the server's code exactly.
        if (error == router.view.context.getString(R.string.error_no_sms_channel_option)) {
            errorTraduction = router.view.context.getString(R.string.not_connected_connection_erreur_no_tel)
        } else if (error == router.view.context.getString(R.string.error_no_mail_channel_option)) {
            errorTraduction = router.view.context.getString(R.string.not_connected_connection_erreur_no_mail)
        }
        else if (errorSSO == router.view.context.getString(R.string.error_sso_no_sms_channel_option)
            || errorSSO == router.view.context.getString(R.string.error_sso_no_mail_channel_option) && error == null
        ) {

            errorTraduction = router.view.context.getString(R.string.not_connected_connection_erreur_single_contact)

        } else if ((errorSSO == router.view.context.getString(R.string.error_bad_password_or_session)) or (error == router.view.context.getString(R.string.error_login_or_password))) {

            // A bad password, whether reported by SSO or in error, also marks the input fields
            // invalid. The OTT variant is used when an OTP flag is on.
            errorTraduction = context.resources.getString(R.string.not_connected_error_login_password)

            if (ottActive) {
                presenter.notValidConnexionData()
            } else {
                presenter.notValidConnexion()
            }

        } else if (error == context.resources.getString(R.string.error_password_expired)) {

            errorTraduction = context.resources.getString(R.string.not_connected_error_password_expired)
            // An expired password also asks the parent to attach the change-password flow for this
            // login. The error text is still shown below.
            listenerNotConnected.attacheChangePassword(login)

        } else if (error == context.resources.getString(R.string.error_bad_username_or_password_covotem)) {

            errorTraduction = context.resources.getString(R.string.not_connected_error_login_password)

        } else if (error == context.resources.getString(R.string.error_unknown_user)) {

            errorTraduction = context.resources.getString(R.string.not_connected_error_user_unknown)

        } else if (error == context.resources.getString(R.string.error_locked_user)) {

            errorTraduction = context.resources.getString(R.string.not_connected_error_user_blocked)

        } else if (error == context.resources.getString(R.string.error_error_authentication_credentials_bad_invalid_user) || error == context.resources.getString(
                R.string.error_error_authentication_credentials_bad_unknown_service_for_user
            )
        ) {

            errorTraduction = context.resources.getString(R.string.not_connected_error_invalid_account)

        } else {

            // Fallback for any error not matched above, including both texts being null.
            errorTraduction = router.view.context.getString(R.string.not_connected_error_msg_get_auth_modes)
        }

        // The message goes to the OTT error widget when OTP is on, matching the form that was
        // submitted.
        if (ottActive) {
            presenter.setErrorVisibilityOTTAauth(true, errorTraduction)
        } else {
            presenter.setErrorVisibility(true, errorTraduction)
        }
    }

    // endregion

    private fun initialisationOptionnal() {
        // Runs only in the normal flow. It pushes the config into the router, adds the secondary
        // block only when it is enabled, always adds the app icon, and hides the splash screen.
        router.updateContent(config)
        if (config.features.connection.secondaryBlockActiveContents) {
            router.attachSecondaryBlock()
        }
        router.attachAppIcon()
        presenter.hideSplashScreen()
    }

    private fun manageAccountCreation(mail: String?, phone: String?, type: String?) {
        // Work runs on a new thread. The request is sent only when all three requestAuthLuxInput
        // entries are non-null; otherwise nothing is sent and nothing is shown.
        thread(start = true) {
            requestAuthLuxInput?.let{
                if ((it.first as String?) != null && (it.second as String?) != null && (it.third as String?) != null) {

                    // The OTP screen is attached once the account is generated.
                    val webserviceCallbackListener = AccountCreationCallbackListener(this@NotConnectedInteractor, mail, phone, type)

                    // Passes the three entries plus the chosen contact. Exactly one of mail or
                    // phone is non-null, and type is the channel name.
                    ConnexionWebserviceManager.generatePatientAccount(
                        router.view.context,
                        webserviceCallbackListener,
                        it.first as String?,
                        it.second as String?,
                        it.third as String?,
                        mail,
                        phone,
                        type
                    )
                }
            }
        }
    }

    private fun manageActions(actionSelected: String, value: Any?) {
        // Actions are matched by enum name. OIDC click starts the OIDC flow, password forgotten
        // attaches login input, and any other name is ignored.
        if (actionSelected == NotConnectedView.Actions.OidcConnectionClick.name) {
            startOidcProcess()
        } else if (actionSelected == NotConnectedView.Actions.PasswordForgotten.name) {
            router.attachLoginInput()
        }
    }

    /**
     * A cancelled result is only logged, and any other result code proceeds. The user search
     * (ManageOidcResultLambda) runs only when the auth code data is non-null and the token exchange
     * succeeds; otherwise the screen stays as it is.
     */
    private fun manageOidcResult(resultActivity: Int, data: Intent?) {
        if (resultActivity == Activity.RESULT_CANCELED) {
            Timber.i("DLOG - OIDC auth cancelled")
        } else {
            // The auth code is read asynchronously. The log records whether data was found; only
            // non-null data leads to the token exchange.
            OidcManager.instance.getAuthCodeDataFromIntent(router.view.context, data) { authCodeData ->
                Timber.i("DLOG - getDataFromIntent success = ${authCodeData != null}")
                authCodeData?.let {
                    OidcManager.instance.exchangeAuthCodeByTokens(router.view.context, authCodeData, ManageOidcResultLambda(this))
                }
            }
        }
    }

    /**
     * Runs on a new thread. didBecomeActive routes OidcAuthCodeResult messages from
     * MainActivity.mainActivityStream to manageOidcResult.
     */
    private fun startOidcProcess() {
        thread(start = true) {
            UiDisplayerManager.showProgressDialog()
            // StartOidcProcessLambda requests the authorization code and hides the progress dialog.
            OidcManager.instance.getAuthConfig(router.view.context, StartOidcProcessLambda(this))
        }
    }

    private fun manageSelection(keySelectedActionMessage: Pair<*, *>) {

        // first holds the channel compared with MAIL or SMS, and second holds the contact that is
        // sent as mail or phone.
        val value = keySelectedActionMessage.first
        val key = keySelectedActionMessage.second


        try {
            // MAIL turns on mail OTP, stores mail under otpChannel, and sends the contact as the
            // mail address. SMS does the same for the phone number. Any other channel sends
            // nothing.
            if (value == "MAIL") {
                config.mailOtpActive = true
                KeychainHelper.setStringValue(
                    router.view.context, "mail",
                    "otpChannel"
                )
                manageAccountCreation(key as String, null, value as String)

            }

            if (value == "SMS") {
                config.smsOtpActive = true
                KeychainHelper.setStringValue(
                    router.view.context, "sms",
                    "otpChannel"
                )

                manageAccountCreation(null, key as String, value as String)
            }

        } catch (e: Exception) {

        }
    }

    /**
     * Unlike manageAccountCreation, this sends even when requestAuthLuxInput is null, passing
     * nulls for its three values. The callback runs only when the response carries a
     * transaction id.
     */
    internal fun retryAccountCreation(
        mail: String?,
        phone: String?,
        type: String?,
        callback: ValueCallback<GeneratePatientAccountResponse>
    ) {
        // Runs on a new thread. The please_wait progress dialog is shown before the request is
        // sent.
        thread(start = true) {
            UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))

            // The OTP screen gets the new transaction through the callback.
            val webserviceCallbackListener = RetryAccountCreationCallbackListener(this@NotConnectedInteractor, callback)

            // Reads the field once, so all three values come from the same triple even if the
            // field is replaced meanwhile.
            val authLuxInput = requestAuthLuxInput
            ConnexionWebserviceManager.generatePatientAccount(
                router.view.context,
                webserviceCallbackListener,
                authLuxInput?.first as String?,
                authLuxInput?.second as String?,
                authLuxInput?.third as String?,
                mail,
                phone,
                type
            )
        }
    }

    /**
     * Needs retourSearchUserNotConnected to be non-empty, because the first person is passed to
     * the ODS update. The callback repeats setPatientData's closing steps and stores the given
     * idNat, or an empty string when it is null.
     */
    private fun searchUserByODS(idNat: String?) {
        CoreManager.updateODSUserData(router.view.context, idNat ?: "",
            retourSearchUserNotConnected[0].personne
        ) {
            presenter.setLoaderVisibility(false)
            router.detachSecondaryBlock()
            router.detachAppIcon()
            router.detachForgotPassword()
            UiDisplayerManager.hideProgressDialog()
            // With the monaco_prod flavor, the session marker, idNat and isPatient are stored and
            // the user goes to the first app screen. Otherwise PIN setup is attached with the
            // search results.
            if (ActiveSessionSkippingManager.listFlavors.contains("monaco_prod")) {
                KeychainHelper.setStringValue(
                    router.view.context, EnumStateLongTermToken.ACTIVE_SESSION_AVAILABLE.name,
                    "long_term_token"
                )
                KeychainHelper.setStringValue(router.view.context, idNat ?: "", "idNat")
                KeychainHelper.setBooleanValue(
                    router.view.context,
                    User.isPatientUser(router.view.context, retourSearchUserNotConnected[0].personne), "isPatient"
                )
                listenerNotConnected.goToFirstAppScreen()
            } else {
                (router as NotConnectedRouter).attachPINCodeSetup(retourSearchUserNotConnected)
            }
        }

    }

    /**
     * Searches the directory by idNat after a password login that does not use OTP. A non-empty
     * result is stored, and its first entry routes to setPatientData or to setDataPro, which runs
     * the ODS update.
     */
    internal fun searchUserInCaseNoOtpGiven(userIdNat: String) {
        Timber.d("DLOG - searchUserInCaseNoOtpGiven")
        SearchUserRequest().apply {
            findProfessionnelsRequestProxy = FindProfessionnelsRequestProxy().apply {
                this.personneFilter = PersonneFilterProxy().apply {
                    addIdNatItem(userIdNat)
                }
            }
        }.also { searchUser ->
            val webserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // The element type is not checked at runtime. A null body or an empty list
                    // stops the login with the generic error.
                    val searchResult = response.body() as? List<InformationsPersonneProxy>
                    if (searchResult.isNullOrEmpty()) {
                        UiDisplayerManager.hideProgressDialog()
                        presenter.setLoaderVisibility(false)
                        presenter.setErrorVisibility(true)
                        return
                    }
                    // Must be stored before setPatientData or setDataPro runs, because both read
                    // this field rather than the local result.
                    retourSearchUserNotConnected = searchResult
                    // Hands the whole result list to the manager before the patient or
                    // professional branch runs.
                    LuxtrustManager.saveOrRemoveLuxtrustIdWithDirectoryData(router.view.context, retourSearchUserNotConnected)
                    // Only the first result decides between the patient and the professional path.
                    if (!User.isPatientUser(router.view.context, retourSearchUserNotConnected[0].personne))
                        setDataPro(userIdNat)
                    else
                        setPatientData()
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    // A network failure hides the progress dialog and the loader but shows no
                    // error message, unlike an empty result.
                    UiDisplayerManager.hideProgressDialog()
                    presenter.setLoaderVisibility(false)
                    Timber.e("$t -> $call")
                }
            }
            // Sends only the idNat; the reply arrives through the listener above.
            ConnexionWebserviceManager.searchUserByWs(router.view.context, webserviceCallbackListener, userIdNat)
        }
    }

    /**
     * authData is (login, password, channel). It requests a one-time code and, on success, stores
     * the credentials and attaches OTP input.
     */
    private fun strongAuthRequest(authData: Triple<*, *, *>) {
        val loginData = ResquestAuthenticationLoginPasswordOTT()
        // The casts need a String login and password; channel stays untyped and is only compared
        // with MAIL and SMS.
        val login = authData.first as String
        val channel = authData.third
        loginData.apply {
            this.login = login
            this.password = authData.second as String
            try {
                // ottType follows the flags. With both on, it follows the channel; with one on, it
                // is that one whatever the channel says; with neither on, it stays unset. For
                // example, only smsOtpActive on and channel MAIL gives SMS.
                if (config.mailOtpActive && config.smsOtpActive) {
                    if (channel == "MAIL") {
                        ottType = ResquestAuthenticationLoginPasswordOTT.OttTypeEnum.MAIL

                    }

                    if (channel == "SMS") {
                        ottType = ResquestAuthenticationLoginPasswordOTT.OttTypeEnum.SMS
                    }
                }

                if (config.mailOtpActive && !config.smsOtpActive) {
                    ottType = ResquestAuthenticationLoginPasswordOTT.OttTypeEnum.MAIL
                }

                if (!config.mailOtpActive && config.smsOtpActive) {
                    ottType = ResquestAuthenticationLoginPasswordOTT.OttTypeEnum.SMS
                }
            } catch (e: Exception) {

            }


        }


        val webserviceCallbackListener = object : WebserviceCallbackListener {

            override fun onResponse(call: Call<*>, response: Response<*>) {
                val data = response.body()
                if (response.isSuccessful && data is LoginOTTResponseProxy) {
                    // A successful HTTP response can still carry error or errorSSO. Either one
                    // routes to handleErrorAuthRequest with the submitted login.
                    if (data.error != null || data.errorSSO != null) {
                        presenter.setLoaderVisibility(false)
                        handleErrorAuthRequest(
                            router.view.context,
                            loginData.login!!,
                            data.error,
                            data.errorSSO
                        )


                    } else {

                        // Closes the loader, the auxiliary children and the progress dialog before
                        // OTP input is attached.
                        presenter.setLoaderVisibility(false)
                        router.detachSecondaryBlock()
                        router.detachAppIcon()
                        router.detachForgotPassword()
                        UiDisplayerManager.hideProgressDialog()

                        // Must run before the keychain writes below. A login that differs from the
                        // saved one clears every keychain value, which would otherwise wipe what
                        // is written next.
                        handleDataBaseAndPreferenceIfDifferentUser(loginData.login!!)

                        KeychainHelper.setStringValue(
                            router.view.context,
                            loginData.login!!,
                            "user_login"
                        )
                        KeychainHelper.setStringValue(
                            router.view.context,
                            loginData.password!!, "user_password"
                        )
                        // Stores the chosen channel's value, or an empty string when ottType
                        // stayed unset.
                        KeychainHelper.setStringValue(
                            router.view.context,
                            loginData.ottType?.value ?: "", "otpChannel"
                        )
                        // The code request reuses the session id from this response and takes the
                        // login as ottId. Its ottType follows the same flag rules, driven by
                        // loginData's type.
                        val codePayload = ResquestProvideOTTCode().apply {
                            this.ottSessionId = data.ottSessionId
                            this.ottId = loginData.login
                            try {
                                if (config.mailOtpActive && config.smsOtpActive) {
                                    if (loginData.ottType?.value == "MAIL") {
                                        ottType = ResquestProvideOTTCode.OttTypeEnum.MAIL

                                    }

                                    if (loginData.ottType?.value == "SMS") {
                                        ottType = ResquestProvideOTTCode.OttTypeEnum.SMS
                                    }
                                }

                                if (config.mailOtpActive && !config.smsOtpActive) {
                                    ottType = ResquestProvideOTTCode.OttTypeEnum.MAIL
                                }

                                if (!config.mailOtpActive && config.smsOtpActive) {
                                    ottType = ResquestProvideOTTCode.OttTypeEnum.SMS
                                }
                            } catch (e: Exception) {

                            }
                        }

                        // The analytics user id is set only when ottId is non-null.
                        codePayload.ottId?.let {
                            AnalyticsManager.instance.setUserId(it)
                        }
                        AnalyticsManager.instance.apply {
                            trackEvent(KEYEVENT.VALID_CONNEXION.name)
                        }


                        // OTP input receives the code payload, the server's display message (empty
                        // when absent) and the original login data.
                        router.attachOTPInput(
                            codePayload,
                            data.displayMessage?:"",
                            loginData // connection OTP (sans Lux)
                        )
                    }
                } else {
                    // A failed or unexpected response shows the OTT error widget with no text.
                    presenter.setLoaderVisibility(false)
                    presenter.setErrorVisibilityOTTAauth(true, null)
                    Timber.d(response.errorBody().toString())
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                // A network failure shows the same OTT error, because this request always comes
                // from the OTP form.
                presenter.setLoaderVisibility(false)
                presenter.setErrorVisibilityOTTAauth(true, null)
                Timber.e("$t -> $call")
            }
        }
        ConnexionWebserviceManager.strongAuthRequestLoginOTT(webserviceCallbackListener, loginData, router.view.context)
    }

    /**
     * Used for the redirect user. It fetches the config, casts the body to String, and hands the
     * credentials to ConfigTranslationListener once the localized attributes are replaced.
     */
    private fun updateConfig(identifiants: Pair<*, *>) {
        val webserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                val data = response.body()
                if (response.isSuccessful && data != null) {
                    ConfigManager.replaceLocalizedAttributes(
                        router.view.context,
                        data as String,
                        callback = ConfigTranslationListener(this@NotConnectedInteractor, identifiants)
                    )
                } else {
                    // An unsuccessful or empty response stops the login with the generic error.
                    presenter.setLoaderVisibility(false)
                    presenter.setErrorVisibility(true)
                    Timber.d(response.errorBody().toString())
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                // A network failure also stops the login with the generic error.
                presenter.setLoaderVisibility(false)
                presenter.setErrorVisibility(true)
                Timber.d("onfailure : $call")
            }
        }
        // Fetches against ConfigManager.config, not this interactor's config field.
        RootWebserviceManager.fetchConfigByWs(webserviceCallbackListener, ConfigManager.config, router.view.context)
    }

    // region UTILS
    fun connectionLogic(response: Response<DataWSAuthentification>, identifiants: Pair<*, *>) {
        // The body is cast as non-null. The only caller shown reaches this after checking that the
        // body is DataWSAuthentification.
        val data = response.body() as DataWSAuthentification
        val login = identifiants.first as String
        // Runs before the keychain writes below for the same reason as in strongAuthRequest: a
        // different login clears all values.
        handleDataBaseAndPreferenceIfDifferentUser(login)
        // The ticket is stored only when the response carries one.
        data.ticketGrandingTicket?.let {
            KeychainHelper.setStringValue(
                router.view.context,
                it, "ticket_granding_ticket"
            )
        }
        // Login and password are stored for the new session.
        KeychainHelper.setStringValue(router.view.context, login, "user_login")
        KeychainHelper.setStringValue(
            router.view.context,
            identifiants.second as String, "user_password"
        )
        // On récupère le idNat fourni dans la réponse pour la recherche d'utilisateur
        searchUserInCaseNoOtpGiven(data.idNat ?: "")

    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // OIDC enablement picks which connection block the view shows; the subscriptions below are
        // made either way.
        when (OidcManager.isOidcEnable(router.view.context)) {
            true -> presenter.showConnectionBloc(ConnectionBloc.OidcBloc)
            false -> presenter.showConnectionBloc(ConnectionBloc.NativeBloc)
        }

        // Read from resources on each activation.
        userAgent = router.view.context.getString(R.string.user_agent_dsp)
        jsInterfarce = router.view.context.getString(R.string.js_interface_dsp)

        // configuration du view object
        if (ConfigManager.config.features.connection.isLoginInputNumber) {
            presenter.setNumberKeyboard()
        }
        // Clears leftover UI from earlier screens: the progress dialog, nav bars and floating
        // controls.
        UiDisplayerManager.hideProgressDialog()
        rootInteraction.hideAllNavBar()
        UiDisplayerManager.hideFloatingButton()
        UiDisplayerManager.hideFloatingActionsMenu()

        // Null means normal login. Non-null means account creation, where only the
        // channel-selection stream is subscribed.
        if (requestAuthLuxInput == null) {
            presenter.showImageBackGround(true)
            presenter.updateToolbar(config)
            initialisationOptionnal()
            getAuthenticationMode()
            // All four subscriptions go into disposables, so willResignActive ends them together.
            disposables.apply {
                addAll(
                    presenter.actionsListener.subscribe { actionSelected ->
                        manageActions(
                            actionSelected.first as String,
                            actionSelected.second
                        )
                    },
                    presenter.loginNotConnected()
                        .subscribe { credential ->
                            presenter.setLoaderVisibility(true)
                            // Clears any previous error as soon as a new credential arrives,
                            // before any request is sent.
                            classicConnection = true
                            presenter.setErrorVisibility(false, null)
                            // A login equal to the stored user_to_redirect switches to redirect
                            // settings and reloads the config before logging in. A null stored
                            // value never equals the typed login.
                            val userToRedirect = KeychainHelper.getStringValue(router.view.context,
                                "user_to_redirect")
                            if(credential.first.equals(userToRedirect)) {
                                // Inside run, config resolves to ConfigManager's config, the
                                // innermost receiver, not this interactor's field.
                                ConfigManager.run {
                                    config.isRedirectionUser = true
                                    switchToRedirectSettings()
                                    Unit
                                }

                                updateConfig(credential)
                            }
                            else when {
                                // With both channels on, the view is configured for channel choice
                                // and the loader hidden. No request is sent here; sendCodeOTP
                                // brings the chosen triple later.
                                config.smsOtpActive && config.mailOtpActive -> {
                                    checkOTPExistance()
                                    presenter.setLoaderVisibility(false)
                                }

                                // With no OTP, a plain password check runs. otpChannel keeps
                                // whatever it held before.
                                !config.smsOtpActive && !config.mailOtpActive -> {
                                    checkIfAuthenticationIsValid(credential)
                                }

                                else -> {
                                    // With exactly one flag on, otpChannel is set to that
                                    // channel's name.
                                    if (config.mailOtpActive) {
                                        otpChannel = "MAIL"
                                    } else if (config.smsOtpActive) {
                                        otpChannel = "SMS"
                                    }
                                    // When checkHealthCaseStatus is on, the password check runs
                                    // first. It then requests the code because otpChannel is now
                                    // set.
                                    if (config.features.connection.checkHealthCaseStatus) {
                                        checkIfAuthenticationIsValid(credential)
                                    } else {
                                        strongAuthRequest(
                                            Triple(
                                                credential.first,
                                                credential.second,
                                                otpChannel
                                            )
                                        )
                                    }
                                }
                            }
                        },
                    presenter.sendCodeOTP().subscribe { authData ->
                        presenter.setLoaderVisibility(true)
                        presenter.setErrorVisibilityOTTAauth(false, null)

                        // With no OTP flag on, the chosen channel is saved and a password check
                        // runs. That check requests a code only if a flag has been turned on
                        // since.
                        if (!config.smsOtpActive && !config.mailOtpActive) {
                            otpChannel = authData.third
                            checkIfAuthenticationIsValid(Pair(authData.first, authData.second))
                        } else {
                            strongAuthRequest(authData)
                        }
                    },
                    MainActivity.mainActivityStream.subscribe { activityActionMessage ->
                        val value = activityActionMessage.second
                        // Only OidcAuthCodeResult messages whose value is a Pair of an Int result
                        // code and a nullable Intent reach manageOidcResult; anything else is
                        // ignored.
                        val key = MainActivityStreamKeys.OidcAuthCodeResult
                        if (activityActionMessage.first == key && value is Pair<*, *>) {
                            val resultActivity = value.first
                            val data = value.second
                            if (resultActivity is Int && (data == null || data is Intent)) {
                                manageOidcResult(resultActivity, data)
                            }
                        }
                    },

                    )
            }
        } else {
            // Account-creation flow: no background image, inquiries shown, and edit texts enabled.
            presenter.showImageBackGround(false)
            presenter.updateToolbar(config)
            presenter.setShowInquiriesValue(true)
            presenter.activeEditTexts()

            // connection avec requestAuthLuxInput
            disposables.apply {
                addAll(
                    presenter.sendCodeOTPLux()
                        .subscribe { actionKeyPair ->
                            presenter.setLoaderVisibility(true)
                            presenter.setErrorVisibilityOTTAauth(false, null)

                            // The loader is shown first; manageSelection then sends the account
                            // request for the chosen channel.
                            manageSelection(actionKeyPair)
                        },
                )
            }
        }


    }

    override fun willResignActive() {
        super.willResignActive()
        // Hides the background image and ends every subscription, so no stream event reaches this
        // interactor afterwards.
        presenter.showImageBackGround(false)
        disposables.dispose()
    }

    /**
     * Any mismatch with the saved user_login revokes the push token and clears preferences,
     * keychain, database and cached data. It also resets the connection and offline-forced flags.
     */
    fun handleDataBaseAndPreferenceIfDifferentUser(login: String) {
        if (login != KeychainHelper.getStringValue(
                router.view.context,
                "user_login"
            )
        ) {
            PushNotificationsUtils.revokeFCMToken()
            presenter.getSharedPreferences().edit().clear().apply()
            KeychainHelper.removeAllValues(router.view.context)
            CoreDatabaseManager.sharedInstance.clearDatabase(router.view.context)
            DataManager.clearAllData(router.view.context)
            User.isConnected = false
            NetworkStateManager.isOfflineForced = false
        }
    }

    @Throws(JSONException::class)
    fun manageInitConfig(fileContent: String) {
        // Throws JSONException on unparsable text before ConfigManager is touched, so the
        // configuration stays as it was.
        val jsonConfig = JSONObject(fileContent)
        ConfigManager.initConfigFromJson(jsonConfig)
        // Makes the field point at ConfigManager's config, so later flag changes through either
        // reference affect the same object.
        config = ConfigManager.config
    }
    // endregion

    enum class ConnectionBloc {
        NativeBloc,
        OidcBloc
    }

    /**
     * Implemented by the view side. Its Observables feed the subscriptions in didBecomeActive, and
     * the setters reflect loader, error and OTP state.
     */
    interface NotConnectedPresenter {
        fun displayAccroche()
        fun displayNotConnected()
        fun updateToolbar(config: Config)
        /**
         * Emits (login, password) pairs when the user submits the native form.
         */
        fun loginNotConnected(): Observable<Pair<String, String>>
        fun enableButton()
        fun getSharedPreferences(): SharedPreferences
        fun setNumberKeyboard()
        fun setLoaderVisibility(visible: Boolean)
        /**
         * error defaults to null, so callers that pass only visibility show the view's default
         * text.
         */
        fun setErrorVisibility(visible: Boolean, error: String? = null)
        /**
         * Error widget used for the OTP form; a null error leaves the message to the view.
         */
        fun setErrorVisibilityOTTAauth(visible: Boolean, error: String?)
        fun notValidConnexion()
        fun notValidConnexionData()
        fun showImageBackGround(isVisible: Boolean)
        fun setShowInquiriesValue(isValue: Boolean)
        fun activeEditTexts()
        fun hideView()
        /**
         * Receives the sms and mail flags computed in checkOTPExistance.
         */
        fun configAuthView(sms: Boolean, mail: Boolean)
        fun showConnectionBloc(connectionBloc: ConnectionBloc)
        fun hideSplashScreen()
        /**
         * Emits (action name, value) pairs; manageActions matches only the name, as a String.
         */
        val actionsListener: PublishSubject<Pair<Any, Any?>>
        /**
         * Emits (login, password, channel) triples from the OTP form.
         */
        fun sendCodeOTP(): Observable<Triple<String, String, String>>
        /**
         * Emits (channel, contact) pairs during account creation; manageSelection reads them in
         * that order.
         */
        fun sendCodeOTPLux(): Observable<Pair<String, String>>
    }

    /**
     * Implemented by the parent. This interactor calls it to leave the screen, change password, or
     * go to another flow.
     */
    interface ListenerNotConnected {
        /**
         * Receives the login whose password the server reported as expired.
         */
        fun attacheChangePassword(login: String)
        fun toNotConnected()
        fun toActiveSession()
        fun goToFirstAppScreen()
        fun goToLuxtrust()
        fun connect()
        fun loginInputToConnexion()
        fun goToWebContentViewer(
            url: String, title: String, context: EnumContextWebContentViewer,
            publishValidCGU: PublishSubject<Any>, params: WebViewSettings
        )
        fun onResetPassword()
    }
}
