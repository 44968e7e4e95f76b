/*
 * Wraps the worklist RIB as a screen-stack entry. The router is built on the first buildView and
 * reused afterwards with its search child detached. It is dropped, together with its interactor's
 * saved bundle, when the view is removed.
 */
package fr.jaltetra.ideocm.edoc.ribs

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class EdocWorklistScreen(private val builder: EdocWorklistBuilder) : ScreenBase(){

    var router : EdocWorklistRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View
    {
        // The search child is cleared before reuse, so a rebuilt view starts without it.
        router?.detachAllChild()
        // Reuse the router already built for this screen
        router?.let { return it.view }
        router = builder.build(parentView)
        return router!!.view
    }

    override fun doOnViewRemoved()
    {
        // The saved bundle is keyed by the interactor, so it is removed before the router
        // reference is dropped.
        router?.interactor?.let { SaveInstanceManager.instance.removeBundle(it) }
        router?.detachAllChild()
        router = null
    }

    fun instantiateElement(){
    }
}
