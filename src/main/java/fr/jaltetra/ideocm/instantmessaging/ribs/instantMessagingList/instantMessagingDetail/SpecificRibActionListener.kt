package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail

import kotlin.jvm.internal.Ref
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import kotlin.Pair

class SpecificRibActionListener(private val interactor: InstantMessagingDetailInteractor,
                                private val actionEvent: Pair<*, *>,
                                private val valueHolder: Ref.ObjectRef<*>): CoreInterfaces.ActionHandler {

    /**
     * The action reaches the interactor only when manage is true, and actionEvent.first must be a
     * String or the cast throws.
     */
    override fun onCantProcess(manage: Boolean) {
        if (manage) {
            interactor.manageSpecificRibAction(actionEvent.first as String, valueHolder.element)
        }
    }

    override fun onSuccess(value: Any?) {
        //do nothing
    }

    override fun onFailure(value: Any?) {
        //do nothing
    }
}
