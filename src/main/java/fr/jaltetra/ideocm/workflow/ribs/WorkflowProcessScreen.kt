/*
 * Screen-stack entry whose router exists only while its view is shown. instantiateElement must set
 * input before buildView creates the router, and doOnViewRemoved drops the router again.
 */
package fr.jaltetra.ideocm.workflow.ribs

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

/**
 * A [ScreenBase] that builds the workflow process view from its [WorkflowProcessInput].
 */
internal class WorkflowProcessScreen(
    private val builder: WorkflowProcessBuilder
) : ScreenBase() {
    /**
     * Reading input before instantiateElement has set it throws, since the property is lateinit.
     */
    lateinit var input: WorkflowProcessInput
    /**
     * Null before buildView and again after doOnViewRemoved.
     */
    var router: WorkflowProcessRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement(input: WorkflowProcessInput) {
        this.input = input
    }
}
