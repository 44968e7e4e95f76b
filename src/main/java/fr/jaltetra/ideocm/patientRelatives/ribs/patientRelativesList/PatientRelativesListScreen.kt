/*
 * Builds the relatives-list view through the builder once and reuses the same router on later
 * buildView calls until the view is removed. On removal it drops the interactor's saved bundle,
 * hides the floating button and clears the router, so the next buildView builds a new one.
 * instantiateElement must run before the first buildView, because input is lateinit and is read
 * there.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesListInput

import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class PatientRelativesListScreen(private val builder: PatientRelativesListBuilder) : ScreenBase() {

    lateinit var input: PatientRelativesListInput
    var router: PatientRelativesListRouter? = null
        private set

    override fun buildView(parentView: ViewGroup): View {
        if (router != null) {
            return router!!.view
        }
        val newRouter = builder.build(parentView,input)
        router = newRouter
        return newRouter.view
    }

    override fun doOnViewRemoved() {

        val interactor = router?.interactor
        if (interactor != null)
        {
            SaveInstanceManager.getInstance().removeBundle(interactor)
        }
        UiDisplayerManager.hideFloatingButton()
        // Clearing the router makes the next buildView call the builder again instead of returning
        // the detached view.
        router = null
    }

    fun instantiateElement(input: PatientRelativesListInput) {
        this.input = input
    }

}
