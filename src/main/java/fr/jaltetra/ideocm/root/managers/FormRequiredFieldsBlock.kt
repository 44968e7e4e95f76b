/*
 * Runs the synchronous download of the form's required fields.
 */
package fr.jaltetra.ideocm.root.managers

import android.content.Context

internal class FormRequiredFieldsBlock(private val context: Context) {
    fun run() {
        RootAfterConnectionProcessManager.downloadFormRequiredFieldsSync(context)
    }
}
