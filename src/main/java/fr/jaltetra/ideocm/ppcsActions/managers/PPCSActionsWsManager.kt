package fr.jaltetra.ideocm.ppcsActions.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.ppcs.model.ActionPlanPpcsProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppcs.model.SearchElementsPlanPPCSResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppcs.model.UpdateActionPpcsRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppcs.model.UpdateActionResponseProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppcs.model.UpdateParamsRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ppcs.model.UserProxy

import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.PPCSActionsApiClient
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.ppcsActions.objects.ActionState

import java.time.OffsetDateTime

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PPCSActionsWsManager {

    /**
     * Use to filter PPCS by the PPCSState state.
     */
    enum class PPCSState {
        /**
         * The names of these entries are sent as the plan-state filter strings, so they must match
         * the names the service expects.
         */
        VALID, NOT_COMPLETED, IN_PROGRESS, FINISHED
    }

    /**
     * Companion object
     * Allows static methods available from the class name.
     */
    companion object {

        /**
         * Call Webservice to get the list of PPCS action associated to the connected Idenpat.
         * @param context Instance of the current application context
         * @param webserviceCallbackListener Interface implemented in an instance to retrieve the response and the failure
         * @param isPatient Filter if action's plan is related to the patient or not.
         * @param returnPPCSActor If the PPCS Actor should be added to the response
         * @param returnBlockingPoint If the PPCS BlockingPoint should be added to the response
         * @param returnOutDatedElement If the PPCS outDatedElement should be added to the response
         * @param actorId Aactor's idNat
         * @param patientKeyHL7 The patient's idp
         * @param actionStatesList Filter on the action's state
         * @param ppcsStatesList Filter on the plan's state
         * @param elementIdList Filter on the action's elementId
         * @param offset offset
         * @param limit limit
         */
        fun getPPCSAction(context: Context, webserviceCallbackListener: WebserviceCallbackListener, isPatient: Boolean? = null, returnPPCSActor: Boolean? = null, returnBlockingPoint: Boolean? = null,
                          returnOutDatedElement: Boolean? = null, actorId: String? = null, patientKeyHL7: String? = null, actionStatesList: List<ActionState>? = null, ppcsStatesList: List<PPCSActionsWsManager.PPCSState>? = null,
                          elementIdList: List<Long>? = null, offset: Int? = null, limit: Int? = null) {
            // A new API client is built from the current config on every call. Enum filters are
            // sent as their names, and a null filter is passed on as null. The call is
            // asynchronous and this method returns before any result arrives.
            PPCSActionsApiClient(ConfigManager.getConfig(),context).api
                .getActionPPCS(
                    isPatient, returnPPCSActor, returnBlockingPoint,
                    returnOutDatedElement, actorId, patientKeyHL7, actionStatesList?.map { it.name }?.toMutableList(), ppcsStatesList?.map { it.name }?.toMutableList(),
                    elementIdList, offset, limit)
                .enqueue(object : Callback<SearchElementsPlanPPCSResponseProxy> {

                    override fun onFailure(call: Call<SearchElementsPlanPPCSResponseProxy>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    // Retrofit calls onResponse for any HTTP reply, error codes included.
                    // onFailure covers only network or conversion errors, so the listener must
                    // check the status itself.
                    override fun onResponse(call: Call<SearchElementsPlanPPCSResponseProxy>, response: Response<SearchElementsPlanPPCSResponseProxy>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
        }

        /**
         * Call Webservice to update a PPCS action.
         * @param context Instance of the current application context
         * @param webserviceCallbackListener Interface implemented in an instance to retrieve the response and the failure
         * @param ppcsid PPCS id of the object to modify
         * @param planId PPCS plan's id
         * @param blockingPoint Inform the status (blocking or not) of the blocking point.
         * @param delay Deadline of the action
         * @param comment Inform the comment associate to the action's plan
         * @param state Feedback on the implementation of the action within the plan, as a state name. The NONE label is sent as no state.
         * @param evaluationDate date at which the reference action evaluation is expected. Can be null.
         */
        fun updatePPCSAction(context: Context, webserviceCallbackListener: WebserviceCallbackListener, ppcsid: Long,
                             elementId: Long, planId: Long, uidElement: String, parentId: Long?, label: String?, hasDocument: Boolean?,
                             intervenantId: List<String>?, blockingPoint: Boolean?, delay: OffsetDateTime?, comment: String?,
                             state: String?, evaluationDate: OffsetDateTime?) {

            val actionObjectApi = ActionPlanPpcsProxy()
            actionObjectApi.elementId = elementId
            actionObjectApi.planId = planId
            actionObjectApi.typeElement = "ACTION"
            actionObjectApi.uidElement = uidElement
            actionObjectApi.parentId = parentId
            actionObjectApi.label = label
            actionObjectApi.setHasDocument(hasDocument)
            actionObjectApi.intervenantId = intervenantId
            actionObjectApi.setBlockingPoint(blockingPoint)
            actionObjectApi.delay = delay
            actionObjectApi.comment = comment
            // Sends no state when state is null, empty (no chip checked) or equals the localized NONE
            // label from resources. Any other value must match a StateEnum constant name exactly, or
            // valueOf throws IllegalArgumentException before the request is sent.
            actionObjectApi.state = if (!state.isNullOrEmpty() && state != context.getString(ActionState.NONE.stringId)) ActionPlanPpcsProxy.StateEnum.valueOf(state) else null
            actionObjectApi.evaluationDate = evaluationDate

            val paramApi = UpdateParamsRequestProxy()
            paramApi.metadonnee = true
            paramApi.element = false

            val userApi = UserProxy()
            // The author of the update is the signed-in User read at call time, not a value passed
            // by the caller.
            userApi.idNat = User.getInstance().idNat
            userApi.description = User.getInstance().getFullName(true, true)

            val updateActionPPCSRequestProxy = UpdateActionPpcsRequestProxy()
            updateActionPPCSRequestProxy.ppcsId = ppcsid
            updateActionPPCSRequestProxy.actionPpcs = actionObjectApi
            updateActionPPCSRequestProxy.paramsRequest = paramApi
            updateActionPPCSRequestProxy.user = userApi

            // The request is queued and this method returns at once. The result reaches the
            // listener only through the callbacks below.
            PPCSActionsApiClient(ConfigManager.getConfig(),context).api
                .updateActionPPCS(updateActionPPCSRequestProxy)
                .enqueue(object : Callback<UpdateActionResponseProxy> {
                    override fun onFailure(call: Call<UpdateActionResponseProxy>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }
                    override fun onResponse(call: Call<UpdateActionResponseProxy>, response: Response<UpdateActionResponseProxy>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
        }
    }
}
