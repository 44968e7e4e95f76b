package fr.jaltetra.ideocm.core.networking.interceptors

import android.content.Context

import okhttp3.Response

class UsineContenuInterceptor(val context: Context) : GenericInterceptor(context, true) {

    /**
     * Check if this response needs a server error message display.
     * @param response is the response of the request sent by OKHTTP.
     * @return a pair of a flag and the error message to display.
     */
    override fun getError500Msg(response: Response): Pair<Boolean, String> {
        val wsName: String = getWSRequestName(response.request)


        // Every 500 from these services is flagged, always with an empty message.
        return Pair(true, "")

    }
}
