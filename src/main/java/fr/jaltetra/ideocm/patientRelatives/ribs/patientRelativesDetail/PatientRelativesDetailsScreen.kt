/*
 * Wraps the details builder as a stack screen that builds the router once, reuses its view on
 * later calls, and clears the interactor's saved state once the view is removed.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesDetail

import android.view.View
import android.view.ViewGroup

import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesDetailsInput
import fr.jaltetra.ideocm.core.screenstack.ScreenBase

class PatientRelativesDetailsScreen(private val builder: PatientRelativesDetailsBuilder) : ScreenBase() {
    /**
     * Null until the first buildView and again after doOnViewRemoved.
     */
    var router: PatientRelativesDetailsRouter? = null
        private set
    /**
     * Must be set through instantiateElement before buildView, or reading it throws.
     */
    lateinit var input: PatientRelativesDetailsInput
    /**
     * Reuses the existing router so a rebuilt view keeps the same interactor and its state.
     */
    override fun buildView(parentView: ViewGroup): View {
        val router = router
        if (router != null) {
            return router.view
        }
        val newRouter = builder.build(parentView, input)
        this.router = newRouter
        return newRouter.view
    }

    /**
     * Removing the bundle means the next build starts without the Resume flag, so the interactor
     * shows its contact afresh.
     */
    override fun doOnViewRemoved() {
        router?.interactor?.let { SaveInstanceManager.instance.removeBundle(it) }
        router = null
    }

    fun instantiateElement(input: PatientRelativesDetailsInput) {
        this.input = input
    }
}
