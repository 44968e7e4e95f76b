/*
 * Forwards the context to RootAfterConnectionProcessManager.downloadTLMAuthorizedFilesSync and
 * returns whatever it returns.
 */
package fr.jaltetra.ideocm.root.managers

import android.content.Context

private fun launchDownloadTlmAuthorizedFilesSync(context: Context) = RootAfterConnectionProcessManager.downloadTLMAuthorizedFilesSync(context)
