/*
 * Wraps the final-answer RIB as a `ScreenStack` entry. `instantiateElement` must set `input`
 * before `buildView`, or the `lateinit` read throws. The router exists only while the view is
 * shown.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_final_answer

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class EDemandeFinalAnswerScreen(private val builder: EDemandeFinalAnswerBuilder) : ScreenBase() {
    lateinit var input: Any

    var router: EDemandeFinalAnswerRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, input)
        // `!!` cannot fail here because `router` was assigned on the previous line.
        return router!!.view
    }

    /**
     * Clearing the reference lets the router and its view be released once the screen leaves the
     * stack.
     */
    override fun doOnViewRemoved() {
        router = null
    }

    fun instantiateElement(input:Any) {
        this.input = input
    }


}
