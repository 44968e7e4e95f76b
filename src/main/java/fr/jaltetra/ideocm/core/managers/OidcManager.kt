/*
 * Runs an OpenID Connect login, token refresh and logout flow on top of AppAuth, with one shared
 * instance holding the current AuthState and the refresh timer. getAuthConfig fetches the issuer's
 * discovery document and creates a fresh AuthState. requestAuthorizationCode then opens a custom
 * tab through MainActivity.startActivityForResult; the result intent goes to
 * getAuthCodeDataFromIntent, and the returned response goes to exchangeAuthCodeByTokens. Every
 * change to the state is written to KeychainHelper as JSON under "oidc_auth_state", and a
 * Timer-based routine refreshes tokens at three quarters of the access token lifetime.
 * closeSession listens on MainActivity's stream for the end-session result before it launches the
 * logout page.
 */
package fr.jaltetra.ideocm.core.managers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.JWTUtils

import io.reactivex.disposables.CompositeDisposable

import java.util.Collections
import java.util.Timer
import java.util.TimerTask

import kotlin.concurrent.thread

import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest
import net.openid.appauth.EndSessionResponse
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenResponse
import net.openid.appauth.browser.BrowserAllowList
import net.openid.appauth.browser.VersionedBrowserMatcher

import org.json.JSONObject

import timber.log.Timber

class OidcManager {

    companion object {
        private const val REDIRECTION_PARAM = "oauth2redirect"
        private const val FAST_REFRESH_PERIOD_SEC = 5L
        private var _instance: OidcManager? = null
        val instance: OidcManager @JvmName("instance") get() = getInstance()
        /**
         * Creates the instance on the first call and returns the same one afterwards, so authState
         * and routineTimer are shared by every caller.
         */
        fun getInstance() = _instance ?: OidcManager().also {
            _instance = it
        }
        /**
         * Returns false for one stored build value whatever the remote config says; otherwise it
         * follows the config's oidc isActive flag.
         */
        fun isOidcEnable(context: Context) : Boolean {
            val fbValidationBuild = KeychainHelper.getLongValue(context, "fb_validation_build")
            // OIDC is disabled for this validation build
            if (fbValidationBuild == 50200L) return false
            return ConfigManager.getConfig().features.oidc.isActive
        }

        @JvmStatic
        fun deliverTokenExchange(oidcManager: OidcManager, context: Context, successCallback: (Boolean) -> Unit, tokenResponse: TokenResponse?, exception: AuthorizationException?) {
            if (tokenResponse != null) {
                Timber.d("DLOG - OidcManager oidc tokens ok")
                oidcManager.authState?.update(tokenResponse, exception)
                oidcManager.writeAuthStateIntoStorage(context)
            } else {
                Timber.e("DLOG - OidcManager exception getting tokens")
            }
            successCallback.invoke(tokenResponse != null)
        }
    }

    /**
     * Request codes passed to startActivityForResult, so a result can be matched to the
     * authorization or end-session request that produced it.
     */
    enum class ActivityResults(val code: Int) {
        AuthCodeRequest(505),
        LogoutRequest(506)
    }

    /**
     * Claim names read from decoded JWT payloads, for example by getAccessTokenLifeTime and
     * savePayloadDataIntoKeychain.
     */
    enum class TokenKeys(val key: String) {
        ExpirationTime("exp"),
        AuthorizationTime("auth_time"),
        Iat("iat"),
        IdNat("Personne.idNat"),
        Gender("gender"),
        CompleteName("name"),
        Login("preferred_username"),
        FirstName("given_name"),
        LastName("family_name")
    }

    /**
     * Invoked by the refresh routine when a refresh fails with anything other than a network
     * error, after the timer has been stopped.
     */
    interface OidcRoutineListener {
        fun onRefreshImpossible()
    }

    /**
     * Stays null until getAuthConfig or readAuthStateFromStorage sets it, and is set back to null
     * after a confirmed logout; most methods silently do nothing while it is null.
     */
    var authState: AuthState? = null
    /**
     * Non-null only while a refresh routine is scheduled; startRefreshRoutine will not start a
     * second timer while this is set.
     */
    private var routineTimer: Timer? = null

    private fun getClientId(): String = ConfigManager.getConfig().features.oidc.clientId
    private fun getDefaultUrlHeader(): String = ConfigManager.getConfig().features.oidc.defaultUrlHeader
    private fun getDefaultRedirectUri(): String = "mc.gouv.monacosante.patient:/oauth2redirect".also {
        Timber.d("DLOG - redirectUri : $it")
    }
    /**
     * Collects a message for each empty config value and shows them together in one long snackbar;
     * returns true only when both clientId and defaultUrlHeader are non-empty.
     */
    private fun isOidcDataCorrect () : Boolean {
        var dataMissing = ""
        if (this.getClientId().isEmpty()) dataMissing += "Error config clientId is empty"
        if (this.getDefaultUrlHeader().isEmpty()) dataMissing += "\nError config defaultUrlHeader is empty"
        return (dataMissing.isEmpty()).also {
            if (!it) UiDisplayerManager.showSimpleLongSnackBar(dataMissing) }
    }

    fun getAccessToken(): String? {
        return this.authState?.accessToken
    }
    /**
     * Decodes the current access token's payload with JWTUtils.getPayloadByBase64. It returns null
     * when there is no AuthState or no token, and it passes decoding errors on to the caller.
     */
    @Throws(Exception::class)
    fun getAccessTokenPayload(): JSONObject? {
        return this.authState?.accessToken?.let {
            JWTUtils.getPayloadByBase64(it)
        }
    }
    @Throws(Exception::class)
    fun getIdTokenPayload(): JSONObject? {
        return this.authState?.idToken?.let {
            JWTUtils.getPayloadByBase64(it)
        }
    }
    @Throws(Exception::class)
    fun getRefreshTokenPayload(): JSONObject? {
        return this.authState?.refreshToken?.let {
            JWTUtils.getPayloadByBase64(it)
        }
    }
    /**
     * Lifetime in seconds is exp minus iat; with exp 5000 and iat 1400 it returns 3600. A missing
     * claim makes getLong throw, and the catch turns that error, like any other, into null, so the
     * refresh routine gets no period.
     */
    private fun getAccessTokenLifeTime(): Long? {
        return try {
            val atpAccessToken = getAccessTokenPayload()
            val exp = atpAccessToken?.getLong(TokenKeys.ExpirationTime.key)
            val iat = atpAccessToken?.getLong(TokenKeys.Iat.key)
            (exp?.minus(iat ?: exp))?.also {
                Timber.i("DLOG - getAccessTokenLifeTime : $it sec")
            }
        } catch (e: Exception) {
            Timber.e("DLOG - getAccessTokenLifeTime - $e")
            null
        }
    }

    /**
     * Logs out through the end-session endpoint. Only when the returned intent carries an
     * EndSessionResponse does it stop the refresh routine, drop the in-memory state and delete the
     * stored JSON before reporting true.
     */
    fun closeSession(context: Context,
                     successCallback: (Boolean) -> Unit) {
        Timber.i("DLOG - OidcManager - closeSession request")
        val disposable = CompositeDisposable()
        // The subscription is registered before endSession launches the browser, so the logout
        // result posted on the stream is seen.
        disposable.add(MainActivity.mainActivityStream.subscribe {
            if (it.first == MainActivity.Companion.MainActivityStreamKeys.OidcLogoutResult) {
                val d = it.second
                if (d is Pair<*, *>) {
                    val resultCode = d.first
                    val resultIntent = d.second

                    if (resultCode is Int &&
                        (resultIntent == null || resultIntent is Intent)) {
                        this.checkLogoutActivityResult(
                            context = context,
                            resultCode = resultCode,
                            resultData = resultIntent
                        ) { isLoggedOut ->
                            if (isLoggedOut) {
                                stopRefreshRoutine()
                                this.authState = null
                                KeychainHelper.removeValue(context, "oidc_auth_state")
                                Timber.i("DLOG - ${this.javaClass.simpleName} oidc session closed and cleared")
                            }
                            successCallback.invoke(isLoggedOut)
                        }
                    }
                }
            }
            // This line runs for every event, so the subscription ends after the first event it
            // receives, whatever its key.
            disposable.dispose()
        })
        endSession(context)
    }
    private fun checkLogoutActivityResult(context: Context,
                                          resultCode: Int,
                                          resultData: Intent?,
                                          successCallback: (Boolean) -> Unit) {
        // A cancelled result neither parses the intent nor invokes successCallback, so the
        // callback given to closeSession is not called either.
        if (resultCode == Activity.RESULT_CANCELED) {
            Timber.i("DLOG - checkLogoutActivityResult cancelled")
        } else {
            getLogoutDataFromIntent(context, resultData) { data ->
                Timber.i("DLOG - getDataFromIntent success = ${data != null}")
                successCallback.invoke(data != null)
            }
        }
    }
    private fun endSession(context: Context) {
        // Nothing is launched when there is no AuthState or no stored service configuration. The
        // id token hint and the same redirect URI used for login go into the request, and context
        // must be MainActivity for the cast below.
        this.authState?.let {
            it.authorizationServiceConfiguration?.let { config ->
                val endSessionRequest = EndSessionRequest.Builder(config)
                    .setIdTokenHint(this.authState?.idToken)
                    .setPostLogoutRedirectUri(Uri.parse(getDefaultRedirectUri()))
                    .build()
                val authService = AuthorizationService(context)
                val intent = authService.getEndSessionRequestIntent(
                    endSessionRequest,
                    authService.createCustomTabsIntentBuilder().build())
                (context as MainActivity).startActivityForResult(intent, ActivityResults.LogoutRequest.code)
            }
        }
    }
    private fun getLogoutDataFromIntent(context: Context,
                                        resultData: Intent?,
                                        callback: (EndSessionResponse?) -> Unit) {
        Timber.d("DLOG - OidcManager getLogoutDataFromIntent")
        // A null intent invokes no callback. Otherwise the callback gets an EndSessionResponse
        // only if the AppAuth response extra is present, and null if it is not.
        resultData?.let { data ->
            val authResponse =
                if (!data.hasExtra("net.openid.appauth.EndSessionResponse"))
                    null
                else
                    EndSessionResponse.fromIntent(data)

            AuthorizationException.fromIntent(data)

            callback.invoke(authResponse)
        }
    }

    fun getAuthCodeDataFromIntent(context: Context,
                               resultData: Intent?,
                               successCallback: (AuthorizationResponse?) -> Unit) {
        Timber.d("DLOG - OidcManager getAuthCodeDataFromIntent")
        // Merges the authorization response, or the exception carried by the intent, into
        // authState and persists it before handing the response back. A null intent yields null
        // without touching the state.
        if (resultData != null) {
            val authResponse =
                if (!resultData.hasExtra("net.openid.appauth.AuthorizationResponse"))
                    null
                else
                    AuthorizationResponse.fromIntent(resultData)
            val authException = AuthorizationException.fromIntent(resultData)
            authState?.update(authResponse, authException)
            writeAuthStateIntoStorage(context)
            successCallback.invoke(authResponse)
        } else {
            successCallback.invoke(null)
        }
    }
    /**
     * Builds the token request from the authorization response and sends it. The result goes to an
     * OidcAuthCallback built from the caller's callback, this manager and the context.
     */
    fun exchangeAuthCodeByTokens(context: Context,
                                 authResp: AuthorizationResponse,
                                 successCallback: (Boolean) -> Unit
    ) {
        val authService = AuthorizationService(context)
        authService.performTokenRequest(authResp.createTokenExchangeRequest(), OidcAuthCallback(successCallback, this, context))
    }
    private fun writeAuthStateIntoStorage(context: Context) {
        // Does nothing when authState is null, so a missing state never overwrites the stored
        // JSON.
        authState?.let { state ->
            val jsonString = state.jsonSerializeString()
            KeychainHelper.setStringValue(context, jsonString, "oidc_auth_state")
        }
    }
    private fun readAuthStateFromStorage(context: Context) {
        // Afterwards authState is never null: it holds the stored JSON when present, and otherwise
        // an empty AuthState with no configuration or tokens.
        KeychainHelper.getStringValue(context, "oidc_auth_state")?.let {
            authState = AuthState.jsonDeserialize(it)
            Timber.i("DLOG - OidcManager readAuthStateFromStorage get previous")
        } ?: run {
            authState = AuthState()
            Timber.i("DLOG - OidcManager readAuthStateFromStorage create new")
        }
    }

    /**
     * OIDC config part 1
     */
    fun getAuthConfig(context: Context, callback: (AuthorizationServiceConfiguration?) -> Unit) {
        Timber.d("DLOG - OidcManager getAuthConfig")
        if (isOidcDataCorrect()) {
            val uri = Uri.parse(getDefaultUrlHeader())
                .buildUpon()
                .appendPath(".well-known")
                .appendPath("openid-configuration")
                .build()
            AuthorizationServiceConfiguration.fetchFromUrl(uri) { serviceConfiguration, ex ->
                if (ex == null && serviceConfiguration != null) {
                    authState = AuthState(serviceConfiguration)
                    writeAuthStateIntoStorage(context)
                    callback.invoke(serviceConfiguration)
                } else {
                    callback.invoke(null)
                }
            }
        }
        else {
            callback.invoke(null)
        }
    }

    /**
     * OIDC config part 2
     */
    fun requestAuthorizationCode(
        context: Context,
        serviceConfig: AuthorizationServiceConfiguration
    ) {
        Timber.d("DLOG - OidcManager requestAuthorizationCode")
        // Asks for the openid scope, with prompt=login so the provider shows its login screen even
        // when a session exists, plus a "language" parameter taken from the stored selection.
        val authRequest = AuthorizationRequest.Builder(
            serviceConfig,
            getClientId(),
            ResponseTypeValues.CODE,
            Uri.parse(getDefaultRedirectUri()))
            .let {
                val selectedLanguage = KeychainHelper
                    .getPlainString(context, "language_selected")
                Timber.i("DLOG - OidcManager - selectedLanguage : $selectedLanguage")
                it.setScope("openid")
                it.setAdditionalParameters(mapOf(Pair("language", selectedLanguage)))
                it.setPrompt("login")
                it.build()
            }
        // Only the two custom-tab browser matchers listed may open the page; the intent is started
        // from MainActivity with the AuthCodeRequest code.
        AppAuthConfiguration.Builder()
            .setBrowserMatcher(
                BrowserAllowList(
                    VersionedBrowserMatcher.CHROME_CUSTOM_TAB,
                    VersionedBrowserMatcher.SAMSUNG_CUSTOM_TAB
                )
            )
            .build()
            .let {
                AuthorizationService(context, it)
            }
            .let {
                val customTabsIntent = it.createCustomTabsIntentBuilder()
                val intent = it.getAuthorizationRequestIntent(authRequest, customTabsIntent.build())
                (context as MainActivity)
                    .startActivityForResult(intent, ActivityResults.AuthCodeRequest.code)
            }
    }

    /**
     * Fonction qui sert a demander des nouveaux tokens si les valeurs en cours sont anciennes ou qu'un rafraichissement forcé est demandé.
     * @param context : le contexte de l'appelant
     * @param forceRefresh : force le rafraichissement des tokens si activé.
     * @param successCallback : le callback appelé avec le résultat de la requête.
     */
    fun requestFreshTokens(context: Context,
                           forceRefresh: Boolean = false,
                           successCallback: (Boolean, AuthorizationException?) -> Unit) {
        // AppAuth refreshes when this flag is set or when the access token has expired. Passing
        // false therefore also clears a flag set earlier. With no AuthState, no request is made
        // and successCallback is never invoked.
        this.authState?.needsTokenRefresh = forceRefresh

        this.authState?.let { authState ->

            val authService = AuthorizationService(context)
            val tokenAdditionnalParams: Map<String, String> = Collections.emptyMap()

            authState.performActionWithFreshTokens(authService, tokenAdditionnalParams) { _, _, ex ->
                authService.dispose()
                if (ex != null) {
                    Timber.e("DLOG - OidcManager error fresh token failed : ${ex.message}")
                    successCallback.invoke(false, ex)
                } else {
                    // Saved only on success, because a successful refresh may have replaced the
                    // tokens held in authState.
                    writeAuthStateIntoStorage(context)
                    successCallback.invoke(true, null)
                }
            }
        }
    }

    /**
     * Arrête la routine de rafraichissement de tokens.
     */
    fun stopRefreshRoutine() {
        Timber.i("DLOG - OidcManager - stopRefreshRoutine")
        // Cancelling stops future runs only; a refresh already started on its own thread still
        // completes and calls back.
        routineTimer?.cancel()
        routineTimer = null
    }

    /**
     * Creer/renouveler la routine de rafraichissement de tokens
     * @param forceFastRefresh : utilise la periode de refresh rapide si activé.
     */
    fun startRefreshRoutine(context: Context,
                            listener: OidcRoutineListener? = null,
                            forceFastRefresh: Boolean = false,
                            ignoreInitDelay: Boolean = false) {
        // Refuses to run while another timer exists or before any AuthState is present; use
        // restartRoutine to replace a running routine.
        if (routineTimer == null && authState != null) {
            // In normal mode the period is 75% of the token lifetime, so 3600 s gives 2700 s; fast
            // mode uses a fixed 5 s. When the lifetime cannot be read, no timer is created.
            val period = if (!forceFastRefresh)
                getAccessTokenLifeTime()?.let {
                    (it.toFloat() * 0.75).toLong()
                }
            else
                FAST_REFRESH_PERIOD_SEC
            // By default the first refresh happens one full period after start, for example after
            // 2700 s; ignoreInitDelay makes it fire at once.
            val initDelay = if (ignoreInitDelay || period == null) 0L else period
            Timber.i("DLOG - OidcManager - startRefreshRoutine - period:$period")
            period?.let {
                routineTimer = Timer()
                routineTimer?.scheduleAtFixedRate(
                    object : TimerTask() {
                        override fun run() {
                            // Each tick forces a refresh on a new thread, so the Timer thread is
                            // never held up by the callback's work.
                            thread {
                                requestFreshTokens(context, true) { success, ex ->
                                    Timber.i("DLOG - ${this@OidcManager.javaClass.simpleName} - routine pass result :$success")
                                    if (success) {
                                        // A success in fast mode means the network is back, so the
                                        // routine restarts with the normal period computed from
                                        // the new token.
                                        if (forceFastRefresh) {
                                            restartRoutine(context, false)
                                        }
                                    } else {
                                        Timber.e("DLOG - requestFreshTokens fails - ${ex?.code}/${ex?.type}/${ex?.message}")
                                        // AuthorizationException equality compares type and code.
                                        // A network error in normal mode switches to 5 s retries;
                                        // in fast mode the existing timer keeps retrying.
                                        if (ex != null && ex == AuthorizationException.GeneralErrors.NETWORK_ERROR) {
                                            if (!forceFastRefresh) {
                                                Timber.i("DLOG - ${this@OidcManager.javaClass.simpleName} - routine - NETWORK_ERROR detected")
                                                restartRoutine(context, true)
                                            }
                                        } else {
                                            // Any other failure, including one with no exception,
                                            // ends the routine and notifies the listener.
                                            stopRefreshRoutine()
                                            listener?.onRefreshImpossible()
                                        }
                                    }
                                }
                            }
                        }
                    },
                    initDelay * 1000,
                    period * 1000
                )
            } ?: run {
                Timber.e("DLOG - OidcManager - period is null")
            }
        }
    }

    /**
     * The listener is not passed on, so a routine restarted here calls no onRefreshImpossible;
     * ignoreInitDelay stays false, so even fast mode waits 5 s before its first refresh.
     */
    fun restartRoutine(context: Context, forceFastRefresh: Boolean = false) {
        stopRefreshRoutine()
        startRefreshRoutine(context, forceFastRefresh = forceFastRefresh)
    }

    @Throws(Exception::class)
    fun savePayloadDataIntoKeychain(context: Context) {
        // Each pair maps a keychain key to the access token claim stored under it.
        val dataKeys = listOf(
            Pair("user_login", TokenKeys.Login),
            Pair("prenom", TokenKeys.FirstName),
            Pair("nomFamille", TokenKeys.LastName),
        )
        val atp = getAccessTokenPayload()
        dataKeys.forEach {
            // getString throws when a claim is missing, so the loop stops there and the exception
            // reaches the caller; values saved earlier in the loop stay stored.
            atp?.getString(it.second.key)?.let { data ->
                KeychainHelper.setStringValue(context, data, it.first)
            }
        }
    }

    fun isLocalAuthStateValid(context: Context,
                              callback: (Boolean) -> Unit) {
        // The persisted state is loaded only when none is in memory. The check then refreshes only
        // if the token has expired, because forceRefresh defaults to false.
        this.authState ?:readAuthStateFromStorage(context)
        requestFreshTokens(context) { success, _ ->
            callback.invoke(success)
        }
    }
}
