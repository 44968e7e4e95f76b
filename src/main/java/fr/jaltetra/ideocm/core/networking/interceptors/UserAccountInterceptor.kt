package fr.jaltetra.ideocm.core.networking.interceptors

import android.content.Context

import fr.jaltetra.ideocm.R

import okhttp3.Response

class UserAccountInterceptor(val context: Context) : GenericInterceptor(context, true) {

    /**
     * Check if this response needs a server error message display.
     * @param response is the response of the request sent by OKHTTP.
     * @return a pair of a flag and the error message to display.
     */
    override fun getError500Msg(response: Response): Pair<Boolean, String> {
        val userAccountindicationHasApplicationAccessWsName: String = getWSRequestName(response.request)

            // Only this error code gets the cooptation message. Any other 500 still returns true,
            // with an empty message.
            if (response.headers
            .get("error_code") == "error.hasApplicationAccess.serach.user") {
                return Pair(true,
                    context.resources.getString(R.string.cooptation_indication_error_msg))
            }

        return Pair(true, "")
    }
}
