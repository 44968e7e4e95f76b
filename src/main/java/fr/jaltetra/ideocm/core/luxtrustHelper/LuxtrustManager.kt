/*
 * Keeps the Luxtrust number in the keychain in step with directory search results, and builds the
 * Luxtrust entry URL from the app config. The first result's national identifier of type LUXTRUST
 * is stored under luxtrust_number. If there is no such identifier, that key is removed instead.
 */
package fr.jaltetra.ideocm.core.luxtrustHelper

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.InformationsPersonneProxy
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ConfigManager
import timber.log.Timber

@Suppress("ObjectPropertyName")
class LuxtrustManager {

    companion object {
        private const val DIRECTORY_LUXTRUST_TYPE_KEY = "LUXTRUST"

        fun saveOrRemoveLuxtrustIdWithDirectoryData(context: Context, searchUserData: List<InformationsPersonneProxy>) {
            val luxtrustId = getLuxtrustIdFromDirectoryData(searchUserData)

            // Removing on null means a search that finds no number also clears any number kept
            // from an earlier search.
            if(luxtrustId != null){
                Timber.i("DLOG - saveOrRemoveLuxtrustIdWithDirectoryData - saved")
                KeychainHelper.setStringValue(context, luxtrustId, "luxtrust_number")
            }else {
                Timber.i("DLOG - saveOrRemoveLuxtrustIdWithDirectoryData - removed")
                KeychainHelper.removeValue(context, "luxtrust_number")
            }
        }

        val luxtrustMainUrl
            get() : String {
                val luxTrustObject = ConfigManager.getConfig().features.luxTrust
                // The config url is joined directly to client_name, so it must already end with a
                // query separator such as ? or &.
                return "${luxTrustObject.url}client_name=${luxTrustObject.clientName}&needs_client_redirection=${luxTrustObject.needsClientRedirection}&service=${luxTrustObject.service}"
            }

        private fun getLuxtrustIdFromDirectoryData(searchUserData: List<InformationsPersonneProxy>): String? {
            // Only the first search result is checked. An empty list, a null person or null
            // identifiers all give null.
            return searchUserData.getOrNull(0)?.personne?.identifiantsNationaux?.firstOrNull {
                it.typeNumero == DIRECTORY_LUXTRUST_TYPE_KEY
            }?.numero
        }
    }
}
