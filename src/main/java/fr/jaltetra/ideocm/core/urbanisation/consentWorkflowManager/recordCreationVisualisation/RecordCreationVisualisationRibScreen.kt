/*
 * Adapts the builder to the screen stack. instantiateElement stores the input, buildView builds
 * the RIB with that input and returns the router's view, and doOnViewRemoved clears both. The
 * input must be set before buildView for it to reach the interactor.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.recordCreationVisualisation

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects.RecordCreationVisualisationInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class RecordCreationVisualisationRibScreen(
    private val builder: RecordCreationVisualisationRibBuilder
): ScreenBase() {

    var input: RecordCreationVisualisationInput? = null
    var router: RecordCreationVisualisationRibRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        return router?.view ?: parentView
    }

    /**
     * After this runs, a new buildView builds with a null input unless instantiateElement is
     * called again first.
     */
    override fun doOnViewRemoved() {
        router = null
        input = null
    }

    fun instantiateElement(input: RecordCreationVisualisationInput?) {
        this.input = input
    }
}
