package fr.jaltetra.ideocm.core.migrationHelper

import android.content.Context
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.ProxyTicketManager

/**
 * Class helper to delete old tlm datas
 */
class MigrationHelper {

    companion object {
        /**
         * Folder under the app's external files directory; deleteOldData removes it and
         * hasToDoTLMMigration checks it.
         */
        const val COVOTEM_FOLDER_NAME = "Covotem"

        /**
         * delete cache
         */
        private fun deleteCache(context: Context) {
            val dir = context.cacheDir
            // Removes the cache directory itself, not only its contents; the Boolean result is
            // ignored, so a partial delete goes unreported.
            dir.deleteRecursively()
        }

        /**
         * delete old datas
         */
        @Synchronized
        @JvmStatic
        fun deleteOldData(context: Context) {
            // delete covotem folder
            context.getExternalFilesDir(COVOTEM_FOLDER_NAME)?.also {
                it.deleteRecursively()
                it.delete()
            }

            // delete cache
            deleteCache(context)

            // delete proxy ticket
            ProxyTicketManager.setProxyTicket("")

            // delete keychain values
            KeychainHelper.removeAllValues(context)

            // set migration done value
            KeychainHelper.setBooleanValue(context,true, "is_tlm_migration_done")
        }

        /**
         * False outside the TLM configuration and once deleteOldData has run; otherwise true
         * whenever the Covotem external directory resolves, which is null when shared storage is
         * unavailable.
         */
        fun hasToDoTLMMigration(context: Context): Boolean {
            return if (!ConfigManager.isTlmAppConfig()) {
                false
            } else {
                val folder = context.getExternalFilesDir(COVOTEM_FOLDER_NAME)
                null != folder && !KeychainHelper.getBooleanValue(context, KeychainHelper.IS_TLM_MIGRATION_DONE)

            }
        }
    }
}
