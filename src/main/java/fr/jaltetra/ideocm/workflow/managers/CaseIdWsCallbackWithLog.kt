/*
 * Takes the Long body of a web-service response as the case id, stores its string in
 * WorkflowProcessManager.tempOrCurrentCaseId, logs it and hands it to the id fetcher; failed calls
 * go to onFail.
 */
package fr.jaltetra.ideocm.workflow.managers

import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response

class CaseIdWsCallbackWithLog(private val listener: WorkflowProcessManager.WorkflowIdFetcher) : WebserviceCallbackListener {
    override fun onResponse() {
        super.onResponse()
    }

    override fun onResponse(call: Call<*>, response: Response<*>) {
        // A null or non-Long body throws here.
        val parcoursId = response.body() as Long
        WorkflowProcessManager.tempOrCurrentCaseId = parcoursId.toString()
        Timber.d("DLOG - VAR_PHM_TMP_PARCOURS_ID : $parcoursId")
        listener.onDone(parcoursId.toString())
    }

    override fun onFailure(call: Call<*>, t: Throwable) {
        listener.onFail()
    }
}
