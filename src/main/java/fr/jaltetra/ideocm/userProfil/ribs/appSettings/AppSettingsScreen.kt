/*
 * Wraps the app settings RIB as a stack screen: each buildView builds a new router from the
 * builder and returns its view, and removing the view drops that router.
 */
package fr.jaltetra.ideocm.userProfil.ribs.appSettings

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class AppSettingsScreen(private val builder: AppSettingsBuilder) : ScreenBase() {

    var router: AppSettingsRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
    }

    // Nothing to prepare before this screen is pushed
    fun instantiateElement(){

    }
}
