/*
 * Returns false with an empty message for every failed response, because the when on the request
 * name has only an else branch.
 */
package fr.jaltetra.ideocm.core.networking.interceptors

import android.content.Context
import okhttp3.Response

class ProgressNotesInterceptor(
    val context: Context
) : GenericInterceptor(context, true) {

    override fun getError500Msg(response: Response): Pair<Boolean, String> =
        when (getWSRequestName(response.request)) {
            else -> Pair(false, "")
        }
}
