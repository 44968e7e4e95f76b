/*
 * A screen-stack entry that builds the worklist navigation RIB lazily and caches its router. Set
 * the input through `instantiateElement` before the view is first built. When the view is removed,
 * the screen drops its saved bundle, forces the interactor to close and clears the router, so the
 * next `buildView` builds fresh.
 */
package fr.jaltetra.ideocm.worklist.ribs.worklistNavigation

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.worklist.`object`.WorklistNavigationInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class WorklistNavigationScreen(private val builder: WorklistNavigationBuilder) : ScreenBase() {

    var input: WorklistNavigationInput? = null

    var router: WorklistNavigationRouter? = null
        private set

    /**
     * Reuses the cached router's view. Once the router exists, later changes to `input` have no
     * effect until the view is removed.
     */
    override fun buildView(parentView: ViewGroup): View {
        router?.let {
            return it.view
        }
        val newRouter = builder.build(parentView, input)
        router = newRouter
        return newRouter.view
    }

    /**
     * `forceClose` is set before `router` is cleared, because after that the interactor can no
     * longer be reached from here.
     */
    override fun doOnViewRemoved() {
        val interactor = router?.interactor
        if (interactor != null) {
            SaveInstanceManager.instance.removeBundle(interactor)
        }

        router?.interactor?.forceClose = true
        router = null
    }

    fun instantiateElement(input: WorklistNavigationInput?) {
        this.input = input
    }
}
