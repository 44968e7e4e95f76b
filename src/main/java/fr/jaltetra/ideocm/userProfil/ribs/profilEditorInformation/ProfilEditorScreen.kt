/*
 * Screen-stack entry for the profile editor: buildView builds a fresh router and returns its view,
 * and doOnViewRemoved drops it, so router is non-null only between those two calls.
 */
package fr.jaltetra.ideocm.userProfil.ribs.profilEditorInformation

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ProfilEditorScreen(private val builder: ProfilEditorBuilder) : ScreenBase() {

    var router: ProfilEditorRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    // Nothing to prepare before this screen is pushed
    fun instantiateElement() {
    }
}
