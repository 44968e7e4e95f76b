/*
 * Chains workflow data initialisation one index at a time. Each success calls initWorkflowData
 * again with indexToCheck + 1, so index 2 succeeding starts index 3. The first failure ends the
 * chain through the outer listener.
 */
package fr.jaltetra.ideocm.workflow.managers

import android.content.Context
import fr.jaltetra.ideocm.core.utils.CoreInterfaces

class InitWorkflowDataDataFetcherListener(private val listener: CoreInterfaces.ActionHandler, private val context: Context, private val indexToCheck: Int) : CoreInterfaces.ActionHandler
{
    override fun onFailure(result: Any?) {
        listener.onFailure()
    }

    override fun onSuccess(result: Any?) {
        // The result is ignored. Only the fact of success moves the chain forward.
        WorkflowProcessManager.initWorkflowData(context, listener, indexToCheck + 1)
    }

    override fun onCantProcess(cantProcess: Boolean) {
        super.onCantProcess(cantProcess)
    }
}
