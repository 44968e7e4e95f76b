package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation

import cb.c0_2

import fr.jaltetra.ideocm.core.utils.CoreInterfaces

class RecyclerViewActionsListenerContactListActionHandler(
        private val interactor: InstantMessagingInformationInteractor,
        private val actionId: c0_2,
        private val identifiant: Any?
) : CoreInterfaces.ActionHandler {
    /**
     * Only an error result triggers the action, and actionId.c must hold a String for the cast.
     */
    override fun onCantProcess(error: Boolean) {
        if (error)
            interactor.manageSpecificRibAction(actionId.c as String, identifiant)
    }

    override fun onSuccess(response: Any?) {}
    override fun onFailure(response: Any?) {}

}
