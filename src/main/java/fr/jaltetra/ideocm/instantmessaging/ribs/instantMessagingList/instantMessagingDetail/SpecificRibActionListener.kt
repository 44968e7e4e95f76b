package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail

import holder.ValueHolder
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import kotlin.k_2

class SpecificRibActionListener(private val interactor: InstantMessagingDetailInteractor,
                                private val actionEvent: k_2,
                                private val valueHolder: ValueHolder): CoreInterfaces.ActionHandler {

    /**
     * The action reaches the interactor only when manage is true, and actionEvent.c must be a
     * String or the cast throws.
     */
    override fun onCantProcess(manage: Boolean) {
        if (manage) {
            interactor.manageSpecificRibAction(actionEvent.c as String, valueHolder.value)
        }
    }

    override fun onSuccess(value: Any?) {
        //do nothing
    }

    override fun onFailure(value: Any?) {
        //do nothing
    }
}
