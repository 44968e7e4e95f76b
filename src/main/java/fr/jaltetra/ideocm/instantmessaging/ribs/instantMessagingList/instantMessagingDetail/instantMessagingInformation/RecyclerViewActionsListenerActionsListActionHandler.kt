/*
 * Forwards the action and its value to the interactor only when onCantProcess reports an error,
 * and ignores success and failure.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation

import kotlin.jvm.internal.Ref

import fr.jaltetra.ideocm.core.utils.CoreInterfaces

class RecyclerViewActionsListenerActionsListActionHandler(
        private val interactor: InstantMessagingInformationInteractor,
        private val action : String,
        private val value: Ref.ObjectRef<*>
) : CoreInterfaces.ActionHandler {
    override fun onCantProcess(error: Boolean) {
        // value.element is read when the callback fires, so later changes to the shared Ref are
        // seen.
        if (error) interactor.manageSpecificRibAction(action, value.element)
    }

    override fun onSuccess(response: Any?) {}
    override fun onFailure(response: Any?) {}

}
