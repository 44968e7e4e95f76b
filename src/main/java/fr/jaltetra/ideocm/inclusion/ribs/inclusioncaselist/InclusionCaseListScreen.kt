package fr.jaltetra.ideocm.inclusion.ribs.inclusioncaselist

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.inclusion.objects.InclusionCaseListInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

/**
 * This class represents a screen and is built from a RIB.
 * It provides a method to create a view so that it can be seamlessly plugged in the View Hierarchy.
 */
class InclusionCaseListScreen(private val builder: InclusionCaseListBuilder) : ScreenBase() {

    /**
     * Must be set through instantiateElement before buildView, or the lateinit access throws.
     */
    lateinit var input: InclusionCaseListInput

    private var router: InclusionCaseListRouter? = null

    /** Build or restore of the view.  */
    override fun buildView(parentView: ViewGroup): View {

        // Reusing the existing router keeps the same interactor, so the list is not fetched again
        // when the view is rebuilt.
        if (null != router) {
            return router!!.view
        }

        // Creates a new router.
        router = builder.build(parentView, input)

        // Returns the root view.
        return router!!.view
    }

    override fun doOnViewRemoved() {

        if (router != null) {
            // Drops the bundle saved for this interactor, so nothing is kept once the view is
            // gone. A later buildView creates a fresh router.
            val interactor = router!!.interactor
            if (interactor != null) {
                // Remove the Save instance information.
                SaveInstanceManager.getInstance().removeBundle(interactor)
            }
        }

        // Detaches the router.
        router = null
    }

    /**
     * Sets the input used to build the router.
     */
    fun instantiateElement(input: InclusionCaseListInput) {
        this.input = input
    }

    fun getRouter(): InclusionCaseListRouter? {
        return router
    }
}
