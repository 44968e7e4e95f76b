/*
 * Holds the proxy ticket as a process-wide string and sends keep-alive requests to the connection
 * API. sendKeepAlive builds a CovotemKeepAliveInfo from device data, keychain values and the
 * caller's arguments. It wraps that in a RequestKeepAlive, enqueues it and hands the outcome to
 * the given listener. setProxyTicket and getProxyTicket share the PROXY_TICKET field.
 * isProxyTicketExpirated reads the ticket through getProxyTicket, decodes its payload and compares
 * a date parsed from it with the current time.
 */
package fr.jaltetra.ideocm.core.managers

import android.content.Context
import android.os.Build
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.CovotemKeepAliveInfo
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.RequestKeepAlive
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.networking.ConnexionApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.utils.JWTUtils
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import timber.log.Timber
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProxyTicketManager {

    companion object {

        const val ENGINE = "LIVESWITCH"
        const val CLIENT_TYPE = "CLIENT_MOBILE"
        const val OS = "ANDROID"
        /**
         * An empty string means no ticket is set, and getProxyTicket turns it into null.
         */
        private var PROXY_TICKET: String = ""

        private const val EXPIRATION_DATE: String = "iat"
        /**
         * Pattern for the date string found in the ticket payload: an English month abbreviation,
         * the day, the year, and a 12-hour time with an AM/PM marker.
         */
        private const val FORMAT_PROXY_DATE = "MMM dd, yyyy hh:mm:ss a"

        fun sendKeepAlive(
            context: Context,
            webserviceCallbackListener: WebserviceCallbackListener,
            keepAliveOn: String,
            idSalle: String? = null,
            webRTCSessionID: String? = null,
            strategie: String? = null
        ) {
            // When the app is offline the listener gets onNotConnected, and no request is built or
            // sent.
            if (!NetworkStateManager.isAppConnected()) {
                webserviceCallbackListener.onNotConnected(WebserviceCallbackListener.notConnectedCall)
                return
            }

            val requestCovotemKeepAliveInfo = CovotemKeepAliveInfo()
            requestCovotemKeepAliveInfo.setLogin(
                KeychainHelper.getStringValue(
                    context,
                    "user_login"
                )
            )
            requestCovotemKeepAliveInfo.setOs(OS)
            requestCovotemKeepAliveInfo.setOsVersion(Build.VERSION.RELEASE)
            // A fixed version identifier that goes out with every keep-alive request.
            requestCovotemKeepAliveInfo.setIdVersion("5.0.1.0--20250528142840")
            requestCovotemKeepAliveInfo.setKeepOn(keepAliveOn)
            requestCovotemKeepAliveInfo.setIdSalle(idSalle)
            requestCovotemKeepAliveInfo.setPushId(
                KeychainHelper.getStringValue(
                    context,
                    "notifs_push_token"
                )
            )
            requestCovotemKeepAliveInfo.setIdEquipement(Build.MODEL)
            requestCovotemKeepAliveInfo.setComment("") //non renseigné pour le moment
            requestCovotemKeepAliveInfo.setClientType(CLIENT_TYPE)
            requestCovotemKeepAliveInfo.setWebRtcSessionID(webRTCSessionID)
            requestCovotemKeepAliveInfo.setStrategie(strategie)

            // The engine name is sent only when a room id is present; a null or empty idSalle
            // leaves it unset.
            if (!idSalle.isNullOrEmpty()) {
                requestCovotemKeepAliveInfo.setMoteur(ENGINE)
            }

            val requestFeed = RequestKeepAlive()
            requestFeed.setCovotemKeepAliveInfo(requestCovotemKeepAliveInfo)

            // A new ConnexionApiClient is built from the current config on each call. The request
            // is enqueued asynchronously, and both success and failure go straight to the caller's
            // listener with no processing here.
            ConnexionApiClient(ConfigManager.config, context).api.keepAlive(requestFeed)
                .enqueue(object :
                    Callback<Boolean> {
                    override fun onFailure(call: Call<Boolean>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<Boolean>,
                                            response: Response<Boolean>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
        }

        fun getProxyTicket(): String? {
            synchronized(PROXY_TICKET) {
                // An empty string counts as no ticket, so callers only ever see null or a
                // non-empty value.
                if (PROXY_TICKET.isEmpty()) {
                    return null
                }
                return PROXY_TICKET
            }
        }

        /**
         * A missing date counts as expired. This returns true when there is no ticket, no decoded
         * payload, or a payload entry that is absent or not a string.
         */
        fun isProxyTicketExpirated(): Boolean {
            val proxyTicketExpirationDate = getProxyTicketExpirationDate()
            return if (proxyTicketExpirationDate == null) {
                true
            } else {
                // The ticket is expired once its parsed time in milliseconds is strictly before
                // now.
                proxyTicketExpirationDate < System.currentTimeMillis()
            }
        }

        /**
         * The dateExpiration is expressed in long millis
         */
        private fun getProxyTicketExpirationDate(): Long? {
            var dateExpirationProxy: Long? = null

            val proxyTicket = getProxyTicket()
            if (proxyTicket != null) {
                // JWTUtils reads the payload from the ticket, and the value under the
                // EXPIRATION_DATE key is read as a formatted date string, not as a number.
                val headerJson = JWTUtils.getPayloadByBase64(proxyTicket)
                val simpleDateFormat = SimpleDateFormat(FORMAT_PROXY_DATE, Locale.ENGLISH)
                val strDate = headerJson?.get(EXPIRATION_DATE)
                if (strDate is String) {
                    // SimpleDateFormat.parse throws ParseException when the string does not match
                    // FORMAT_PROXY_DATE. Nothing here catches it, so it reaches whoever called
                    // isProxyTicketExpirated.
                    val date: Date? = simpleDateFormat.parse(strDate)
                    dateExpirationProxy = date?.time
                }

            }

            return dateExpirationProxy

        }

        fun setProxyTicket(newPT: String) {
            synchronized(PROXY_TICKET) {
                Timber.d(" setting proxy ticket ")
                // Only a different value is written, and storing an empty string makes
                // getProxyTicket return null afterwards.
                if (PROXY_TICKET != newPT) {
                    PROXY_TICKET = newPT
                }
            }
        }
    }
}
