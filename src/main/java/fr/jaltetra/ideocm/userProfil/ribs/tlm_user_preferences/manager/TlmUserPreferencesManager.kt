/*
 * Declares a one-value ToolbarsId enum next to an empty companion object.
 */
package fr.jaltetra.ideocm.userProfil.ribs.tlm_user_preferences.manager

class TlmUserPreferencesManager {

    companion object {

    }

    enum class ToolbarsId {
        tlmUserPreferences,

    }

}
