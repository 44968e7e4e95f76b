/*
 * Sends three workflow requests: fetch a task, complete a task, and check whether a process
 * exists. Each request first checks connectivity. When the app is offline, the listener goes to
 * notConnectedCall and nothing is sent. The fetch and the existence check build the patient
 * identity from the user's national id. If no patient key is stored, they show a snackbar and send
 * the listener to wsPreparationError. Each Retrofit outcome is forwarded unchanged to the caller's
 * WebserviceCallbackListener.
 */
package fr.jaltetra.ideocm.workflow.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.CleDomaineWFProxy
import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.ClePatientWFProxy
import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.CompleteTaskRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.CompleteTaskResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.GetTaskRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.GetTaskResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.HasProcessRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.ProcessContextValueProxy
import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.TaskAction
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.WorkflowApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.workflow.managers.WorkflowManager.StepFinalizer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WorkflowWebserviceManager
{
    companion object
    {
        // Next and Skip are both sent as SUBMIT, so these names are the only way the server can
        // tell them apart.
        private const val SKIP_NAME = "SKIP"
        private const val SUBMIT_NAME = "NEXT"
        private const val CANCEL_NAME = "PREVIOUS"

        // Fetches the current task of processKey for the patient. candidateUser, the optional
        // context and the optional filters are passed as they are. It returns the enqueued call.
        // It returns null when nothing was sent, and in that case the listener has already been
        // routed to a failure path.
        fun fetchStep(context: Context, wsListener: WebserviceCallbackListener, candidateUser: String, processKey: String, dataToInit:  Map<String, ProcessContextValueProxy?>? = null, processFilter: MutableMap<String, String>? = null): Call<*>?
        {
            // When offline, no request is built, and the listener is passed to enqueue together
            // with notConnectedCall.
            if (NetworkStateManager.isAppConnected().not())
            {
                WebserviceCallbackListener.notConnectedCall.enqueue(wsListener)
                return null
            }

            // A client is built for each request, from the configuration as it is at the time of
            // the call.
            val apiClient = WorkflowApiClient(ConfigManager.getConfig(), context)
            val api = apiClient.api

            val nationalUserId = User.instance.idNat
            // The key is looked up in the local database by national id within the PATIENT domain.
            // Without it, the request cannot be built.
            val patientKey = CoreDatabaseReader.getPatientKeyByDomain(nationalUserId, WebserviceDomain.PATIENT)
            if (patientKey == null)
            {
                UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.workflow_patientkey_null))
                // The listener still gets a callback even though no request was sent.
                WebserviceCallbackListener.wsPreparationError.enqueue(wsListener)
                return null
            }
            // The patient is identified by the stored domain value, tagged as ISO, together with
            // the key id.
            val cleDomaine = CleDomaineWFProxy()
            cleDomaine.cle = patientKey.domainValue
            cleDomaine.type = "ISO"

            val clePatient = ClePatientWFProxy()
            clePatient.domainKey = cleDomaine
            clePatient.patientId = patientKey.keyId

            val getTaskRequestProxy = GetTaskRequestProxy()
            getTaskRequestProxy.candidateUser = candidateUser
            getTaskRequestProxy.processDefinitionKey = processKey
            getTaskRequestProxy.clePatient = clePatient
            getTaskRequestProxy.context = dataToInit
            getTaskRequestProxy.processFilter = processFilter

            val workFlow = api.getTask(getTaskRequestProxy)
            // With Retrofit, any HTTP status, including error codes, arrives through onResponse.
            // Only transport failures reach onFailure.
            workFlow.enqueue(object :Callback<GetTaskResponseProxy>
            {
                override fun onFailure(call: Call<GetTaskResponseProxy>, t: Throwable) {
                    wsListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<GetTaskResponseProxy>, response: Response<GetTaskResponseProxy>) {
                    wsListener.onResponse(call, response)
                }
            })
            return workFlow
        }

        // Completes taskId in process instance processId, sending an action and contextMap. No
        // patient key is needed and nothing is returned, so being offline is the only case where
        // nothing is sent.
        fun postStepData(context: Context, wsListener: WebserviceCallbackListener, taskId: String, taskKey: String, processId: String, contextMap:  Map<String, ProcessContextValueProxy?>, stepFinalizer: StepFinalizer)
        {
            if (NetworkStateManager.isAppConnected().not())
            {
                WebserviceCallbackListener.notConnectedCall.enqueue(wsListener)
                return
            }

            val apiClient = WorkflowApiClient(ConfigManager.getConfig(), context)
            val api = apiClient.api

            val action = TaskAction()

            // Next becomes SUBMIT/NEXT, Cancel becomes CANCEL/PREVIOUS, and Skip becomes
            // SUBMIT/SKIP. For any other finalizer the action keeps its default fields.
            when(stepFinalizer)
            {
                StepFinalizer.Next ->
                {
                    action.type = TaskAction.TypeEnum.SUBMIT
                    action.name = SUBMIT_NAME
                }
                StepFinalizer.Cancel ->
                {
                    action.type = TaskAction.TypeEnum.CANCEL
                    action.name = CANCEL_NAME
                }
                StepFinalizer.Skip ->
                {
                    action.type = TaskAction.TypeEnum.SUBMIT
                    action.name = SKIP_NAME
                }
                else -> {}
            }

            val compleTaskRequestProxy = CompleteTaskRequestProxy()
            compleTaskRequestProxy.processInstanceId = processId
            compleTaskRequestProxy.taskId = taskId
            compleTaskRequestProxy.taskKey = taskKey
            compleTaskRequestProxy.action = action
            // The context map is sent whole, and entries with null values go along as they are.
            compleTaskRequestProxy.context = contextMap

            val postTaskResponse = api.completeTask(compleTaskRequestProxy)

            postTaskResponse.enqueue(object : Callback<CompleteTaskResponseProxy>
            {
                override fun onFailure(call: Call<CompleteTaskResponseProxy>, t: Throwable) {
                    wsListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<CompleteTaskResponseProxy>, response: Response<CompleteTaskResponseProxy>) {
                    wsListener.onResponse(call, response)
                }
            })
        }

        // Asks whether a process for processKey exists for the patient, optionally narrowed by
        // filtersMap. The Boolean answer is the response body that the listener receives in
        // onResponse.
        fun verifyPresenceOfCamundaProcess(context: Context, wsListener: WebserviceCallbackListener, processKey: String, filtersMap: MutableMap<String, String>? = null)
        {
            if (NetworkStateManager.isAppConnected().not())
            {
                WebserviceCallbackListener.notConnectedCall.enqueue(wsListener)
                return
            }

            val apiClient = WorkflowApiClient(ConfigManager.getConfig(), context)
            val api = apiClient.api

            val nationalUserId = User.instance.idNat
            val patientKey = CoreDatabaseReader.getPatientKeyByDomain(nationalUserId, WebserviceDomain.PATIENT)
            if (patientKey == null)
            {
                UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.workflow_patientkey_null))
                WebserviceCallbackListener.wsPreparationError.enqueue(wsListener)
                return
            }
            val cleDomaine = CleDomaineWFProxy()
            cleDomaine.cle = patientKey.domainValue
            cleDomaine.type = "ISO"

            val clePatient = ClePatientWFProxy()
            clePatient.domainKey = cleDomaine
            clePatient.patientId = patientKey.keyId

            val hasProcessRequestProxy = HasProcessRequestProxy()
            hasProcessRequestProxy.processFilter = filtersMap
            hasProcessRequestProxy.clePatient = clePatient
            hasProcessRequestProxy.processDefinitionKey = processKey

            val task = api.hasProcess(hasProcessRequestProxy)

            task.enqueue(object : Callback<Boolean>
            {
                override fun onFailure(call: Call<Boolean>, t: Throwable) {
                    wsListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                    wsListener.onResponse(call, response)
                }
            })
        }
    }

    // Names webservice calls. Only GetStep is defined.
    enum class WsKeys
    {
        GetStep
    }
}
