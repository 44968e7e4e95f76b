/*
 * Adapts the introduction RIB to the screen stack. Input stored through instantiateElement is
 * handed to the builder when the stack asks for the view, and the resulting router is kept until
 * the view is removed. At that point the interactor's saved bundle is dropped. instantiateElement
 * must run before buildView, or the screen is built with null input.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsIntroduction

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.mandatorySteps.objects.MandatoryStepsIntroductionInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class MandatoryStepsIntroductionScreen(private val builder: MandatoryStepsIntroductionBuilder) : ScreenBase() {

    lateinit var input: Any
    private var mandatoryStepsIntroductionInput: MandatoryStepsIntroductionInput? = null
    var router: MandatoryStepsIntroductionRouter? = null

    override fun buildView(parentView: ViewGroup): View {
        router = builder.build(parentView, mandatoryStepsIntroductionInput)

        // router was assigned just above, so the non-null assertion cannot fail here.
        return router!!.view
    }

    override fun doOnViewRemoved() {
        router?.let {
            // The interactor is the key under which its saved state is stored.
            SaveInstanceManager.instance.removeBundle(it.interactor )
        }
        router = null
    }

    fun instantiateElement(mandatoryStepsIntroductionInput:MandatoryStepsIntroductionInput) {
        this.mandatoryStepsIntroductionInput=mandatoryStepsIntroductionInput
    }

    fun getMandatoryStepsIntroductionInput():MandatoryStepsIntroductionInput? {
        return mandatoryStepsIntroductionInput
    }
}
