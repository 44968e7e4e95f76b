/*
 * Specializes the shared interceptor for the identity API. It always throws on 500 errors, and for
 * the HL7 identity search it publishes a dedicated error text and uses it as the 500 message.
 */
package fr.jaltetra.ideocm.core.networking.interceptors

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.root.managers.RootManager
import okhttp3.Response

class IdentityInterceptor(val context: Context) : GenericInterceptor(context, true) {

    /**
     * Any other endpoint returns an empty message, which keeps the generic text in intercept.
     */
    override fun getError500Msg(response: Response): Pair<Boolean, String> {
        val wsName = getWSRequestName(response.request)
        if(wsName == "searchIdentityByHL7Idnat"){
            RootManager.patientStatusError.onNext(context.resources.getString(R.string.instant_messaging_error_msg_identity_hl7))
            return Pair(true, context.resources.getString(R.string.instant_messaging_error_msg_identity_hl7))
        }
        return Pair(true, "")
    }

}
