/*
 * Prepares every outgoing OkHttp request for the backend and turns each answer into either a
 * usable response or a typed IOException. intercept first checks connectivity, then
 * manageSendSecuredRequest adds either an OIDC bearer token or the proxy ticket, signature,
 * timestamp and optional basic credentials, plus application, locale, gateway key and cookie
 * headers. The response is then screened in a fixed order: cancellation, unreachability, expired
 * proxy ticket, signature errors, 500 handling, non-2xx status and null body. A proxy ticket and a
 * cookie received in responses are stored and reused on later requests, and the cookie lives in
 * the companion, so all instances share it. Failures raised during screening close the response
 * and pass through showErrorMessage before being rethrown.
 */
package fr.jaltetra.ideocm.core.networking.interceptors

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.LocaleManager
import fr.jaltetra.ideocm.core.managers.OidcManager
import fr.jaltetra.ideocm.core.managers.ProxyTicketManager
import fr.jaltetra.ideocm.core.managers.SystemInteractionManager
import fr.jaltetra.ideocm.core.networking.NetworkErrorHandler
import fr.jaltetra.ideocm.core.networking.security.SecurityUtils
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.root.managers.RootManager
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException
import java.nio.charset.StandardCharsets

/**
 * Intercepter common à toutes les api
 */
open class GenericInterceptor(
    private val parentContext: Context,
    private val throwError500: Boolean,
    private val showErrorSnackMsg: Boolean = true
) : Interceptor {

    /** Named form of the API clients and interceptors (EdocInterceptor, FormInterceptor): every request here is signed and carries the app headers, so the flags have nothing to switch; 500 errors are thrown as for the others. */
    constructor(context: Context, addAuthorizationHeader: Boolean = true, shouldAddAppInfos: Boolean = true, appendAdditionnalsHeader: Boolean = true) : this(context, true)

    /**
     * Header name and value prefix for the OIDC branch, combined as "Bearer <token>" under
     * Authorization. That name is the same as HEADER_CREDENTIALS, but the two are set in exclusive
     * branches.
     */
    enum class OidcParams(val key: String) {
        WsHeader("Authorization"),
        WsHeaderValuePrefix("Bearer");
    }

    /**
     * Keeps the cookie only when set-cookie is present and non-empty, so a response without it
     * leaves the previous cookie in place. header() returns the last value when several are sent.
     */
    private fun handleProxyCookieFromResponse(response: Response) {
        if (!response.header(RECEIVED_COOKIE_KEY).isNullOrEmpty()) {
            proxyCookie = response.header(RECEIVED_COOKIE_KEY)
        }
    }

    /**
     * The expired and bad ticket codes both publish the same ProxyTicketHasExpired event. The true
     * result makes intercept throw an expired-session ResponseNotOk.
     */
    private fun handleProxyTicketExpired(response: Response): Boolean {
        val errorCode = response.headers["error_code"]
        if (errorCode == CODE_ERROR_EXPIRE_PROXY_TICKET || errorCode == CODE_ERROR_BAD_PROXY_TICKET) {
            RootManager.onProxyTicketExpired.onNext(RootManager.EnumProxyTicketExpired.ProxyTicketHasExpired)
            return true
        }
        return false
    }

    /**
     * A clock-difference code only throws. A missing timestamp, a missing signature or a corrupted
     * signature also publishes FirstKeyIsWrong before throwing. Any other error_code passes
     * through untouched.
     */
    private fun handleSignaturesError(response: Response) {
        val errorCode = response.headers["error_code"]
        if (errorCode != null) {
            when (errorCode) {
                CODE_ERROR_SIGNATURE_TIME_DIFFERENCE ->
                    throw ResponseNotOk(parentContext.getString(R.string.signature_timestamp_error))
                CODE_ERROR_SIGNATURE_MISSING_TIMESTAMP,
                CODE_ERROR_SIGNATURE_MISSING_SIGNATURE,
                CODE_ERROR_SIGNATURE_CORRUPTED -> {
                    RootManager.onSignatureError.onNext(SecurityUtils.Companion.EnumErrorSignature.FirstKeyIsWrong)
                    throw ResponseNotOk(parentContext.getString(R.string.signature_error_at_login))
                }
            }
        }
    }


    private fun hasError401(response: Response): Boolean {
        return response.code == 401
    }

    /**
     * A 500 is detected either from the HTTP status or from a status header equal to "500", so a
     * 200 response can still be handled as a 500.
     */
    private fun hasError500(response: Response): Boolean {
        if (response.code == 500) return true
        if (response.headers[STATUS_LABEL] == "500") return true
        return false
    }

    /**
     * Accepts the 2xx codes from 200 to 226 inclusive, so codes 227 to 299 count as errors.
     */
    private fun isResponseOk(responseCode: Int): Boolean {
        return responseCode in 200..226
    }

    /**
     * Hook for subclasses. The first value says whether to show a message, and the second replaces
     * the generic text when it is non-empty. The default keeps the generic text.
     */
    open fun getError500Msg(response: Response): Pair<Boolean, String> {
        return Pair(true, "")
    }

    /**
     * Hook for subclasses. Returning false makes an unreachable server raise ResponseUnreachable
     * with a null message, which showErrorMessage then ignores.
     */
    open fun hasToShowUnreachableError(chain: Interceptor.Chain): Boolean {
        return true
    }

    /**
     * Builds the decorated request and sends it. On success it returns the response. On failure it
     * returns null with true when the IOException message exactly matches one of
     * CANCELLATION_MESSAGES, or null with false for any other send failure.
     */
    private fun manageSendSecuredRequest(chain: Interceptor.Chain): Pair<Response?, Boolean> {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()
        val timestamp = System.currentTimeMillis()

        // Remove any proxy ticket header already present on the request.
        if (originalRequest.headers.any { it.first.equals(HEADER_PROXY_TICKET, true) }) {
            builder.removeHeader(HEADER_PROXY_TICKET)
        }

        val useOidc = OidcManager.isOidcEnable(parentContext)

        // With OIDC and a token, only the bearer header is added, with no proxy ticket, signature
        // or timestamp. When OIDC is enabled but has no token, execution falls to the else branch
        // with a null ticket.
        if (useOidc && OidcManager.instance.getAccessToken() != null) {
            val tokenToSend = OidcManager.instance.getAccessToken()
            tokenToSend?.let {
                builder.addHeader(
                    OidcParams.WsHeader.key,
                    "${OidcParams.WsHeaderValuePrefix.key} $it"
                )
            } ?: Timber.e("DLOG - ${this::class.java.simpleName} error, oidc access token is null")
            SecurityUtils.logRequestData(originalRequest)
        } else {

            val proxyTicketToSend = if (OidcManager.isOidcEnable(parentContext)) {
                null
            } else {
                ProxyTicketManager.getProxyTicket()
            }


            // Proxy ticket
            if (!proxyTicketToSend.isNullOrEmpty()) {
                // header() replaces any earlier value. Most headers below use addHeader, which
                // appends even if the original request already carried one.
                builder.header(HEADER_PROXY_TICKET, proxyTicketToSend)
            }

            // The signature is computed from the original request, the ticket and the same
            // timestamp later sent in the timestamp header, so these values must stay aligned.
            val signature =
                SecurityUtils.manageGenerateSignature(
                    parentContext,
                    originalRequest,
                    timestamp,
                    proxyTicketToSend
                )

            if (ConfigManager.serverParameters.usernameApp.isNotEmpty() && ConfigManager.serverParameters.passwordApp.isNotEmpty()) {
                if (ConfigManager.serverParameters.proxyVersion.isNotEmpty()) {
                    // Basic credentials are sent only for proxy versions below PM_MIN_SEC_VERSION,
                    // or from PM_MAX_UNSEC_VERSION up to but excluding PM_MAX_SEC_VERSION.
                    // Username, password and version must also all be non-empty.
                    if (ConfigManager.serverParameters.proxyVersion < ConfigManager.serverParameters.PM_MIN_SEC_VERSION ||
                        (ConfigManager.serverParameters.proxyVersion >= ConfigManager.serverParameters.PM_MAX_UNSEC_VERSION && ConfigManager.serverParameters.proxyVersion < ConfigManager.serverParameters.PM_MAX_SEC_VERSION)
                    ) {
                        builder.addHeader(
                            HEADER_CREDENTIALS,
                            Credentials.basic(
                                ConfigManager.serverParameters.usernameApp,
                                ConfigManager.serverParameters.passwordApp,
                                StandardCharsets.ISO_8859_1
                            )
                        )
                    }
                }
            }

            if (signature.isNotEmpty()) {
                builder.addHeader(HEADER_SIGNATURE, signature)
            }

            // Timestamp
            builder.addHeader(HEADER_TIMESTAMP, timestamp.toString())
        }

        // Application Profile ID
        builder.header(
            HEADER_APPLICATION_PROFILE_ID,
            ConfigManager.serverParameters.profilApplicatif
        )

        // Application ID
        builder.header(
            HEADER_APPLICATION_ID,
            ConfigManager.serverParameters.idApplication
        )

        // Locale
        val languageSelected = KeychainHelper.getPlainString(
            parentContext,
            "language_selected"
        )
        // The stored language name is mapped to its default locale code. An absent or empty value
        // sends no locale header.
        if (!languageSelected.isNullOrEmpty()) {
            builder.addHeader(
                HEADER_LOCALE,
                LocaleManager.getLocaleCodeByLanguage(languageSelected).defaultLocale
            )
        }

        ConfigManager.serverParameters.graviteeKeyApp?.let { graviteeKeyApp ->
            if (graviteeKeyApp.isNotBlank()) {
                builder.addHeader(GRAVITEE_KEY, graviteeKeyApp)
            }
        }

        // Replays the cookie captured from an earlier response by any instance.
        proxyCookie?.let { builder.addHeader(SEND_COOKIE_KEY, it) }

        val request: Request = builder.build()
        val headers = arrayListOf<String>()
        request.headers.forEach { header ->
            headers.add("${header.first}:${header.second}")
        }

        try {
            val response = chain.proceed(request)

            return Pair(response, false)
        } catch (e: IOException) {
            // Returning null here instead of throwing lets intercept turn every send failure into
            // RequestCanceled or ResponseUnreachable.
            return Pair(null, CANCELLATION_MESSAGES.contains(e.message))
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // Thrown before the try block, so this exception skips showErrorMessage and is reported
        // through NetworkErrorHandler instead.
        if (!SystemInteractionManager.hasInternetConnection(parentContext)) {
            NetworkErrorHandler.manageError(NetworkErrorHandler.NOT_CONNECTED)
            throw NoConnectivityException()
        }

        var unknownErrorMsg =
            parentContext.resources.getString(R.string.error_please_try_later)
        val serverNotReachableMsg = parentContext.resources.getString(R.string.network_timeout)

        var receivedResponse: Response? = null
        try {
            val (response, isCancelled) = manageSendSecuredRequest(chain)

            // RequestCanceled carries a null message, so showErrorMessage shows nothing for a
            // cancelled call.
            if (isCancelled) {
                throw RequestCanceled(null)
            }

            val originalResponse = response ?: throw if (hasToShowUnreachableError(chain)) {
                ResponseUnreachable(
                    serverNotReachableMsg
                )
            } else {
                ResponseUnreachable(null)
            }

            receivedResponse = originalResponse
            // Checked before signature errors and before any new proxy ticket is stored, so an
            // expired-ticket response never overwrites the saved ticket.
            if (handleProxyTicketExpired(originalResponse)) {
                throw ResponseNotOk(parentContext.resources.getString(R.string.expired_session))
            }

            handleSignaturesError(originalResponse)

            // A ticket sent back by the server replaces the saved one and is used on the next
            // request.
            originalResponse.headers[HEADER_PROXY_TICKET]?.let { proxyTicket ->
                ProxyTicketManager.setProxyTicket(proxyTicket)
            }

            handleProxyCookieFromResponse(originalResponse)

            if (!isResponseOk(originalResponse.code)) {
                Timber.d("DLOG : Ws Error ${originalResponse.code} : ${originalResponse.request.url.toUrl()}")
                if (!originalResponse.headers[ERROR_CODE].isNullOrEmpty()) {
                    Timber.d("DLOG : |-> - ErrorCode : ${originalResponse.headers[ERROR_CODE]}")
                }
                if (!originalResponse.headers[ERROR_CODE_DETAIL].isNullOrEmpty()) {
                    Timber.d("DLOG : |-> - ErrorDetail : ${originalResponse.headers[ERROR_CODE_DETAIL]}")
                }
                if (!originalResponse.headers[ERROR_MESSAGE].isNullOrEmpty()) {
                    Timber.d("DLOG : |-> - ErrorMessage : ${originalResponse.headers[ERROR_MESSAGE]}")
                }
            }

            // Example: with throwError500 true and the default hook, this throws
            // ResponseCode500(generic text, error_code). With throwError500 false, the snack bar
            // appears only when the status is 2xx, meaning the 500 came from the status header,
            // and the response then continues as a success.
            if (hasError500(originalResponse)) {
                val (hasToShowMsg, msg) = getError500Msg(originalResponse)
                if (hasToShowMsg) {
                    if (msg.isNotEmpty()) {
                        unknownErrorMsg = msg
                    }
                    // internal parameter is not set, default value is true
                    if (throwError500) {
                        throw ResponseCode500(unknownErrorMsg, originalResponse.headers[ERROR_CODE])
                    } else {
                        if (showErrorSnackMsg && isResponseOk(originalResponse.code)) {
                            UiDisplayerManager.showSimpleLongSnackBar(unknownErrorMsg)
                        }
                    }
                } else if (throwError500) {
                    throw ResponseCode500(null,
                        originalResponse.headers[ERROR_CODE],
                        false
                    )
                }
            }



            // A 500 also reaches this check when throwError500 is false, and it then ends as
            // ResponseNotOk with the generic or hook text.
            if (!isResponseOk(originalResponse.code)) {
                throw ResponseNotOk(unknownErrorMsg)
            }

            originalResponse.body
                ?: throw ResponseBodyNullException(unknownErrorMsg)

            return originalResponse

        } catch (e: IOException) {
            // Closes the received response on every failure so its connection is released, then
            // shows the error and rethrows it to the caller.
            receivedResponse?.close()
            showErrorMessage(e)
            throw e
        }

    }

    /**
     * Shows nothing when snack messages are off, when the message is null, or for a
     * ResponseCode500 built with showSnackError false. Text from error_code onwards is cut, so
     * "Try later error_code:X" becomes "Try later ". Timeouts and ResponseUnreachable show the
     * fixed server-unreachable text.
     */
    open fun showErrorMessage(e: IOException) {
        if (showErrorSnackMsg && e.message != null) {
            val isTypeCode500 = e is ResponseCode500
            if (isTypeCode500) {
                if (!(e as ResponseCode500).showSnackError) {
                    return
                }
            }

            var msg = e.message ?: ""
            if (msg.contains(ERROR_CODE)) {
                msg = msg.substringBefore(ERROR_CODE)
            }

            when (e) {
                is ResponseNotOk, is ResponseBodyNullException, is ResponseCode500 ->
                    UiDisplayerManager.showSimpleShortSnackBar(msg)
            }


            when (e) {
                is SocketTimeoutException, is ResponseUnreachable ->
                    UiDisplayerManager.showSimpleShortSnackBar(
                        parentContext.resources.getString(R.string.server_unreachable)
                    )
            }
        }
    }

    /**
     * Header names and server error codes matched against response headers. OkHttp compares header
     * names case-insensitively.
     */
    companion object {
        const val HEADER_APPLICATION_ID = "idApplication"
        const val HEADER_APPLICATION_PROFILE_ID = "idApplicationProfile"
        const val HEADER_CREDENTIALS = "Authorization"
        const val PROXY_TICKET_FIELD = "proxyticket"
        private const val HEADER_PROXY_TICKET = PROXY_TICKET_FIELD
        const val HEADER_SIGNATURE = "signature"
        const val HEADER_TIMESTAMP = "timestamp"
        const val HEADER_LOCALE = "locale"

        const val STATUS_LABEL = "status"
        private const val CODE_ERROR_EXPIRE_PROXY_TICKET = "expire.proxyTicket.header"
        private const val CODE_ERROR_BAD_PROXY_TICKET = "bad.proxyTicket.header"
        private const val CODE_ERROR_SIGNATURE_MISSING_TIMESTAMP = "need.timestamp.header"
        private const val CODE_ERROR_SIGNATURE_MISSING_SIGNATURE = "need.signature.header"
        private const val CODE_ERROR_SIGNATURE_CORRUPTED = "incorrect.signature"
        private const val CODE_ERROR_SIGNATURE_TIME_DIFFERENCE = "timestamp.difference"

        const val ERROR_CODE = "error_code"
        const val ERROR_CODE_DETAIL = "error_detail"
        const val ERROR_MESSAGE = "error_message"

        private val RECEIVED_COOKIE_KEY = "set-cookie"
        private val SEND_COOKIE_KEY = "Cookie"
        /**
         * Shared by all interceptor instances. handleProxyCookieFromResponse writes it, and each
         * request build reads it.
         */
        private var proxyCookie: String? = null

        /**
         * Compared with the whole exception message, so only an exact match counts as a
         * cancellation.
         */
        val CANCELLATION_MESSAGES = listOf("Canceled", "Socket closed")

        private val GRAVITEE_KEY = "X-Gravitee-Api-Key"

        /**
         * Reverses the suffix built by ResponseCode500. "Try later error_code:X" gives "X", and a
         * message without error_code gives null.
         */
        fun getErrorCodeFromThrowableMsg(throwableMessage: String?): String? {
            if (throwableMessage != null && throwableMessage.contains(ERROR_CODE)) {
                return throwableMessage.substringAfter("$ERROR_CODE:")
            }
            return null
        }

    }

    // Last path segment of the request URL, without its query.
    fun getWSRequestName(request: Request): String {
        val requestURL = request.url.toUrl().toString()
        // Example: .../api/searchIdentityByHL7Idnat?id=1 gives searchIdentityByHL7Idnat.
        return requestURL.substringAfterLast("/").substringBefore("?")
    }

    class NoConnectivityException : IOException() {
        override val message: String
            get() {
                return "No Internet Connection"
            }

    }

    /**
     * Inner, like the exception classes below, so each instance is tied to the interceptor that
     * throws it.
     */
    inner class ResponseNotOk(errorMsg: String) : IOException() {
        val msg: String = errorMsg

        override val message: String
            get() {
                return msg
            }

    }

    inner class RequestCanceled(errorMsg: String?) : IOException() {
        val msg: String? = errorMsg

        override val message: String?
            get() {
                return msg
            }

    }

    inner class ResponseBodyNullException(errorMsg: String) : IOException() {
        val msg: String = errorMsg

        override val message: String
            get() {
                return msg
            }

    }

    inner class ResponseUnreachable(errorMsg: String?) : IOException() {
        val msg: String? = errorMsg

        override val message: String?
            get() {
                return msg
            }

    }

    /**
     * The init block appends " error_code:<code>" to the message. With a null message the text
     * starts with "null", as in "null error_code:X".
     */
    inner class ResponseCode500(
        errorMsg: String?,
        errorCode: String? = null,
        val showSnackError: Boolean = true
    ) : IOException() {

        var msg: String? = errorMsg

        override val message: String?
            get() {
                return msg
            }

        init {
            if (errorCode != null) {
                msg = "$msg $ERROR_CODE:$errorCode"
            }
        }
    }

}
