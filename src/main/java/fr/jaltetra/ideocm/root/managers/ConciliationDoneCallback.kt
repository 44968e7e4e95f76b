/*
 * Continues the flow after device conciliation: true starts the full app data load with the same
 * callback, and false calls back false at once.
 */
package fr.jaltetra.ideocm.root.managers

import android.content.Context

class ConciliationDoneCallback(
        private val context: Context,
        private val callback: (Boolean) -> Unit
) : (Boolean) -> Unit {

    override operator fun invoke(conciliationDeviceUuidResult: Boolean) {
        if(conciliationDeviceUuidResult) RootAfterConnectionProcessManager.getAllUsefulAppData(context, callback)
        else callback.invoke(false)
    }
}
