/*
 * Wraps the categories module as a stackable screen. instantiateElement stores the input,
 * buildView hands it and the parent to the builder and keeps the resulting router, and
 * doOnViewRemoved clears that state.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.edocs.`object`.EdocCategoriesInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class EDocsCategoriesScreen(private val builder: EDocsCategoriesBuilder) : ScreenBase() {

    var input: EdocCategoriesInput? = null
    var router: EDocsCategoriesRouter? = null; private set


    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView,input)
        // Throws if the builder returned null.
        return router!!.view
    }

    override fun doOnViewRemoved() {
        // Static fields are reset too, so the next build starts without the previous section or
        // user right.
        EDocsCategoriesView.previousSectionOpened = null
        router = null
        input = null
        EDocsCategoriesInteractor.userRight = null
    }

    fun instantiateElement(input: EdocCategoriesInput?) {
        this.input = input
    }

}
