/*
 * Wraps the mission-information builder as a stack screen. instantiateElement stores the mission
 * step, and buildView then builds a new router with it and returns that router's view.
 * doOnViewRemoved drops the router and the interactor's saved bundle.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsMissionInformation

import android.view.View
import android.view.ViewGroup

import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.MissionStepProxy

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class MandatoryStepsMissionInformationScreen(builder: MandatoryStepsMissionInformationBuilder) : ScreenBase() {

    lateinit var input: MissionStepProxy

    var router : MandatoryStepsMissionInformationRouter? = null
        private set

    private val builder: MandatoryStepsMissionInformationBuilder = builder



    /**
     * Must run before buildView, since reading the lateinit input earlier throws
     * UninitializedPropertyAccessException.
     */
    fun instantiateElement(input : MissionStepProxy) {
        this.input = input
    }

    override fun doOnViewRemoved() {
        router?.let{
            SaveInstanceManager.instance.removeBundle(it.interactor)
        }

        router = null
    }

    override fun buildView(parentView: ViewGroup): View {
        val currentRouter = builder.build(parentView , input)

        router = currentRouter
        return currentRouter.view
    }

}
