/*
 * Builds the record router when the screen needs its view and keeps it only until that view is
 * removed.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSRecordInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ODSRecordScreen(private val builder: ODSRecordBuilder) : ScreenBase() {

    lateinit var input: ODSRecordInput
    var router: ODSRecordRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        // input is lateinit, so instantiateElement must run before this call, or Kotlin throws
        // UninitializedPropertyAccessException.
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        // Clearing the router lets a later buildView create a fresh one.
        router = null
    }

    fun instantiateElement(input: ODSRecordInput) {
        this.input = input
    }
}
