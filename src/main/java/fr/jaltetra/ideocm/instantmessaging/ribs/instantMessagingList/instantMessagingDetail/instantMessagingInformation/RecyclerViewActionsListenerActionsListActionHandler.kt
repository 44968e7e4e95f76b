package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation

import cb.c0_2

import fr.jaltetra.ideocm.core.utils.CoreInterfaces

class RecyclerViewActionsListenerActionsListActionHandler(
        private val interactor: InstantMessagingInformationInteractor,
        private val action : String,
        private val value: c0_2
) : CoreInterfaces.ActionHandler {
    /**
     * The action runs only when error is true. A false call, onSuccess and onFailure all do
     * nothing.
     */
    override fun onCantProcess(error: Boolean) {
        if (error) interactor.manageSpecificRibAction(action, value.c)
    }

    override fun onSuccess(response: Any?) {}
    override fun onFailure(response: Any?) {}

}
