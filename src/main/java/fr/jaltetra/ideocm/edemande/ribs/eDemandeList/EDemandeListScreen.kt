/*
 * Adapts EDemandeListBuilder to a stack screen. instantiateElement stores the input, buildView
 * passes it to the builder and keeps the router, and removal resets the interactor's data and
 * drops the router.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

import fr.jaltetra.ideocm.edemande.`object`.EdemandeListInput

class EDemandeListScreen(private val builder: EDemandeListBuilder) : ScreenBase() {
    private var router: EDemandeListRouter? = null
    var input: EdemandeListInput? = null

    /**
     * The input may be null if instantiateElement was never called or was given null.
     */
    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        return router!!.view
    }

    /**
     * resetData is called on the interactor type, not on an instance.
     */
    override fun doOnViewRemoved() {
        EDemandeListInteractor.resetData()
        router = null
    }

    fun instantiateElement(input: EdemandeListInput?) {
        this.input = input
    }

    fun getRouter(): EDemandeListRouter? {
        return router
    }
}
