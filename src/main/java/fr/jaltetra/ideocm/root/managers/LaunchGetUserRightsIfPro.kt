/*
 * Calls CoreManager.getUserRightsAndStoreThem only when isPro is true; with false, nothing is
 * requested or stored.
 */
package fr.jaltetra.ideocm.root.managers

import android.content.Context
import fr.jaltetra.ideocm.core.managers.CoreManager

private fun launchGetUserRightsIfPro(isPro: Boolean, context: Context) {
    if(isPro) CoreManager.getUserRightsAndStoreThem(context)
}
