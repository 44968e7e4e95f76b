/*
 * Puts the record module on the screen stack. instantiateElement stores the input, and buildView
 * builds the router on first use and reuses its view after that. doOnViewRemoved drops the saved
 * bundle and the router, so the next showing rebuilds from scratch.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmRecord

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMRecordInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class PHMRecordRibScreen(private val builder: PHMRecordRibBuilder) : ScreenBase() {

    lateinit var input: ContactPHMRecordInput
    var router: PHMRecordRibRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        return router?.view ?: run {
            builder.build(parentView, input).also { router = it }.view
        }
    }

    override fun doOnViewRemoved() {
        router?.interactor?.let {
            SaveInstanceManager.getInstance().removeBundle(it)
        }
        router = null
    }


    fun instantiateElement(input: ContactPHMRecordInput) {
        this.input = input
    }
}
