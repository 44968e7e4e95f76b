package fr.jaltetra.ideocm.root.managers

import android.content.Context
import fr.jaltetra.ideocm.root.managers.RootAfterConnectionProcessManager.RootAfterConnectionProcessListener

/**
 * Runs once conciliation succeeds: loads the required patient identity data, and the final success
 * flag reaches callback through ConciliationDoneCallback.
 */
internal class OnConciliationDoneAction(
    private val context: Context,
    private val listener: RootAfterConnectionProcessListener,
    private val callback: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        RootAfterConnectionProcessManager.initRequiredPatientIdentityData(
            context,
            listener,
            ConciliationDoneCallback(context, callback)
        )
    }
}
