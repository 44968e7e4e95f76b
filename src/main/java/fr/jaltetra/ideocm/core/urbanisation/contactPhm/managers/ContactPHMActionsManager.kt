/*
 * Routes contact actions from callers to subscribers of actionsStream. manageAction first asks
 * GlobalActionHandler about the action id and, if it answers true, calls listener.onSuccess()
 * directly and emits nothing. Otherwise ContextManager verifies the action asynchronously, and
 * only a positive verification reaches executeAction. executeAction then publishes a pair of the
 * matching Actions constant and its payload on the shared subject.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.ContactHorsAnnuaireProxy
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import io.reactivex.subjects.PublishSubject

class ContactPHMActionsManager {

    companion object {

        /**
         * Shared by every caller through the companion. Each pair holds an Actions constant first,
         * then a contact, a ContactType or null. A PublishSubject does not replay, so only
         * observers already subscribed receive an item.
         */
        val actionsStream = PublishSubject.create<Pair<Any, Any?>>()
        fun manageAction(
            context: Context,
            actionId: String,
            actionData: ActionData,
            listener: CoreInterfaces.ActionHandler
        ) {
            if (GlobalActionHandler.hasToExecuteAction(context, actionId, false)) listener.onSuccess()
            else {
                ContextManager.getInstance().verifyActions(context, listOf(actionId),
                    object : ContextManager.ActionListener {
                        override fun onActionVerified(value: Boolean) {
                            // Value is always false on this branch, so onCantProcess gets false
                            // here, whereas an unknown action id passes true.
                            if (value.not()) listener.onCantProcess(value)
                            else executeAction(context, actionId, actionData, listener)
                        }
                    }
                )
            }
        }

        private fun executeAction(
            context: Context,
            actionId: String,
            data: ActionData,
            handler: CoreInterfaces.ActionHandler
        ) {

            // actionId is matched against enum names, so Actions.valueOf in each branch cannot
            // throw. For example, "optionCreateContact" emits (optionCreateContact,
            // data.contactType). The three matched branches do not notify the handler.
            when (actionId) {
                Actions.optionSelectContact.name -> {
                    actionsStream.onNext(
                        Pair(
                            Actions.valueOf(actionId),
                            data.contact
                        )
                    )
                }

                Actions.optionOpenContactRecord.name -> {
                    actionsStream.onNext(
                        Pair(
                            Actions.valueOf(actionId),
                            data.contact
                        )
                    )
                }

                Actions.optionCreateContact.name -> {
                    actionsStream.onNext(
                        Pair(
                            Actions.valueOf(actionId),
                            data.contactType
                        )
                    )
                }

                else -> {
                    handler.onCantProcess(true)
                }
            }
        }
    }

    /**
     * Both payloads are optional. Select and open read contact, create reads contactType, and a
     * missing value is emitted as null.
     */
    class ActionData(
        val contact: ContactHorsAnnuaireProxy? = null,
        val contactType: ContactPHMManager.ContactType? = null
    )

    enum class Actions {
        optionSelectContact,
        optionOpenContactRecord,
        optionCreateContact,
    }

}
