/*
 * Lazily creates and caches the detail rib's router, so repeated buildView calls reuse the same
 * view. When the view is removed it drops the interactor's saved bundle and forgets the router.
 * Callers must call instantiateElement before buildView, because building reads the lateinit
 * input.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionDetail

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.ppcsActions.objects.PPCSActionDetailInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

/** PPCSActionDetail screen. */
class PPCSActionDetailScreen(private val builder: PPCSActionDetailBuilder) : ScreenBase() {
    private var router: PPCSActionDetailRouter? = null
    fun getRouter(): PPCSActionDetailRouter? {
        return router
    }

    /**
     * Builds the router only on first call or after doOnViewRemoved has cleared it, passing the
     * current input to the builder; later calls return the existing router's view.
     */
    override fun buildView(parentView: ViewGroup): View {
        if (router != null) {
            return router!!.getView()
        } else {
            router = builder.build(parentView, input)
            return router!!.getView()
        }
    }

    /**
     * Removing the interactor's bundle from SaveInstanceManager discards its saved state. Setting
     * router to null makes the next buildView construct a fresh rib.
     */
    override fun doOnViewRemoved() {
        if (router != null) {
            val interactor: PPCSActionDetailInteractor? = router!!.getInteractor()
            if (interactor != null) {
                SaveInstanceManager.getInstance().removeBundle(interactor)
            }
        }
        router = null
    }

    /**
     * Must run before buildView, otherwise reading the lateinit input throws.
     */
    fun instantiateElement(input: PPCSActionDetailInput) {
        this.input = input
    }

    /** PPCSActionDetail input. */
    lateinit var input: PPCSActionDetailInput
}
