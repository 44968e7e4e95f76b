/*
 * Gates user actions on the app's current context state and can reopen a patient's record through
 * a web service. Callers set the state and an optional context object with updateState, then pass
 * action ids to verifyActions. The matching state entry from ConfigManager decides whether an
 * alert dialog must be confirmed first. Accepting a dialog whose authorized button carries
 * actionOpenRecord sends an OPEN update on a background thread. Answers reach the caller through
 * ActionListener.onActionVerified, and state changes reach subscribers of sateListener.
 */
package fr.jaltetra.ideocm.core.managers

import android.content.Context

import com.jaltetra.product.mrd.admin.model.config.imf.contextManager.ContextState
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.UpdateStateRecordResponse

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.worklist.managers.WorkListWebserviceManager

import kotlin.concurrent.thread

import retrofit2.Call
import retrofit2.Response

import io.reactivex.subjects.PublishSubject

class ContextManager {
    /**
     * As a PublishSubject it delivers only states set after subscribing, so the current value is
     * read from contextState.
     */
    val sateListener = PublishSubject.create<States>()
    private  var currentState = States.NONE
    /**
     * Replaced on every updateState call, and set to null when that call omits it.
     */
    var contextObject: Any? = null
    private set

    enum class States {
        NONE,
        CASE,
        CLOSED_CASEFILE_WITH_RIGHTS,
        CLOSED_CASEFILE_WITHOUT_RIGHTS,
        OPENED_CASEFILE,
    }

    enum class ContextActions {
        actionOpenRecord,
    }

    enum class StatutUpdate {
        OPEN
    }

    val contextState: States
        get() = currentState

    // IDEOCM patient id of the worklist held as context object, "" when it has no federator id
    val patientIdIdeocm: String?
        get() {
            // Null means the context object is not a PatientWorklist, which lets callers tell "no
            // patient context" from "patient without a federator id".
            if ((getInstance().contextObject as? PatientWorklist) != null) {
                val federatorId = (getInstance().contextObject as? PatientWorklist)?.patient?.federatorId
                return if (federatorId != null) CoreDatabaseReader.getPatientIdByDomain(federatorId, WebserviceDomain.IDEOCM) else ""
            }
            return null
        }

    interface ActionListener{
        fun onActionVerified(success: Boolean)
    }
    companion object {
        private var _instance: ContextManager? = null
        val instance: ContextManager @JvmName("instance") get() = getInstance()
        /**
         * Set to true after any response to the OPEN update and never reset in this class.
         */
        var caseFileReOpened : Boolean = false

        /**
         * Creates the instance on the first call and returns that same one afterwards.
         */
        fun getInstance(): ContextManager {
            if(_instance == null)
                _instance = ContextManager()
            return _instance!!
        }
    }

    /**
     * Only actionOpenRecord is handled; it shows the progress dialog, which manageUpdateState must
     * hide on each of its paths. Any other id only shows a snackbar naming it.
     */
    private fun executeAction(context: Context,action: String,listener: ActionListener,nextState :States? = null,worck : PatientWorklist? = null){
        when (action){
            ContextActions.actionOpenRecord.name ->{
                UiDisplayerManager.showProgressDialog()
                thread { manageUpdateState(context,listener,nextState,worck) }
            }
            else -> UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.worklist_action_not_supported,action))
        }

    }

    private fun manageUpdateState(context: Context, listener: ActionListener,nextState: States? = null, worck: PatientWorklist? = null) {
        var worklist: PatientWorklist? = null
        // The explicit worck argument overrides the stored context object; with neither, worklist
        // stays null and the last else branch reports false.
        if (contextObject is PatientWorklist)
            worklist = contextObject as PatientWorklist
        if ( worck!= null)
            worklist = worck

        val federatorId = worklist?.patient?.federatorId
        if (federatorId != null) {
            // The patient key in the FEDERATEUR domain supplies the idp and domain that build the
            // HL7 id sent with the update.
            val patient = CoreDatabaseReader.getPatientKeyByDomain(
                federatorId,
                WebserviceDomain.FEDERATEUR
            )
            if (patient != null) {
                var patientHl7Id: String? = null
                val idp = patient.idp
                if (idp != null) {
                    val domain = patient.domain
                    if (domain != null) {
                        patientHl7Id = IdUtil.getHl7IdFromPatientIdSecond(idp, domain)
                    }
                }

                val wsCallBack: WebserviceCallbackListener = object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        // A null isUpdateSuccess skips the listener call, while the state and flag
                        // below are still updated.
                        val resp = response.body() as UpdateStateRecordResponse
                        resp.isUpdateSuccess?.let { listener.onActionVerified(it) }
                        // When verifyActions received a target state, the state is left unchanged
                        // here; otherwise the case file is marked opened.
                        if (nextState == null)
                            setCurrentState(States.OPENED_CASEFILE)
                        caseFileReOpened = true
                        UiDisplayerManager.hideProgressDialog()
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        listener.onActionVerified(false)
                        UiDisplayerManager.hideProgressDialog()
                        UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.worklist_error_update_state))
                    }
                }
                // Without an idp or domain there is no HL7 id, so no request is sent and only the
                // error snackbar appears.
                if (patientHl7Id != null) {
                    WorkListWebserviceManager.updateStateRecord(
                        context,
                        wsCallBack,
                        StatutUpdate.OPEN.name,
                        patientHl7Id
                    )
                }else {
                    UiDisplayerManager.hideProgressDialog()
                    UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.worklist_error_update_state))
                }
            }else {
                UiDisplayerManager.hideProgressDialog()
                UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.worklist_error_update_state))

            }
        } else {
            // No federator id: the caller is told the action failed, on the UI thread.
            UiDisplayerManager.hideProgressDialog()
            HandlerUtils.runOnUiThread { listener.onActionVerified(false) }
        }

    }


    /**
     * The state is set first, so subscribers receive it before contextObject is replaced.
     */
    fun updateState (newState: ContextManager.States, contextObject: Any? = null){
        this.setCurrentState(newState)
        this.contextObject = contextObject
    }

    /**
     * Uses the config entry for nextState when given, else for the current state; for example,
     * current CASE with nextState OPENED_CASEFILE uses the entry with id "OPENED_CASEFILE". No
     * matching entry allows the action. An entry whose actionsWithAlert shares any id with
     * actionsId defers the answer to the alert dialog; otherwise the action is allowed at once.
     */
    fun verifyActions(context: Context,actionsId: List<String>,listener: ActionListener,nextState :States? = null,worck : PatientWorklist? = null){
        var contextState: ContextState? = null
        if(currentState != null)
            contextState = ConfigManager.getConfig().contextManager?.states?.find { it.id == currentState.name }
        if(nextState != null)
            contextState = ConfigManager.getConfig().contextManager?.states?.find { it.id == nextState.name }

        if(contextState == null)
            listener.onActionVerified(true)

        contextState?.let { _contextState ->
            var contientPullIdentity = _contextState.actionsWithAlert?.any{actionsId.contains(it)} ?: false
            if (contientPullIdentity ){
                showAlertDialog(context,_contextState,listener,nextState,worck)
            }else {
                listener.onActionVerified(true)
            }
        }
    }
    private fun showAlertDialog(context: Context,contextState: ContextState,listener: ActionListener,nextState :States? = null,worck : PatientWorklist? = null){
        // A button whose authorized is null is picked by neither lookup; when several buttons
        // qualify, the first one wins.
        val cancelActionButton = contextState.alertButtons?.find{ !(it.authorized ?: true) }
        val actionButton = contextState.alertButtons?.find{ it.authorized ?: false}
        val buttonListener: UiDisplayerManager.DialogAnswerListener = object : UiDisplayerManager.DialogAnswerListener{
            override fun OnDecline(id: Int) {
                listener.onActionVerified(false)
            }

            override fun OnAccept(id: Int) {
                // An authorized button without an action, or no authorized button at all, simply
                // confirms; otherwise the answer comes from executeAction.
                if(actionButton?.action == null || actionButton?.action!!.isEmpty()) {
                    listener.onActionVerified(true)
                }else executeAction(context,actionButton.action!!,listener,nextState,worck)

            }

        }
        // A missing title or description is shown as an empty string, and a missing cancel button
        // passes a null label.
        UiDisplayerManager.showDialog(UiDisplayerManager.getTextDialog(context,contextState.alertTitle ?:"",contextState.alertDescription?:"",cancelActionButton?.label,actionButton?.label?:"",buttonListener))
    }

    /**
     * Every state change in this class goes through here, so subscribers see each one.
     */
    private fun setCurrentState(newState: States){
        currentState = newState
        sateListener.onNext(newState)
    }
}
