/*
 * Builds the error display for the contactPHM request only: that name gets a shown message, any
 * other name gets a hidden empty one.
 */
package fr.jaltetra.ideocm.core.networking.interceptors

import android.content.Context
import fr.jaltetra.ideocm.R
import okhttp3.Response

/**
 * Intercepteur gérant la requête contactPHM
 */
class ContactPHMInterceptor(val context: Context)  : GenericInterceptor(context,true) {

    /**
     * Construit un affichage d'erreur pour l'appel
     */
    override fun getError500Msg(response: Response): Pair<Boolean, String> {
        val errorFullMsg: String
        val showMsg: Boolean
        val wsRequestName = getWSRequestName(response.request)
        // Exact string match. Every other request name is flagged as hidden with an empty text.
        if(wsRequestName == "contactPHM") {
            showMsg = true
            errorFullMsg =  context.getString(R.string.contact_phm_error_msg_get_contacts_phm)
        } else {
            showMsg = false
            errorFullMsg = ""
        }

        return Pair(showMsg,errorFullMsg)

    }
}
