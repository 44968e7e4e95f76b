/*
 * Overrides the GenericInterceptor error hook so that every response yields true with an empty
 * message, whatever its headers or request name.
 */
package fr.jaltetra.ideocm.core.networking.interceptors

import android.content.Context

import kotlinx.coroutines.InternalCoroutinesApi

import okhttp3.Response

@InternalCoroutinesApi
class FormInterceptor(val context: Context) :
    GenericInterceptor(context, appendAdditionnalsHeader = true) {

    override fun getError500Msg(response: Response): Pair<Boolean, String> {
        getWSRequestName(response.request)
        return Pair(true, "")
    }

}
