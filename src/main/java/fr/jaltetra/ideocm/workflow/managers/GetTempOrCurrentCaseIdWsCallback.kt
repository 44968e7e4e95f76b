/*
 * Receives the list of cases from a webservice call and passes it, with the current workflow type,
 * to WorkflowProcessManager.getCaseIdByWorkflowType, which reports back to the WorkflowIdFetcher
 * listener. A failed call is reported through onFail.
 */
package fr.jaltetra.ideocm.workflow.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.ParcoursProxy
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Response

class GetTempOrCurrentCaseIdWsCallback(private val listener: WorkflowProcessManager.WorkflowIdFetcher, private val context: Context) : WebserviceCallbackListener
{
    override fun onResponse() {
        super.onResponse()
    }

    override fun onResponse(call: Call<*>, response: Response<*>) {
        // The body is cast directly to a list of ParcoursProxy with no type check.
        val cases = response.body() as List<ParcoursProxy>

        WorkflowProcessManager.getCaseIdByWorkflowType(context, listener, WorkflowProcessManager.getCurrentWorkflowType(), cases)
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        // The Throwable is dropped, so the listener only learns that the call failed.
        listener.onFail()
    }
}
