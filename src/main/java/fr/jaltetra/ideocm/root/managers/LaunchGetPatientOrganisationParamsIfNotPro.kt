/*
 * Calls getPatientOrganisationParamsSync only when isPro is false; with true it does nothing.
 */
package fr.jaltetra.ideocm.root.managers

import android.content.Context

private fun launchGetPatientOrganisationParamsIfNotPro(isPro: Boolean, context: Context) {
    if(!isPro) RootAfterConnectionProcessManager.getPatientOrganisationParamsSync(context)
}
