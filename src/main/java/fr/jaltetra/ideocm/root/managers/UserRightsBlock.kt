/*
 * Fetches and stores user rights synchronously, unless the name of either domoplaie_tlm flavor
 * equals monaco_prod.
 */
package fr.jaltetra.ideocm.root.managers

import android.content.Context
import fr.jaltetra.ideocm.core.Flavors
import fr.jaltetra.ideocm.core.managers.CoreManager

internal class UserRightsBlock(private val context: Context) {
    fun run() {
        if (Flavors.domoplaie_tlm_preprod.name != "monaco_prod" && Flavors.domoplaie_tlm_prod.name != "monaco_prod") {
            CoreManager.getUserRightsAndStoreThemSync(context)
        }
    }
}
