/*
 * Wraps the detail view as a ScreenBase for the screen stack. instantiateElement stores the input,
 * buildView builds the router from it, and doOnViewRemoved clears both.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.instantmessaging.objects.InstantMessagingDetailInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class InstantMessagingDetailScreen constructor(builder: InstantMessagingDetailBuilder) : ScreenBase() {
    private var router: InstantMessagingDetailRouter? = null
    private val builder : InstantMessagingDetailBuilder = builder
    private var input: InstantMessagingDetailInput? = null

    override fun buildView(parentView: ViewGroup): View {
        // instantiateElement must be called before the view is built. With no input set, the !!
        // throws a NullPointerException.
        val detailRouter = builder.build(parentView, input!!)
        router = detailRouter
        return detailRouter.view
    }

    override fun doOnViewRemoved() {
        router = null
        input = null
    }

    fun getRouter(): InstantMessagingDetailRouter? {
        return router
    }

    fun instantiateElement(input: InstantMessagingDetailInput) {
        this.input = input
    }

}
