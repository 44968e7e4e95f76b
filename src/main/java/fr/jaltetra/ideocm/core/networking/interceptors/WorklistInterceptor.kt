package fr.jaltetra.ideocm.core.networking.interceptors

import android.content.Context

import fr.jaltetra.ideocm.R

import okhttp3.Response

class WorklistInterceptor(val context: Context) : GenericInterceptor(context, true) {

    /**
     * Check if this response needs a server error message display.
     * @param response is the response of the request sent by OKHTTP.
     * @return a pair of a flag and the error message to display.
     */
    override fun getError500Msg(response: Response): Pair<Boolean, String> {
        val worklistWsName: String = getWSRequestName(response.request)

        // Only the "worklist" request name gets a specific message. Other names return false with
        // no text.
        if (worklistWsName == "worklist") {
            return Pair(true, context.resources.getString(R.string.worklist_error_msg_get_worklist))
        }
        return Pair(false, "")
    }

}
