package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation

import kotlin.jvm.internal.Ref

import fr.jaltetra.ideocm.core.utils.CoreInterfaces

class RecyclerViewActionsListenerContactListActionHandler(
        private val interactor: InstantMessagingInformationInteractor,
        private val actionId: Ref.ObjectRef<*>,
        private val identifiant: Any?
) : CoreInterfaces.ActionHandler {
    /**
     * Only an error result triggers the action, and actionId.element must hold a String for the cast.
     */
    override fun onCantProcess(error: Boolean) {
        if (error)
            interactor.manageSpecificRibAction(actionId.element as String, identifiant)
    }

    override fun onSuccess(response: Any?) {}
    override fun onFailure(response: Any?) {}

}
