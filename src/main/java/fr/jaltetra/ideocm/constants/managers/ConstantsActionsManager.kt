/*
 * Routes constants actions, identified by name, through verification to execution. manageAction
 * returns success at once when GlobalActionHandler.hasToExecuteAction says so; otherwise
 * ContextManager verifies the action asynchronously and, if it passes, executeAction runs it. Only
 * optionRemoveHealthData does any work: it shows a progress dialog, asks
 * ConstantsWebserviceManager to delete the measure, and on a response removes the local Measure
 * document and reports success. Every other action name, known or not, is answered with
 * onCantProcess(true).
 */
package fr.jaltetra.ideocm.constants.managers

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.database.ConstantsDatabaseModels
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces.ActionHandler
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Response

class ConstantsActionsManager {

    /**
     * Action ids are compared against these entries' names, so renaming an entry changes the
     * string that is accepted.
     */
    enum class Actions() {
        optionOpenMyData,
        optionOpenNewValue,
        optionSelectOc,
        optionRemoveHealthData,
        optionModifyHealthData
    }

    /**
     * Only optionRemoveHealthData reads measureId.
     */
    class ActionData(
        val measureId: String? = null,
    )

    companion object {


        fun manageAction(
            context: Context,
            actionId: String,
            actionData: ActionData,
            listener: ActionHandler,
        ) {
            // check if this specific action has to be checked or not
            if (GlobalActionHandler.hasToExecuteAction(context, actionId, false)) {
                // On this path neither verification nor executeAction runs.
                listener.onSuccess()
                return
            }
            // let the context manager verify the action before executing it
            val contextManagerListener: ContextManager.ActionListener = object : ContextManager.ActionListener {
                override fun onActionVerified(success: Boolean) {
                    if (success) {
                        executeAction(context, actionId, actionData, listener)
                    } else {
                        // The value passed here is always false.
                        listener.onCantProcess(success)
                    }
                }
            }

            // The result arrives later through contextManagerListener, for this single action id.
            ContextManager.getInstance().verifyActions(context,
                listOf(actionId),
                contextManagerListener
            )
        }

        internal fun executeAction(
            context: Context,
            s: String,
            data: ActionData,
            handler: ActionHandler,
        ) {

            if (s == Actions.optionRemoveHealthData.name) {
                // A missing id fails with a localized message before any dialog or request is
                // made.
                if (data.measureId == null) {
                    handler.onFailure(
                        context.getString(R.string.constants_measureid_null)
                    )
                    return
                }
                manageMeasureDeletion(context, data.measureId, handler)

            } else if (s == Actions.optionModifyHealthData.name ||
                s == Actions.optionSelectOc.name ||
                s == Actions.optionOpenMyData.name ||
                s == Actions.optionOpenNewValue.name
            ) {
                // This branch and the else branch give the same answer, so listed and unknown
                // names are treated alike.
                handler.onCantProcess(true)
            } else {
                handler.onCantProcess(true)
            }
        }


        private fun manageMeasureDeletion(
            context: Context,
            s: String,
            handler: ActionHandler,
        ) {
            // Both callbacks below hide this dialog.
            UiDisplayerManager.showProgressDialog(context.getString(R.string.please_wait))
            val wsCb = object : WebserviceCallbackListener {
                override fun onResponse(
                    call: Call<*>,
                    response: Response<*>,
                ) {
                    UiDisplayerManager.hideProgressDialog()
                    // The local Measure document with the same id is removed only once the server
                    // has answered, before success is reported.
                    CoreDatabaseManager.sharedInstance.deleteDocumentById(
                        ConstantsDatabaseModels.Companion.TABLE_NAMES.Measure.name, s
                    )
                    handler.onSuccess()
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    // On failure the dialog is hidden; the local document is kept and the
                    // handler receives the failure.
                    UiDisplayerManager.hideProgressDialog()
                    // When the throwable has no localized message, its toString is sent instead.
                    handler.onFailure(t.localizedMessage ?: t.toString())
                }

            }

            // The same id is used for the server request and for the local document deletion.
            ConstantsWebserviceManager.deleteMeasure(wsCb, context, s)

        }


    }


}
