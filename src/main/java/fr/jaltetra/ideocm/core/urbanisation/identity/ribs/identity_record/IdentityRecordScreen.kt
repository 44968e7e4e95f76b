/*
 * Adapts the builder to the screen stack: callers pass the input first, and the router is built
 * when the view is requested, then dropped when it is removed.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_record

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityRecordInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class IdentityRecordScreen(private val builder: IdentityRecordBuilder) : ScreenBase() {

    lateinit var input: IdentityRecordInput

    var router: IdentityRecordRouter? = null
        private set

    /**
     * input is lateinit, so instantiateElement must be called before this, or the access throws.
     */
    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        return router!!.view
    }

    /**
     * Clearing the router lets the next buildView build a fresh one.
     */
    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement(input: IdentityRecordInput) {
        this.input = input
    }

}
