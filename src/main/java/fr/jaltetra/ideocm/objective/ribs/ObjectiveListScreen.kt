package fr.jaltetra.ideocm.objective.ribs

import android.view.View
import android.view.ViewGroup
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ObjectiveListScreen(private val builder: ObjectiveListBuilder): ScreenBase() {

    /**
     * This must run before buildView, or reading the lateinit input throws
     * UninitializedPropertyAccessException.
     */
    fun instantiateElement(input:Any){
        this.input = input
    }
    lateinit var input:Any
    private var router: ObjectiveListRouter? = null

    /**
     * Builds the view for the current screen and returns it.
     */
    override fun buildView(parentView: ViewGroup): View {

        // Every build creates a new component, interactor and router for this screen.
        router = builder.build(parentView, input)
        return router!!.view
    }

    /**
     * Removes the saved state of the interactor and drops the router so the removed view can be garbage collected.
     */
    override fun doOnViewRemoved() {
        if (router != null) {
            SaveInstanceManager.getInstance().removeBundle(router?.interactor as Interactor<*, *>)
        }
        router = null
    }
    fun getRouter(): ObjectiveListRouter? {
        return router
    }


}
