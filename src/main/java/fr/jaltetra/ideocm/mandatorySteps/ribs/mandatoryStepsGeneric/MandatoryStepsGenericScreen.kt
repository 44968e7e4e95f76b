/*
 * Screen wrapper that stores the step type and input given to instantiateElement and, when its
 * view is needed, builds the generic unit with them through the builder, keeping the router until
 * the view is removed. instantiateElement must run before buildView, or both values reach the
 * builder as null.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsGeneric

import android.view.View
import android.view.ViewGroup
import fr.jaltetra.ideocm.core.EnumTypeOfSteps
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class MandatoryStepsGenericScreen (
    private val builder: MandatoryStepsGenericBuilder):
    ScreenBase()
{
    lateinit var  input: Any
    var typeOfData: EnumTypeOfSteps? = null
        private set
    var objectInput: Any? = null
    var router: MandatoryStepsGenericRouter? = null

    override fun buildView(parentView: ViewGroup): View {

        val genericOuputRouter = builder.build(parentView, typeOfData, objectInput)
        router = genericOuputRouter
        return genericOuputRouter.view
    }

    /**
     * Clears the saved bundle kept for the interactor before releasing the router.
     */
    override fun doOnViewRemoved() {
        router?.let { SaveInstanceManager.getInstance().removeBundle(it.interactor) }
        router = null
    }


    fun instantiateElement(
        typeOfData: EnumTypeOfSteps?,
        objectInput: Any?
    ) {
        this.typeOfData = typeOfData
        this.objectInput = objectInput
    }

}
