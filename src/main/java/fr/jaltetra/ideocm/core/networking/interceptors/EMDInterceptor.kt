package fr.jaltetra.ideocm.core.networking.interceptors

import android.content.Context
import okhttp3.Response

/**
 * Intercepteur gérant les requêtes eMD
 */
class EMDInterceptor(val context: Context)  : GenericInterceptor(context,true){
    /**
     * Construit un affichage d'erreur pour l'appel
     */
    override fun getError500Msg(response: Response): Pair<Boolean, String> {
        var errorFullMsg = ""
        var showMsg = true

        val wsRequestName = getWSRequestName(response.request)
        // Returns (true, "") whatever the request name: flagged for display, with empty text.
        return Pair(showMsg,errorFullMsg)
    }
}
