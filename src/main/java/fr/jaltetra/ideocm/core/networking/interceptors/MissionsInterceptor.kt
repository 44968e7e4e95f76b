/*
 * Returns true with an empty message for every failed response, without reading the request or
 * headers.
 */
package fr.jaltetra.ideocm.core.networking.interceptors

import android.content.Context
import okhttp3.Response

class MissionsInterceptor(
    val context: Context
) : GenericInterceptor(context, true) {

    override fun getError500Msg(response: Response): Pair<Boolean, String> {
        return Pair(true, "")
    }
}
