/*
 * Routes relative-management menu actions. manageAction first lets GlobalActionHandler
 * short-circuit the action, then asks ContextManager to verify it, and only a verified action
 * reaches executeAction. executeAction turns each known action name into a pair of the Actions
 * constant and the contact (or null), and publishes it on the shared actionsStream. Modify, delete
 * and add also require network connectivity and show a snackbar instead of publishing when
 * offline. Rejected, specific or unknown actions are reported back through the handler's
 * onCantProcess.
 */
package fr.jaltetra.ideocm.patientRelatives.managers

import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.patientRelatives.database.objects.RelativeContactObject_Couchbase
import timber.log.Timber
import io.reactivex.subjects.PublishSubject

class PatientRelativesActionsManager {

    /**
     * Constant names must equal the action id strings, since executeAction compares ids to name
     * and recovers the constant with valueOf.
     */
    enum class Actions {
        optionOpenDetailRelation,
        optionModifyRelation,
        optionDeleteRelation,
        optionAddRelation,
        optionOpenFormRelation
    }

    /**
     * Payload for an action; contact is what gets published for detail, modify and delete, while
     * add and form publish null.
     */
    class ActionData(
        val contact: RelativeContactObject_Couchbase? = null,
        var specific: Boolean = false, //true => inform that a specific option has to be used
        var identifiant : Any? = null
    )

    companion object {

        /**
         * Shared by all callers. As a PublishSubject it delivers only items emitted after a
         * subscriber subscribes, so a subscriber attached later misses earlier actions.
         */
        val actionsStream = PublishSubject.create<Pair<PatientRelativesActionsManager.Actions, Any?>>()

        fun manageAction(
            context: Context,
            actionId: String,
            actionData : ActionData,
            listener: CoreInterfaces.ActionHandler
        ) {

            // When this returns true the action counts as handled: onSuccess is called, and
            // neither verification nor executeAction runs.
            if (GlobalActionHandler.hasToExecuteAction(context, actionId, false)) {
                listener.onSuccess()
                return
            }

            val actionListener = object : ContextManager.ActionListener {
                override fun onActionVerified(verified: Boolean) {

                    if (verified) {

                        executeAction(
                            context = context,
                            actionId = actionId,
                            data = actionData,
                            handler = listener
                        )

                    } else {

                        // verified is false here, so the handler receives onCantProcess(false),
                        // unlike the true passed for specific or unknown actions in executeAction.
                        listener.onCantProcess(verified)

                    }

                }
            }

            // Verification answers through actionListener, so the outcome is handled in
            // onActionVerified rather than after this call.
            ContextManager.getInstance().verifyActions(context = context, actionsId = listOf(actionId), listener = actionListener)

        }


        /**
         * Publishes on actionsStream for known ids. After a publish or an offline refusal the
         * handler gets no callback; only specific or unknown actions call onCantProcess(true).
         */
        private fun executeAction(
            context: Context,
            actionId: String,
            data: ActionData,
            handler: CoreInterfaces.ActionHandler
        ) {


            // A specific request is refused before any action id is examined.
            if (data.specific) {
                handler.onCantProcess(true)
                return
            }

            // Opening the detail view needs no connectivity check, unlike modify, delete and add.
            if (actionId == Actions.optionOpenDetailRelation.name) {
                actionsStream.onNext(
                    Pair(
                        PatientRelativesActionsManager.Actions.valueOf(actionId),
                        data.contact
                    )
                )
            }

            else if (actionId == Actions.optionModifyRelation.name) {

                // When offline, the snackbar is the only feedback, and the method returns without
                // publishing or calling the handler.
                if(!NetworkStateManager.isAppConnected())
                {
                    //App not connected to internet
                    UiDisplayerManager.showSimpleLongSnackBar( context.getString(R.string.patient_relatives_no_connect_message_actions))
                    return
                }

                Timber.d("++++ executeAction: optionModifyRelation ${data.contact?.id}")
                actionsStream.onNext(
                    Pair(
                        PatientRelativesActionsManager.Actions.valueOf(actionId),
                        data.contact
                    )
                )

            }
            else if (actionId == Actions.optionDeleteRelation.name) {

                if(!NetworkStateManager.isAppConnected())
                {
                    //App not connected to internet
                    UiDisplayerManager.showSimpleLongSnackBar( context.getString(R.string.patient_relatives_no_connect_message_actions))
                    return
                }

                Timber.d("++++ executeAction: optionDeleteRelation ${data.contact?.id}")

                actionsStream.onNext(
                    Pair(
                        PatientRelativesActionsManager.Actions.valueOf(actionId),
                        data.contact
                    )
                )

            }
            else if (actionId == Actions.optionAddRelation.name) {

                if(!NetworkStateManager.isAppConnected())
                {
                    //App not connected to internet
                    UiDisplayerManager.showSimpleLongSnackBar( context.getString(R.string.patient_relatives_no_connect_message_actions))
                    return
                }

                Timber.d("++++ executeAction: optionAddRelation")

                actionsStream.onNext(
                    Pair(
                        PatientRelativesActionsManager.Actions.valueOf(actionId),
                        null
                    )
                )

            }
            else if (actionId == Actions.optionOpenFormRelation.name) {

                // Opening the form is published without a connectivity check and without a
                // contact.
                actionsStream.onNext(
                    Pair(
                        PatientRelativesActionsManager.Actions.valueOf(actionId),
                        null
                    )
                )

            }
            else {
                // Any id that matches no Actions name ends here.
                handler.onCantProcess(true)
            }

        }

    }
}
