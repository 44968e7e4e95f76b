/*
 * Gives a shown worklist error message for the coordination request and a hidden empty message for
 * every other request name.
 */
package fr.jaltetra.ideocm.core.networking.interceptors

import android.content.Context
import fr.jaltetra.ideocm.R
import okhttp3.Response

/**
 * Intercepteur gérant la requête coordination
 */
class CoordinationInterceptor(val context: Context)  : GenericInterceptor(context,true){

    /**
     * Construit un affichage d'erreur pour l'appel
     */
    override fun getError500Msg(response: Response): Pair<Boolean, String> {
        val errorFullMsg: String
        val showMsg: Boolean
        val wsRequestName = getWSRequestName(response.request)
        // Exact string match. Any other name gives a hidden, empty result.
        if(wsRequestName == "coordination") {
            showMsg = true
            errorFullMsg = context.getString(R.string.worklist_error_msg_get_worklist)
        } else {
            showMsg = false
            errorFullMsg = ""
        }
        return Pair(showMsg,errorFullMsg)
    }

}
