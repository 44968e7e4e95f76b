/*
 * Wraps the missions list for the screen stack: instantiateElement must run before buildView,
 * which reads the lateinit input and builds the router whose view it returns.
 */
package fr.jaltetra.ideocm.missions.ribs

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class MissionsListScreen(
    private val builder: MissionsListBuilder
) : ScreenBase() {


    lateinit var input: Any
    var router: MissionsListRouter? = null
        private set


    fun instantiateElement() {
        input = 0
    }

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        return (router as MissionsListRouter).view
    }

    /**
     * Clears the interactor's saved bundle before the router is dropped.
     */
    override fun doOnViewRemoved() {
        router?.let {
            SaveInstanceManager.instance.removeBundle(it.interactor)
        }
        router = null
    }


}
