/*
 * Holds the list's input and router for the screen stack. instantiateElement stores the input,
 * buildView passes it to the builder and keeps the resulting router, and doOnViewRemoved drops the
 * router again, so router is set only while a built view exists.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.instantmessaging.objects.MessagingListInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class InstantMessagingListScreen(

    private val builder: InstantMessagingListBuilder

) : ScreenBase() {

    //PARAMS
    var router: InstantMessagingListRouter? = null
        private set

    //INPUT
    var input: MessagingListInput? = null

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    //RIB METHODS
    fun instantiateElement(input: MessagingListInput? = null){
        this.input = input
    }
}
