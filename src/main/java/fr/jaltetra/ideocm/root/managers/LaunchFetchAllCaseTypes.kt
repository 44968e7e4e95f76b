/*
 * Passes the context to RootAfterConnectionProcessManager.fetchAllCaseTypes and returns its
 * result.
 */
package fr.jaltetra.ideocm.root.managers

import android.content.Context

private fun launchFetchAllCaseTypes(context: Context) = RootAfterConnectionProcessManager.fetchAllCaseTypes(context)
