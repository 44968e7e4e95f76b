/*
 * Holds a request id and, when the screen stack asks for a view, builds the detail RIB with it.
 * instantiateElement must run first, because buildView reads the lateinit requestId.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class EDemandeDetailScreen(private val builder: EDemandeDetailBuilder) : ScreenBase() {

    var router : EDemandeDetailRouter? = null
        private set
    lateinit var requestId : String

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, requestId)
        return router!!.view
    }

    override fun doOnViewRemoved() {
        // The next buildView builds a new router.
        router = null
    }

    fun instantiateElement(requestId: String) {
        this.requestId = requestId
    }
}
