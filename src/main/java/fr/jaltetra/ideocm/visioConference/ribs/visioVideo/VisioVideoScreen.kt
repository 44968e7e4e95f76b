/*
 * Builds the video-conference view at most once for each attachment by caching the router from
 * VisioVideoBuilder. On removal it drops that router and the saved state tied to its interactor,
 * so the next buildView call builds a new one. The behaviour listener is read only at build time.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioVideo

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.visioConference.objects.VisioConferenceBehaviourListener

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class VisioVideoScreen (private val builder: VisioVideoBuilder) : ScreenBase() {

    var router: VisioVideoRouter? = null
        private set

    var visioConferenceBehaviourListener: VisioConferenceBehaviourListener? = null


    /**
     * Returns the cached router's view if there is one; otherwise it builds a router with the
     * current listener and caches it.
     */
    override fun buildView(parentView: ViewGroup): View {
        val currentRouter = router
        return if (currentRouter != null) {
            currentRouter.view
        } else {
            val newRouter = builder.build(parentView,visioConferenceBehaviourListener)
            router = newRouter
            newRouter.view
        }
    }


    /**
     * Clears the interactor's saved bundle before the router is dropped, because the router is the
     * only path to that interactor.
     */
    override fun doOnViewRemoved() {
        router?.let { viewRouter ->
            viewRouter.interactor?.let { interactor ->
                SaveInstanceManager.getInstance().removeBundle(interactor)
            }
        }
        router = null
    }

    /**
     * Call this before buildView, because the listener is passed to the builder only when a new
     * router is made.
     */
    fun instantiateElement(visioConferenceBehaviourListener: VisioConferenceBehaviourListener? = null){
        this.visioConferenceBehaviourListener = visioConferenceBehaviourListener
    }
}
