/*
 * Wraps two Retrofit endpoints, one fetching the user's badge gratifications and one posting a
 * gamification event, and forwards each asynchronous result unchanged to a
 * WebserviceCallbackListener. Both calls go out only when NetworkStateManager reports the app
 * connected. Otherwise they return without touching the listener, so callers get no callback at
 * all. Each call builds a new API client from the current configuration. The constants fix the
 * gratification type and sort order, and public getters expose them.
 */
package fr.jaltetra.ideocm.gamification.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.event.model.SendEventResponse
import com.jaltetra.product.mrd.proxymobile.api.android.gamification.model.GratificationsResponse
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.EventsApiClient
import fr.jaltetra.ideocm.core.networking.GamificationApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import kotlin.jvm.JvmStatic
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GamificationWebServicesManager {

    companion object {

        private const val SORT_TYPE = "DATE_ACQUISITION"
        private const val GRATIFICATION_TYPE = "BADGE"
        /**
         * Filters left null are passed through as null, and the last two API arguments are always
         * null.
         */
        @JvmStatic
        fun fetchUserGratifications(context: Context, webserviceCallbackListener: WebserviceCallbackListener,
                                    isWin: Boolean? = null,
                                    countWonGratification: Int? = null,
                                    countLockedGratification: Int? = null,
                                    returnPalliate: Boolean? = null,
                                    returnAvailableGratif: Boolean? = null,
                                    progressPercent: Boolean? = null) {

            if (NetworkStateManager.isAppConnected()) {
                // idNat holds two parts joined by ';': "A;B" gives idNat "A" and idAccount "B".
                // Without a ';', both values are the whole string.
                val idNat = User.getInstance().idNat.substringBefore(";")
                val idAccount = User.getInstance().idNat.substringAfter(";")

                // The account id goes first and the idNat second, matching the API method's
                // parameter order.
                getApi(context).api.getGratifications(idAccount, idNat, GRATIFICATION_TYPE,
                        isWin, SORT_TYPE, countWonGratification, countLockedGratification, returnPalliate, returnAvailableGratif, progressPercent, null, null)
                        .enqueue(object : Callback<GratificationsResponse> {
                            override fun onFailure(call: Call<GratificationsResponse>, t: Throwable) {
                                webserviceCallbackListener.onFailure(call, t)
                            }

                            override fun onResponse(call: Call<GratificationsResponse>,
                                                    response: Response<GratificationsResponse>) {
                                // Non-success HTTP responses are forwarded too; their body is
                                // null, which GamificationManager treats as a failure.
                                webserviceCallbackListener.onResponse(call, response)
                            }
                        })
            }
        }

        @JvmStatic
        fun sendGamificationEvent(context: Context, webserviceCallbackListener: WebserviceCallbackListener, typeCode: String){
            // The user's names are read before the connectivity check and sent together with
            // typeCode.
            val firstName = User.getInstance().firstName
            val lastName = User.getInstance().lastName

            if (NetworkStateManager.isAppConnected()) {
                EventsApiClient(ConfigManager.getConfig(), context).api.sendGamificationEvent(typeCode, firstName, lastName).enqueue(object : Callback<SendEventResponse> {
                    override fun onResponse(call: Call<SendEventResponse>, response: Response<SendEventResponse>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                    override fun onFailure(call: Call<SendEventResponse>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }
                })
            }
        }

        /**
         * A new client is created on every request from the configuration at that moment.
         */
        private fun getApi(context: Context): GamificationApiClient {
            return GamificationApiClient(ConfigManager.getConfig(), context);
        }

        /**
         * Exposes the private constant for callers outside this class.
         */
        fun getGRATIFICATION_TYPE(): String {
            return GRATIFICATION_TYPE
        }

        fun getSORT_TYPE(): String {
            return SORT_TYPE
        }
    }
}
