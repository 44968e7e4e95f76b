/*
 * Screen-stack entry for the answer screen. instantiateElement must run before buildView, because
 * buildView passes the lateinit input and demand id to the builder; the resulting router is kept
 * until the view is removed.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_answer

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class EDemandeAnswerScreen(private val builder: EDemandeAnswerBuilder) : ScreenBase() {

    var router: EDemandeAnswerRouter? = null
    lateinit var idDemande: String
        private set
    lateinit var input: Any

    override fun buildView(parentView: ViewGroup): View {
        val router = builder.build(parentView, input, idDemande)
        this.router = router
        return router.view
    }

    fun instantiateElement(input: Any, idDemande: String) {
        this.input = input
        this.idDemande = idDemande
    }

    override fun doOnViewRemoved() {
        router = null
    }
}
