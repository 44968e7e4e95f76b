/*
 * Adapts the objective-selection RIB to the screen stack. instantiateElement must set input before
 * buildView runs, because buildView reads the lateinit input to build the router. Removing the
 * view drops the bundle saved for the interactor and clears the router.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_selection

import android.view.View
import android.view.ViewGroup

import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ObjectiveSelectionScreen(private val builder: ObjectiveSelectionBuilder):
    ScreenBase()
{
    lateinit var input: ObjectiveSelectionInput
    var router: ObjectiveSelectionRouter? = null
        private set


    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router?.let {
            SaveInstanceManager.getInstance().removeBundle(it.interactor as Interactor<*, *>);
        }
        router = null;

    }

    fun instantiateElement(input: ObjectiveSelectionInput)
    {
        this.input = input
    }
}
