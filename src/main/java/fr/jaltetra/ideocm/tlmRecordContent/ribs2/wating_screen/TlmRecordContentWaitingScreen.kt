/*
 * Places the waiting unit on the screen stack. `instantiateElement` must be called before
 * `buildView`, because `input` is `lateinit` and reading it unset throws. `buildView` builds the
 * router once and then reuses its view. Removal discards the interactor's saved bundle and the
 * router, so the next `buildView` builds afresh.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2.wating_screen

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class TlmRecordContentWaitingScreen(private val builder: TlmRecordContentWaitingBuilder) : ScreenBase() {

    lateinit var input: Any
    var router: TlmRecordContentWaitingRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View =
            if(router != null) router!!.view
            else {
                router = builder.build(parentView, input)
                router!!.view
            }

    override fun doOnViewRemoved() {
        // Drops the saved Resume state kept under this interactor before the router is forgotten.
        router?.interactor?.let { SaveInstanceManager.getInstance().removeBundle(it) }
        router = null
    }

    fun instantiateElement(input: Any) { this.input = input }
}
