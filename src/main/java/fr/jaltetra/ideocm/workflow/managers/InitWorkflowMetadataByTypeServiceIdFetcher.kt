/*
 * Receives the outcome of the service id lookup for pre-profiling. On success it stores the id,
 * adds a pre-profiling survey entry to mapToInit, and then continues to the DAP id fetcher. On
 * failure it continues to the same fetcher with the map left as it was. Either way the same
 * listener and map move on to the next stage.
 */
package fr.jaltetra.ideocm.workflow.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.ProcessContextValueProxy
import fr.jaltetra.ideocm.workflow.managers_steps.WorkflowSurveyManager
import timber.log.Timber

class InitWorkflowMetadataByTypeServiceIdFetcher(
    private val context: Context,
    private val mapToInit: MutableMap<String, ProcessContextValueProxy>,
    private val listener: WorkflowProcessManager.WorkflowDataInitListener
) : WorkflowProcessManager.WorkflowIdFetcher
{
    override fun onDone(id: String) {
        // The service id is stored on WorkflowSurveyManager before getPreProfilingSurveyFinalId is
        // called.
        WorkflowSurveyManager.preprofilingServiceId = id
        val vql = ProcessContextValueProxy()
        vql.value = WorkflowSurveyManager.getPreProfilingSurveyFinalId(context)
        // The entry is stored under the VAR_QST_ID_LOC_PRE_PROFILING key, and any earlier value
        // for that key is replaced.
        mapToInit[WorkflowProcessManager.getVariableDataId().VAR_QST_ID_LOC_PRE_PROFILING] = vql
        Timber.d("DLOG - serviceIdFetcher - done")

        WorkflowProcessManager.runDapIdFetcherProcess(listener, mapToInit, context)
    }

    // A failed lookup does not stop initialisation. The next stage runs without the pre-profiling
    // entry.
    override fun onFail() {
        Timber.d("DLOG - serviceIdFetcher - done")

        WorkflowProcessManager.runDapIdFetcherProcess(listener, mapToInit, context)
    }
}
