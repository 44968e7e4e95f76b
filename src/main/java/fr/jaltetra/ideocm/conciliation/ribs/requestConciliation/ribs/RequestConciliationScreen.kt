/*
 * Wraps the request-conciliation unit as a stack screen. instantiateElement must set the input
 * before the first buildView, which builds the router once and reuses its view afterwards;
 * removing the view drops the router and its saved bundle, so the next build starts fresh and runs
 * initRib again.
 */
package fr.jaltetra.ideocm.conciliation.ribs.requestConciliation.ribs

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.conciliation.objects.RequestConciliationInput
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class RequestConciliationScreen(private val builder: RequestConciliationBuilder) : ScreenBase() {

    var router: RequestConciliationRouter? = null
        private set

    lateinit var input: RequestConciliationInput

    override fun buildView(parentView: ViewGroup): View {
        // Reading input before instantiateElement throws because the property is lateinit.
        return router?.view ?: builder.build(parentView, input).apply {
            router = this
        }.view
    }

    override fun doOnViewRemoved() {
        router?.interactor?.let {
            SaveInstanceManager.instance.removeBundle(it)
        }
        router = null
    }

    /* specific instantiate element ---------------------------------*/
    fun instantiateElement(input: RequestConciliationInput) {
        this.input = input
    }

}
