/*
 * A screen-stack entry that builds the selection view on demand. instantiateElement must store the
 * input before buildView passes it to the builder. buildView then keeps the new router until the
 * view is removed and returns that router's view.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSSelectionInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ODSSelectionScreen(private val builder: ODSSelectionBuilder) : ScreenBase() {

    var router: ODSSelectionRouter? = null
        private set

    /**
     * Until instantiateElement runs, reading this throws UninitializedPropertyAccessException, so
     * buildView would fail.
     */
    lateinit var input: ODSSelectionInput

    override fun buildView(parentView: ViewGroup): View {
        val newRouter = builder.build(parentView, input)
        router = newRouter

        return newRouter.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement(input: ODSSelectionInput){
        this.input = input
    }
}
