/*
 * Works out which third-party services need user consent from the current configuration. It stores
 * each service's consent in the keychain as a list of name-state strings under
 * user_services_consent. The saved names are compared with the configured ones to choose between
 * an update-consent dialog and a no-consent dialog. The save methods overwrite the whole stored
 * list, and the read methods parse it back into a name-to-Boolean map that the other checks build
 * on.
 */
package fr.jaltetra.ideocm.core.managers

import android.content.Context
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import timber.log.Timber

class UserServicesConsentManager {

    companion object {
        private const val DELIMITER = "-"

        fun showServicesConsentDialog(
            context: Context, dialogListener: UiDisplayerManager.DialogAnswerListener
        ) {
            // Both dialogs are built on the UI thread before the choice is made, and only one is
            // shown. Missing config texts fall back to an empty title and description.
            HandlerUtils.runOnUiThread {
                val noConsentDialog = UiDisplayerManager.getTextDialog(
                    context,
                    ConfigManager.config.userConsent?.popupNoConsentTitle ?: "",
                    ConfigManager.config.userConsent?.popupNoConsentDescription ?: "",
                    ConfigManager.config.userConsent?.popupNoConsentFirstButton ?: "o",
                    ConfigManager.config.userConsent?.popupNoConsentSecondButton ?: "i",
                    dialogListener,
                    false
                )
                val updateConsentDialog = UiDisplayerManager.getTextDialog(
                    context,
                    ConfigManager.config.userConsent?.popupUpdateConsentTitle ?: "",
                    ConfigManager.config.userConsent?.popupUpdateConsentDescription ?: "",
                    ConfigManager.config.userConsent?.popupUpdateConsentFirstButton ?: "o",
                    ConfigManager.config.userConsent?.popupUpdateConsentSecondButton ?: "i",
                    dialogListener,
                    false
                )
                val servicesNeedingConsent = getServiceNeedingConsentFromConfig()
                // The update dialog appears only when the configured service set differs from the
                // saved one and some consent was saved before. A first run with nothing saved gets
                // the no-consent dialog.
                if (hasToUpdateServicesConsent(context, servicesNeedingConsent)) {
                    val savedConsent = getServicesConsentNamesSaved(context)
                    if (savedConsent.isNotEmpty()) {
                        UiDisplayerManager.showDialog(updateConsentDialog)
                        return@runOnUiThread
                    }
                }
                UiDisplayerManager.showDialog(noConsentDialog)
            }
        }

        // List all the services needing consent from the config
        fun getServiceNeedingConsentFromConfig(): List<String> {
            var services = arrayListOf<String>()
            // The analytics and ods flags are nullable, so only an explicit true counts.
            if (ConfigManager.config.analytics?.active == true) {
                ConfigManager.config.analytics?.serviceTiers?.let { services.addAll(it) }
            }
            if (ConfigManager.config.features.participants.active) {
                ConfigManager.config.features.participants.serviceTiers?.let { services.addAll(it) }
            }
            if (ConfigManager.config.features.ods.active == true) {
                ConfigManager.config.features.ods.serviceTiers?.let { services.addAll(it) }
            }
            if (ConfigManager.config.features.userProfile.active) {
                ConfigManager.config.features.userProfile.serviceTiers?.let {
                    services.addAll(it) }
            }
            // distinct keeps the first occurrence, so a service listed by several features appears
            // once, in the order the features are checked.
            return services.distinct()
        }

        fun saveAllServicesConsentWithEnableState(context: Context, servicesList: List<String>) {
            val listToSave = arrayListOf<String>()
            servicesList.forEach { services ->
                listToSave.add(services + DELIMITER+true)
            }
            KeychainHelper.setStringList(context, listToSave, "user_services_consent")
        }

        fun saveAllServicesConsentWithState(context: Context, servicesListConsent: Map<String, Boolean>) {
            val listToSave = arrayListOf<String>()
            servicesListConsent.keys.forEach { services ->
                listToSave.add(services + DELIMITER+servicesListConsent[services])
            }
            KeychainHelper.setStringList(context, listToSave, "user_services_consent")
        }

        // List all the services saved in KeychainHelper
        fun getServicesConsentNamesSaved(context: Context): List<String> {
            return getServicesConsentSaved(context).keys.toList()
        }

        fun getServicesConsentByNameSaved(context: Context, services: String): Boolean {
            // A service that was never saved reads as not consented.
            return getServicesConsentSaved(context)[services] ?: false
        }

        fun getServicesConsentSaved(context: Context): Map<String, Boolean> {
            var stringList = KeychainHelper.getStringList(
                context, "user_services_consent"
            )
            // Split on DELIMITER : xxxxx-true
            val result = stringList.associate { it.split(DELIMITER)[0] to it.split(DELIMITER)[1].toBoolean() }
            Timber.d("DLOG - getServicesConsentSaved:$result")
            return result
        }

        // To compare the services data, compare the size of the lists, then the list item
        fun hasToUpdateServicesConsent(
            context: Context, configServices: List<String>
        ): Boolean {
            val alreadySaved =
                getServicesConsentNamesSaved(context)
            Timber.d("DLOG - verifyServicesConsent - alreadySaved:$alreadySaved")
            // First compare size
            if (alreadySaved.size != configServices.size) {
                // Different size, data updated
                return true
            }
            // Example: saved [matomo, tracking] against config [tracking, matomo] gives false,
            // since order is not compared; config [matomo, googleMaps] gives true at googleMaps.
            configServices.forEach {
                if (!alreadySaved.contains(it)) {
                    // Service name not existing in already saved services, data updated
                    return true
                }
            }
            return false
        }
    }

    /**
     * Each constant carries its service identifier string in id.
     */
    enum class Services(val id: String) {
        Matomo("matomo"),
        Maps("googleMaps"),
        Tracking("tracking"),
    }
}
