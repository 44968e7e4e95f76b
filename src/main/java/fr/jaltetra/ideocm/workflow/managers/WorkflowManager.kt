package fr.jaltetra.ideocm.workflow.managers

import android.annotation.SuppressLint
import android.content.Context

import com.jaltetra.product.mrd.admin.model.config.imf.features.workflow.WorkflowModule
import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.TaskProxy
import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.CompleteTaskResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.GetTaskResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.ProcessContextValueProxy
import com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model.TaskAction

import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.networking.interceptors.GenericInterceptor
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import retrofit2.Call
import retrofit2.Response

/**
 * Fournit des mthodes de vrification et représente l'index entre le webservice et les pages cinématiques.
 * @constructor Construit une instance de contexte
 */
class WorkflowManager(val context: Context)
{
    /**
     * Définit les diffrent types d'état entrainant la fermeture du workflow.
     */
    enum class CloseState{
        Disconnection,
        Exit
    }

    /**
     * Indique les différents process possibles.
     */
    enum class WorkflowType{
        Unknown,
        Enrollment,
        ExpiredHra,
        HealthProblem,
        Subscription
    }

    /**
     * Contient les données relatives à l'étape en cours.
     * @param stepId de l'étape.
     * @param stepKey Clé spécifique à l'étape.
     * @param processId Clé spécifique au process.
     */
    class StepData(val stepId: String,
                   val stepKey: String,
                   val processId: String)

    /**
     * Définit les types d'action résultats possibles.
     */
    enum class StepFinalizer{
        Next,
        Cancel,
        Skip
    }

    companion object{


        private const val WORKFLOW_TASK_ID = "WORKFLOW"

        private fun getWorkflowTypeByValue(value:String?): WorkflowType {
            val workflowTypeIds = ConfigManager.config.features.workflows.workflowTypeIds
            // Branches are tried in order, so if two configured ids are equal, the first one wins.
            // A value that matches no configured id, including when workflowTypeIds is null, gives
            // Unknown.
            return when(value){
                workflowTypeIds?.enrollment ->
                    WorkflowType.Enrollment
                workflowTypeIds?.expiredHra ->
                    WorkflowType.ExpiredHra
                workflowTypeIds?.healthProblem ->
                    WorkflowType.HealthProblem
                workflowTypeIds?.subscription ->
                    WorkflowType.Subscription
                else ->
                    WorkflowType.Unknown
            }
        }

        /**
         * Vérifie si un workflow est à faire ou non.
         * @param context Contexte de l'application
         * @param listener retournant si un workflow doit tre charg ou non.
         */
        fun checkWorkflowSate(context: Context,
                              listener: WorkflowVerificationListener,
                              task: TaskProxy
        ){
            // Only tasks whose taskType is exactly "WORKFLOW" are examined. Every other task ends
            // in onNothingToDo.
            if(task.taskType == WORKFLOW_TASK_ID) {
                val configWorkflow = task.workflowTaskInfos?.workflowType

                // This returns true only when the module is globally active, dataByWorkflow
                // exists, and the entry for this type has isActive set to true. A missing entry
                // counts as inactive.
                if(!isWorkflowActivatedInConfig(configWorkflow)) {
                    listener.onNothingToDo()
                    return
                }


                if (configWorkflow!=null) {
                    // This writes the shared companion value that getWorkflowConfigIdByCurrentType
                    // reads later. It is updated even when the key below is missing and nothing is
                    // reported as to do.
                    currentWorkflowType = getWorkflowTypeByValue(configWorkflow)
                    val workflowKey = task.workflowTaskInfos?.workflowKey
                    if (workflowKey != null) {
                        // The reported type may be Unknown when the task's id matches no
                        // configured id but the type is active.
                        listener.onWorkflowToDo(currentWorkflowType, workflowKey)
                        return
                    }
                }
            }

            listener.onNothingToDo()
        }


        /**
         * Retourne l'id de workflow en cours
         */
        fun getWorkflowConfigIdByCurrentType(): String{
            // Unknown gives an empty string, while a known type whose id is missing from the
            // config gives "Error config", so callers can tell the two apart.
            return when(currentWorkflowType){
                WorkflowType.Enrollment -> getWorkflowConfigData()?.workflowTypeIds?.enrollment
                    ?:"Error config"
                WorkflowType.HealthProblem -> getWorkflowConfigData()?.workflowTypeIds?.healthProblem
                    ?:"Error config"
                WorkflowType.ExpiredHra -> getWorkflowConfigData()?.workflowTypeIds?.expiredHra
                    ?:"Error config"
                WorkflowType.Subscription -> getWorkflowConfigData()?.workflowTypeIds?.subscription
                    ?:"Error config"
                else -> ""
            }
        }


        fun getWorkflowConfigData(): WorkflowModule? {
            return ConfigManager.config.features.workflows
        }

        /**
         * Indique si le workflow est actif dans la configuration, globalement et pour le type donné.
         */
        fun isWorkflowActivatedInConfig(workflowTypeId: String?): Boolean {
            if (getWorkflowConfigData()?.active != true) {
                return false
            }
            if (getWorkflowConfigData()?.dataByWorkflow != null) {
                getWorkflowConfigData()?.dataByWorkflow?.let {
                    if (it[workflowTypeId]?.isActive != true) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        fun getOrganisation(context: Context,
                            listener: CoreManager.CoreOrganisationFetcher){
            // The organisation is taken from the CoreManager value already held, and no request is
            // made here.
            val organisationUserPatient = CoreManager.getOrganisationUserPatient()
            if(organisationUserPatient != null ){
                listener.onDone(organisationUserPatient)
            }
            else listener.onFail()
        }

        /**
         * This is one value shared by every WorkflowManager instance. It is Unknown until
         * checkWorkflowSate finds a workflow.
         */
        var currentWorkflowType = WorkflowType.Unknown

    }

    /**
     * Définit les méthodes de vérifications de l'existance du workflow.
     */
    interface WorkflowVerificationListener{
        fun onWorkflowToDo(workflowType: WorkflowType,
                           workflowKey:String)
        fun onNothingToDo()
    }

    /**
     * Définit les méthodes liées au process habilitation.
     */
    interface WorkflowProcess{
        fun onComplete(complete:Boolean = false)
        fun onFail()
        fun onAbort(){}
    }

    /**
     * Contient les données recueillies dans les pages.
     */
    var workflowMap:MutableMap<String, ProcessContextValueProxy> = mutableMapOf()

    /**
     * Contient les actions accessible courantes.
     */
    var actionsAvailable: MutableList<TaskAction> = mutableListOf()

    /**
     * Contient les actions views accessibles
     */
    var viewActionsAvailable:MutableList<TaskAction>? = mutableListOf()

    /**
     * Contient les données de l'étape en cours.
     */
    var stepData = StepData("","","")

    /**
     * Récupère une données du stockage par {@param key}
     */
    fun getDataFromWorkflowMap(key:String):ProcessContextValueProxy?{
        return workflowMap[key]
    }

    /**
     * Enregistre une donnée dans le stockage en partant de sa clé {@param key}
     */
    fun setDataIntoWorkflowMap(key: String,data: ProcessContextValueProxy){
        workflowMap[key] = data
    }

    /**
     * Interface permettant de mettre à jour l'étape courante selon les données recueillies.
     */
    interface WorkflowStepFetcher{
        fun onNewStep(stepKey: String)
        fun onFailure(errorCode: String?)
    }

    /**
     * Interface permettant de poster une nouvelle étape au serveur.
     */
    interface WorkflowStepPoster{
        fun onDone()
        fun onFailure()
    }

    /**
     * Appelle le serveur afin de récupérer la nouvelle étape du workflow.
     * @param dataToInit données en entrée pour le traitement.
     * @param processFilter  filtre d'appel.
     */
    @SuppressLint("CheckResult")
    fun getStepByWs(listener: WorkflowStepFetcher,
                    candidateUser:String,
                    processKey:String,
                    dataToInit: Map<String, ProcessContextValueProxy>? = null,
                    processFilter: MutableMap<String, String>? = null
    ):Call<*>? {
        return WorkflowWebserviceManager.fetchStep(context, object: WebserviceCallbackListener{
            override fun onResponse(call: Call<*>, response: Response<*>) {
                val body = response.body() as GetTaskResponseProxy
                // The step ids are replaced only when all three are present. Otherwise the
                // previous step's ids stay, and setStepByWs posts them.
                if(body.taskId != null && body.taskKey != null && body.processInstanceId != null)
                    stepData =  StepData(body.taskId!!,body.taskKey!!,body.processInstanceId!!)
                // The server context replaces the whole map rather than merging into it, so values
                // stored with setDataIntoWorkflowMap are dropped. When the context is absent, the
                // old map is kept.
                body.context?.let {
                    workflowMap = it
                }

                body.actions?.let {
                actionsAvailable = it }

                // This clears the list object held until now, which also empties it for anyone
                // still holding a reference to it. The new value is null when the response has no
                // entry for the key.
                viewActionsAvailable?.clear()
                // When variableIds is missing, "error" is used as the lookup key.
                viewActionsAvailable = body.customActions?.get(getWorkflowConfigData()?.variableIds?.VAR_WIZ_AVAILABLE_ACTIONS ?: "error")

                // The listener is called only when taskKey is present. Otherwise neither callback
                // fires.
                body.taskKey?.let {
                    listener.onNewStep(it)
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                // The code can be null when the message carries none.
                val errorCode = GenericInterceptor.getErrorCodeFromThrowableMsg(t.message)
                listener.onFailure(errorCode)
            }
        },
            candidateUser,
            processKey,
            dataToInit,
            processFilter)
    }

    /**
     * Envoi l'étape au serveur.
     * @param stepFinalizer Action à réalser une fois envoyée.
     */
    fun setStepByWs(listener: WorkflowStepPoster,
                    stepFinalizer: StepFinalizer){
        WorkflowWebserviceManager.postStepData(context, object: WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                response.body() as CompleteTaskResponseProxy
                listener.onDone()

            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                listener.onFailure()
            }

        },
            stepData.stepId,
            stepData.stepKey,
            stepData.processId,
            workflowMap,
            stepFinalizer)
    }

}
