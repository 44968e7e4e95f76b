/*
 * Calls RootAfterConnectionProcessManager.getUserOrganisations only when isPro is true; otherwise
 * it does nothing.
 */
package fr.jaltetra.ideocm.root.managers

import android.content.Context

private fun launchGetUserOrganisationsIfPro(isPro: Boolean, context: Context) {
    if(isPro) RootAfterConnectionProcessManager.getUserOrganisations(context)
}
