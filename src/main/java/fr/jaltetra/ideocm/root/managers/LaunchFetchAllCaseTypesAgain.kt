/*
 * Calls the same fetchAllCaseTypes as launchFetchAllCaseTypes, passing the context straight
 * through.
 */
package fr.jaltetra.ideocm.root.managers

import android.content.Context

private fun launchFetchAllCaseTypesAgain(context: Context) = RootAfterConnectionProcessManager.fetchAllCaseTypes(context)
