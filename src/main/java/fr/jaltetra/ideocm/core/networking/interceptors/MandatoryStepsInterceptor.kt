/*
 * Gives every failed response the same result, true with an empty message, whatever the request
 * name.
 */
package fr.jaltetra.ideocm.core.networking.interceptors

import android.content.Context
import okhttp3.Response

class MandatoryStepsInterceptor(
    val context: Context
) : GenericInterceptor(context, true) {

    override fun getError500Msg(response: Response): Pair<Boolean, String> {
        getWSRequestName(response.request)
        return Pair(true, "")
    }
}
