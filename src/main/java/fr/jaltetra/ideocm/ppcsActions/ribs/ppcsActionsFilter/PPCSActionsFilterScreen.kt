/*
 * Screen wrapper for the filter rib, with the same cache-and-release pattern as the detail screen.
 * buildView creates the router once and reuses it until doOnViewRemoved drops the interactor's
 * saved bundle and clears the router. Unlike the detail screen, building needs no input.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsFilter

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

/** PPCSActionsFilter screen. */
class PPCSActionsFilterScreen(private val builder: PPCSActionsFilterBuilder) : ScreenBase() {
    private var router: PPCSActionsFilterRouter? = null
    fun getRouter(): PPCSActionsFilterRouter? {
        return router
    }

    /**
     * The router is created only when none is cached; otherwise its existing view is returned.
     */
    override fun buildView(parentView: ViewGroup): View {
        if (router != null) {
            return router!!.getView()
        } else {
            router = builder.build(parentView)
            return router!!.getView()
        }
    }

    override fun doOnViewRemoved() {
        if (router != null) {
            val interactor: PPCSActionsFilterInteractor? = router!!.getInteractor()
            if (interactor != null) {
                SaveInstanceManager.getInstance().removeBundle(interactor)
            }
        }
        // Clearing the router means the next buildView makes a new rib with no saved Resume flag.
        router = null
    }

    fun instantiateElement() {}

    /** PPCSActionsFilter input. */
    lateinit var input: Any
}
