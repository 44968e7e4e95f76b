package fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ObjectiveCreationScreen(private val builder: ObjectiveCreationBuilder) : ScreenBase() {

    /**
     * Must be set through instantiateElement before buildView, or reading it throws.
     */
    lateinit var input: ObjectiveCreationInput

    var router: ObjectiveCreationRouter? = null
        private set

    /**
     * Initiate the builder to build the current screen element (router, view, interactor,
     * presenter)
     * @param parentView - parent view for the current screen
     * @return the view of the built router
     */
    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, this.input)
        return router!!.view
    }

    /**
     * The router reference is dropped with the view and stays null until the next buildView.
     */
    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement(input: ObjectiveCreationInput) {
        this.input = input
    }
}
