/*
 * Holds the builder and configuration for the active-session screen and builds its router and view
 * when the screen stack asks for a view.
 */
package fr.jaltetra.ideocm.activeSession.ribs

import android.view.View
import android.view.ViewGroup
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class ActiveSessionScreen(private val builder: ActiveSessionBuilder): ScreenBase() {

    var router: ActiveSessionRouter? = null
        private set
    var config: Config? = null

    override fun buildView(parentView: ViewGroup): View {
        // config must be set through instantiateElements first or the non-null assertion throws;
        // doOnViewRemoved clears it, so it must be set again before each rebuild.
        router = builder.build(parentView, config!!)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router = null
        config = null
    }

    fun instantiateElements(config: Config) {
        this.config = config
    }

}
