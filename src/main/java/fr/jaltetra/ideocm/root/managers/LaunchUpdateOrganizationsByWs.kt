/*
 * Forwards the context to RootAfterConnectionProcessManager.updateOrganizationsByWs and returns
 * its result.
 */
package fr.jaltetra.ideocm.root.managers

import android.content.Context

private fun launchUpdateOrganizationsByWs(context: Context) = RootAfterConnectionProcessManager.updateOrganizationsByWs(context)
