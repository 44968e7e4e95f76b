/*
 * Always returns true with an empty message, because the when on the request name has only an else
 * branch.
 */
package fr.jaltetra.ideocm.core.networking.interceptors

import android.content.Context
import okhttp3.Response

class ObjectivesInterceptor(
    val context: Context
) : GenericInterceptor(context, true) {

    override fun getError500Msg(response: Response): Pair<Boolean, String> {
        return when (getWSRequestName(response.request)) {
            else -> Pair(true, "")
        }
    }
}
