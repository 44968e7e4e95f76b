/*
 * Forwards the context to RootAfterConnectionProcessManager.downloadGenderSupportedSync and
 * returns its result.
 */
package fr.jaltetra.ideocm.root.managers

import android.content.Context

private fun launchDownloadGenderSupportedSync(context: Context) = RootAfterConnectionProcessManager.downloadGenderSupportedSync(context)
