/*
 * Reads a case id from a web-service response body, stores its string form in
 * WorkflowProcessManager.tempOrCurrentCaseId and passes the same string to the id fetcher; a
 * failed call becomes the fetcher's onFail.
 */
package fr.jaltetra.ideocm.workflow.managers

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

class CaseIdWsCallback(private val listener: WorkflowProcessManager.WorkflowIdFetcher) : WebserviceCallbackListener {
    override fun onResponse() {
        super.onResponse()
    }

    override fun onResponse(call: Call<*>, response: Response<*>) {
        // The cast throws if the body is null or not a Long.
        val parcoursId = response.body() as Long
        WorkflowProcessManager.tempOrCurrentCaseId = parcoursId.toString()
        Timber.d("VAR_PHM_TMP_PARCOURS_ID : ${WorkflowProcessManager.tempOrCurrentCaseId}")
        listener.onDone(parcoursId.toString())
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        listener.onFail()
    }
}
