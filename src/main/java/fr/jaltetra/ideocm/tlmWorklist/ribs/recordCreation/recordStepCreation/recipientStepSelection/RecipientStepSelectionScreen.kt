/*
 * Screen-stack entry that builds the recipient-selection step from the record creation data it was
 * given, and drops its router when the view is removed.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class RecipientStepSelectionScreen(private val builder: RecipientStepSelectionBuilder) : ScreenBase() {
    /**
     * This must be set through instantiateElement before buildView runs, or reading the lateinit
     * property throws.
     */
    lateinit var input: RecordCreationData
    var router: RecipientStepSelectionRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        // Clearing the router lets the next buildView create a new one.
        router = null
    }

    fun instantiateElement(input: RecordCreationData) {
        this.input = input
    }
}
