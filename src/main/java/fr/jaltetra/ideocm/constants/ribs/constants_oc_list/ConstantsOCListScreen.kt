/*
 * Adapts the list builder to the screen stack: the router is built when the stack asks for a view,
 * kept while that view exists, and dropped on removal.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_oc_list

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ConstantsOCListScreen(private val builder: ConstantsOCListBuilder) : ScreenBase() {
    /**
     * Null before buildView and again after doOnViewRemoved.
     */
    var router: ConstantsOCListRouter? = null
        private set
    fun instantiateElement() {
    }

    override fun buildView(parentView: ViewGroup): View {
        val newRouter = builder.build(parentView)
        router = newRouter
        return newRouter.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

}
