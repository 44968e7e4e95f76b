/*
 * Function object that fetches all useful app data and passes callback along. It is started on a
 * thread after a refused conciliation.
 */
package fr.jaltetra.ideocm.root.managers

import android.content.Context

internal class OnConciliationRefusedAction(
    private val context: Context,
    private val callback: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        RootAfterConnectionProcessManager.getAllUsefulAppData(context, callback)
    }
}
