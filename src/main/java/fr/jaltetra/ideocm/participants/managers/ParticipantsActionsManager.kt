/*
 * Runs participant actions on a patient's care circle: a request is checked, optionally confirmed
 * in a dialog, sent to a web service, and on success applied to the local database with a snackbar
 * message. manageAction is the entry point. It either reports success at once or asks
 * ContextManager to verify the action and then dispatches it through executeAction to the delete,
 * block or unblock flow. Each flow shows a progress dialog before its request and hides it in both
 * callbacks. Local writes and the handler's onSuccess happen only when the response body's
 * isSuccess is true.
 */
package fr.jaltetra.ideocm.participants.managers

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.AddIntervenantBlacklistResponse
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.DeleteIntervenantBlacklistResponse
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.DeleteIntervenantRequest
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.DeleteIntervenantResponse

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.participants.database.objects.ParticipantObject_Couchbase

import retrofit2.Call
import retrofit2.Response

/**
 * Holds no state of its own; all behaviour lives in the companion object and is reached through
 * manageAction or the internal web service helpers.
 */
class ParticipantsActionsManager {

    /**
     * Constants are matched by their name strings against the actionId passed to manageAction.
     * Only the delete, block and unblock names lead to real work.
     */
    enum class Actions {
            optionModifyParticipant,
            optionDeleteParticipant,
            optionBlockParticipant,
            optionUnblockParticipant,
            optionOpenParticipantDetails,
            optionOpenProDetails,
            actionAddParticipant,
    }

    /**
     * The patient's federatorId must be non-null, because every web service path dereferences it
     * with !!. The participant and pro fields are read only by the block flow.
     */
    class ActionData (val patient : PatientObject_Couchbase,
                      val participantId : String,
                      val participant : ParticipantObject_Couchbase? = null,
                      val pro : ProfessionalObject_Couchbase? = null)

    companion object {
        /*
        * Manage Action - Entry point for action requests to actions cycle
         */
        fun manageAction(context : Context, actionId : String, actionData: ActionData, listener : CoreInterfaces.ActionHandler) {
            // When hasToExecuteAction returns true, the listener gets onSuccess straight away and
            // no verification, dialog, request or database change happens in this call.
            if (GlobalActionHandler.hasToExecuteAction(context, actionId, false)) {
                listener.onSuccess()
            } else {
                ContextManager.instance.verifyActions(
                    context,
                    listOf(actionId),
                    object : ContextManager.ActionListener {
                        override fun onActionVerified(actionVerified: Boolean) {
                            if (actionVerified) {
                                executeAction(context, actionId, actionData, listener)
                            } else {
                                // This sends false, while executeAction sends true for an action
                                // it cannot run. A listener can therefore tell a failed
                                // verification apart from an unsupported action.
                                listener.onCantProcess(actionVerified)
                            }
                        }
                    })
            }
        }

        /*
        * Actions execution depending on the action id
         */
        internal fun executeAction(context: Context, actionId : String, actionData : ActionData, handler : CoreInterfaces.ActionHandler) {
            // Dispatches by string equality with enum names. For example,
            // "optionDeleteParticipant" reaches deleteParticipant with display left at its default
            // of true, so the confirmation dialog is shown.
            if (actionId == Actions.optionDeleteParticipant.name) {
                deleteParticipant(context, actionData.patient, actionData.participantId, handler)
            } else if (actionId == Actions.optionBlockParticipant.name) {
                blockParticipant(context, actionData.patient, actionData.participantId, actionData.participant, actionData.pro, handler)
            } else if (actionId == Actions.optionUnblockParticipant.name) {
                unblockParticipant(context, actionData.patient, actionData.participantId, handler)
            } else if (actionId == Actions.optionModifyParticipant.name) {
                // Modification has no flow here and is reported exactly like an unknown action id.
                handler.onCantProcess(true)
            } else {
                handler.onCantProcess(true)
            }
        }


        /*
         * Refuse access to member of patient's care circle, after confirmation alert dialog when the participant is known for the patient
         * Web service call to remove access to the blocked participant
         * It does not delete the participant itself, it only marks it as blocked
         */
        @JvmStatic
        private fun blockParticipant(context : Context, patient : PatientObject_Couchbase, participantId: String, participant : ParticipantObject_Couchbase? = null, pro : ProfessionalObject_Couchbase? = null, handler : CoreInterfaces.ActionHandler? = null) {
            // Becomes true only if participantId appears among the patient's stored participants.
            // It decides whether a confirmation dialog is needed.
            var participantFound = false
            // The professional document is saved before any dialog or request. It stays stored
            // even if the user declines or the request fails.
            if (pro != null) {
                CoreDatabaseManager.sharedInstance.createAndSaveDocument(pro.getMap())
            }
            var participantName = ParticipantsDatabaseReaderManager.getParticipantName(participantId)
            // When the stored name lookup gives an empty string, the professional's full name is
            // used instead. The name feeds both the dialog text and the success snackbar.
            if (participantName.isEmpty() && pro != null) {
                participantName = pro.getFullName(true)
            }
            val allPatientParticipants = ParticipantsDatabaseReaderManager.getAllParticipantsByPatientId(patient.federatorId!!,false)
            // The scan continues after a match; only the flag matters, not the position.
            for (oneParticipant in allPatientParticipants) {      // to be sure to refuse access to an existing participant
                if (oneParticipant.id == participantId) {
                    participantFound = true
                }
            }
            // A participant already known for this patient needs confirmation first. An unknown id
            // goes straight to the web service with no dialog.
            if (participantFound) {
                UiDisplayerManager.showDialog(ParticipantsDialogManager.getBlockMyParticipantDialog(context, participantName, object : UiDisplayerManager.DialogAnswerListener {
                    override fun OnAccept(step: Int) {
                        blockParticipantWS(context, patient, participantId, participantName, participant, pro, handler)
                    }
                    // Declining does nothing, and the handler is never notified in that case.
                    override fun OnDecline(step: Int) {
                    }
                }))
            } else {
                blockParticipantWS(context, patient, participantId, participantName, participant, pro, handler)
            }
        }

        /**
         * Assumes no progress dialog is showing yet, because it opens its own before sending the
         * block request.
         */
        internal fun blockParticipantWS(context: Context, patient: PatientObject_Couchbase, participantId: String, participantName: String, participant : ParticipantObject_Couchbase? = null, pro : ProfessionalObject_Couchbase? = null, handler : CoreInterfaces.ActionHandler? = null) {
            UiDisplayerManager.showProgressDialog(context.resources.getString(R.string.please_wait))
            val onWs200Listener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    UiDisplayerManager.hideProgressDialog()
                    val responseBody = response.body() as AddIntervenantBlacklistResponse
                    // Comparing with true makes a null isSuccess count as failure. In that case no
                    // local write, snackbar or handler call happens.
                    if (responseBody.isSuccess == true) {
                        // Without a participant object the writer manager blocks by id. With one,
                        // the flag is set on that object and its whole map is saved again.
                        if (participant == null) {
                            ParticipantsDatabaseWriterManager.blockParticipant(participantId)
                        } else {
                            participant.isBlocked = true
                            CoreDatabaseManager.sharedInstance.createAndSaveDocument(participant.getMap())
                        }
                        // The "$participantName" placeholder is replaced as plain text; the
                        // backslash stops Kotlin from treating it as a string template.
                        UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.participants_snack_access_blocked).replace("\$participantName", participantName))
                        if (handler != null) {
                            handler.onSuccess()
                        }
                    }
                }
                // A transport failure only hides the progress dialog; the handler is not told.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                }
            }
            // The key sent to the service is derived from the patient's federatorId, which must be
            // non-null here.
            val dcrPatientKey = ParticipantsManager.getDcrPatientKey(patient.federatorId!!)
            // Missing patient names are sent as empty strings rather than null.
            ParticipantsWebserviceManager.postBlockParticipant(context, onWs200Listener, participantId, dcrPatientKey, patient.lastName?:"", patient.firstName?:"")
        }

        /*
         * Delete a participant from the patient's care circle, after confirmation alert dialog if display is requested
         * Web service call, then local deletion of the participant
         */
        @JvmStatic
        private fun deleteParticipant(context : Context, patient : PatientObject_Couchbase, participantId: String, handler : CoreInterfaces.ActionHandler? = null, display : Boolean = true) {
            // Name and participant are read before the dialog opens, so the request uses the
            // values stored at that moment.
            val participantName = ParticipantsDatabaseReaderManager.getParticipantName(participantId)
            val participant = ParticipantsDatabaseReaderManager.getParticipantById(participantId)
            // executeAction never passes display, so the default of true means the dialog is
            // always shown on that path.
            if (display) {
                UiDisplayerManager.showDialog(ParticipantsDialogManager.getDeleteParticipantDialog(context, participantName, object : UiDisplayerManager.DialogAnswerListener {
                    override fun OnAccept(step: Int) {
                        // The progress dialog is opened here, not in deleteParticipantByWs, which
                        // only hides it. Any other caller of deleteParticipantByWs must show it
                        // first.
                        UiDisplayerManager.showProgressDialog(context.resources.getString(R.string.please_wait))
                        deleteParticipantByWs(context, patient, participantId, participant, participantName, handler)
                    }
                    override fun OnDecline(step: Int) {
                    }
                }))
            } else {
                UiDisplayerManager.showProgressDialog(context.resources.getString(R.string.please_wait))
                deleteParticipantByWs(context, patient, participantId, participant, participantName, handler)
            }
        }

        internal fun deleteParticipantByWs(context: Context, patient: PatientObject_Couchbase, participantId: String, participant: ParticipantObject_Couchbase?, participantName: String, handler : CoreInterfaces.ActionHandler? = null) {
            val onWs200Listener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    UiDisplayerManager.hideProgressDialog()
                    // The body is treated as a DeleteIntervenantResponse; only isSuccess equal to
                    // true continues.
                    val responseBody = response.body() as DeleteIntervenantResponse
                    if (responseBody.isSuccess == true) {
                        ParticipantsDatabaseWriterManager.deleteParticipant(participantId)
                        // The message depends on whether the current user is a patient. It is
                        // formatted with participantName as a string argument, unlike the text
                        // replacement used by block and unblock.
                        val message = if (User.instance.isPatient()) {
                            R.string.participants_snack_access_deleted_patient_context
                        } else {
                            R.string.participants_snack_access_deleted_pro_context
                        }
                        UiDisplayerManager.showSimpleLongSnackBar(
                            context.getString(message, participantName)
                        )
                        // Runs after the local deletion, so a stored position cannot point at the
                        // removed participant.
                        ParticipantsManager.resetPreviousPosition()
                        if (handler != null) {
                            handler.onSuccess()
                        }
                    }
                }

                // As with blocking, a failed call only hides the progress dialog and leaves the
                // handler without a callback.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                }
            }
            val dcrPatientKey = ParticipantsManager.getDcrPatientKey(patient.federatorId!!)
            // If the participant is null or its code maps to no mandate, the request falls back to
            // MEDICAL_CIRCLE.
            val mandate = ParticipantsManager.getDeletionMandateFromCode(participant?.mandateTypeCode)
            ParticipantsWebserviceManager.postDeleteParticipant(context, onWs200Listener, participantId, dcrPatientKey, patient.lastName?:"", patient.firstName?:"", mandate ?: DeleteIntervenantRequest.MandatTypeEnum.MEDICAL_CIRCLE)
        }


        /*
         * Agree access to patient's data to member of patient's care circle after confirmation alert dialog
         * Web service call to add access to the participant
         * A participant without mandate is deleted locally, otherwise it is unblocked
         */
        @JvmStatic
        private fun unblockParticipant(context : Context, patient : PatientObject_Couchbase, participantId: String, handler : CoreInterfaces.ActionHandler) {
            // Unlike blocking, unblocking always asks for confirmation, whether or not the
            // participant is stored.
            val participantName = ParticipantsDatabaseReaderManager.getParticipantName(participantId)
            UiDisplayerManager.showDialog(ParticipantsDialogManager.getUnblockParticipantDialog(context, participantName, object : UiDisplayerManager.DialogAnswerListener {
                override fun OnAccept(step: Int) {
                    UiDisplayerManager.showProgressDialog(context.resources.getString(R.string.please_wait))
                    val onWs200Listener = object : WebserviceCallbackListener {
                        override fun onResponse(call: Call<*>, response: Response<*>) {
                            UiDisplayerManager.hideProgressDialog()
                            val responseBody = response.body() as DeleteIntervenantBlacklistResponse
                            if (responseBody.isSuccess == true) {
                                // The participant is read again after the server succeeds, so the
                                // choice below uses the state at response time.
                                val participant = ParticipantsDatabaseReaderManager.getParticipantById(participantId)
                                if (participant != null) {
                                    // A participant with no mandate code is removed locally, while
                                    // one with a code is only unblocked. If no participant is
                                    // stored, nothing is written, but the snackbar and onSuccess
                                    // still run.
                                    if (participant.mandateTypeCode == null) {
                                        ParticipantsDatabaseWriterManager.deleteParticipant(participantId)
                                    } else {
                                        ParticipantsDatabaseWriterManager.unblockParticipant(participantId)
                                    }
                                }
                                UiDisplayerManager.showSimpleShortSnackBar(context.getString(R.string.participants_snack_access_unblocked).replace("\$participantName", participantName))
                                handler.onSuccess()
                            }
                        }
                        override fun onFailure(call: Call<*>, t: Throwable) {
                            UiDisplayerManager.hideProgressDialog()
                            // Only this flow reports a transport failure to its handler; block and
                            // delete leave theirs silent.
                            handler.onFailure()
                        }
                    }
                    val dcrPatientKey = ParticipantsManager.getDcrPatientKey(patient.federatorId!!)
                    ParticipantsWebserviceManager.postUnblockParticipant(context, onWs200Listener, participantId, dcrPatientKey, patient.lastName?:"", patient.firstName?:"")
                }
                // Declining closes the dialog without any request or handler callback.
                override fun OnDecline(step: Int) {
                }
            }))

        }
    }
}
