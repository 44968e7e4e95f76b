package fr.jaltetra.ideocm.connection.ribs.notConnected

import fr.jaltetra.ideocm.core.managers.ConfigManager

import kotlin.Pair

import org.json.JSONException

/**
 * listener after a translation of the config
 */
class ConfigTranslationListener(
    private val interactor: NotConnectedInteractor,
    private val identifiants: Pair<*, *>
) : ConfigManager.TranslationListener {
    /**
     * applies the translated config then checks the authentication
     */
    @Throws(JSONException::class)
    override fun onTranslationFinished(translatedConfig: String) {
        // The translated config is applied before the authentication check, which uses the
        // identifiants given at construction, possibly null.
        interactor.manageInitConfig(translatedConfig)
        interactor.checkIfAuthenticationIsValid(identifiants)
    }
}
