/*
 * Creates the list router through the builder on first view request, reuses it while it exists,
 * and on removal drops the interactor's saved bundle before clearing the router.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class PPCSActionsListScreen(
    private val builder: PPCSActionsListBuilder
) : ScreenBase() {
    lateinit var input: Any
    var router: PPCSActionsListRouter? = null
        private set

	override fun buildView(parentView: ViewGroup): View {
		val existingRouter = router
		if (existingRouter != null) {
			return existingRouter.view
		}

		val newRouter = builder.build(parentView)
		router = newRouter
		return newRouter.view
	}

	override fun doOnViewRemoved() {
        // Runs before router is nulled because the interactor is only reachable through it.
        router?.interactor?.also {
            SaveInstanceManager.getInstance().removeBundle(it)
        }
		router = null
	}

	fun instantiateElement() {
	}
}
