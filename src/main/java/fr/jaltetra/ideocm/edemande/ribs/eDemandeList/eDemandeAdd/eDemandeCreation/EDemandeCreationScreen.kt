/*
 * Wraps the creation RIB as a ScreenBase for the screen stack. instantiateElement must store the
 * input before buildView, which builds a new router every time the view is created.
 * doOnViewRemoved drops that router.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.edemande.`object`.EdemandeCreationInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class EDemandeCreationScreen(
    private val builder: EDemandeCreationBuilder
) : ScreenBase() {
    var router: EDemandeCreationRouter? = null
        private set
    /**
     * Reading this before instantiateElement throws UninitializedPropertyAccessException.
     */
    lateinit var input: EdemandeCreationInput

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
    }



    fun instantiateElement(input: EdemandeCreationInput) {
        this.input = input
    }
}
