/*
 * Updates the ODS user data for the current user's idNat only when isPro is true; otherwise run
 * does nothing.
 */
package fr.jaltetra.ideocm.root.managers

import android.content.Context
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.CoreManager

internal class OdsUserDataBlock(private val isPro: Boolean, private val context: Context) {
    fun run() {
        if (isPro) {
            CoreManager.updateODSUserDataSync(context, User.getInstance().idNat)
        }
    }
}
