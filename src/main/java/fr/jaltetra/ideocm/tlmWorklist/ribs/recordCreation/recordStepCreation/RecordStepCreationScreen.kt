/*
 * Screen stack entry that builds the record step creation router when its view is first requested,
 * and on removal tears it down along with its saved state.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordStepCreationInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class RecordStepCreationScreen(private val builder: RecordStepCreationBuilder) :
    ScreenBase() {
    lateinit var input : RecordStepCreationInput

    var router : RecordStepCreationRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View = run {
        router?.view ?: run {
            // input is lateinit, so instantiateElement must run before the first buildView or this
            // access throws.
            router = builder.build(parentView, input)
            router!!.view
        }
    }

    override fun doOnViewRemoved() {
        router?.detachALL()
        router?.interactor?.let { SaveInstanceManager.getInstance().removeBundle(it) }
        router = null
    }

    fun instantiateElement(input : RecordStepCreationInput){
        this.input = input
    }

}
