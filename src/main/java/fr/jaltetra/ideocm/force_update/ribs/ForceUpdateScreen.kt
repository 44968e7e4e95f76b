/*
 * Screen-stack entry that builds the force-update screen on demand. Callers set the input through
 * instantiateElement before the view is built. buildView passes that input to the builder and
 * keeps the resulting router, and removing the view clears the router. The interactor holds the
 * input object itself, so replacing the input after a build does not change the built screen.
 */
package fr.jaltetra.ideocm.force_update.ribs

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.force_update.objects.ForceUpdateInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ForceUpdateScreen(private val builder: ForceUpdateBuilder) : ScreenBase() {

    var router: ForceUpdateRouter? = null
        private set

    var forceUpdateInput =
        ForceUpdateInput()


    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(
            parentView,
            forceUpdateInput
        )
        return router!!.getView()
    }

    fun instantiateElement(forceUpdateInput: ForceUpdateInput) {
        this.forceUpdateInput = forceUpdateInput
    }

    override fun doOnViewRemoved() {
        router = null
    }
}
