/*
 * Wraps the request-type selection module as a stack screen. instantiateElement stores the
 * creation data, buildView builds the router from that data, and removing the view drops the
 * router.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.requestTypeSelection

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class RequestTypeSelectionScreen(private val builder: RequestTypeSelectionBuilder) : ScreenBase()
{
    lateinit var input: RecordCreationData
    var router: RequestTypeSelectionRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View
    {
        // input must already be set through instantiateElement, or reading the lateinit property
        // throws.
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved()
    {
        router = null
    }

    fun instantiateElement(recordCreationData: RecordCreationData)
    {
        input = recordCreationData
    }
}
