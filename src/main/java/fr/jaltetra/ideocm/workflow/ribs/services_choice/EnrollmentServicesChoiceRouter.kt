/*
 * Shows and hides a consent screen on top of the services-choice view. attachConsent hides the
 * service-card container, builds a consent router into this view and attaches it as a child;
 * detachConsent reverses those steps and shows the container again. The router keeps the consent
 * child in one nullable field, so the two calls are meant to alternate. When this router is
 * detached it removes any consent child first and then drops the saved state kept for its
 * interactor.
 */
package fr.jaltetra.ideocm.workflow.ribs.services_choice

import android.view.View
import android.widget.LinearLayout
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.workflow.ribs.consent.EnrollmentConsentBuilder
import fr.jaltetra.ideocm.workflow.ribs.consent.EnrollmentConsentInput
import fr.jaltetra.ideocm.workflow.ribs.consent.EnrollmentConsentRouter
import mc.gouv.monacosante.patient.R

class EnrollmentServicesChoiceRouter(
    view: EnrollmentServicesChoiceView,
    interactor: EnrollmentServicesChoiceInteractor,
    component: EnrollmentServicesChoiceBuilder.Component,
    val screenStack: ScreenStack,
    val enrollmentConsentBuilder: EnrollmentConsentBuilder
) : ViewRouterExtended<EnrollmentServicesChoiceView, EnrollmentServicesChoiceInteractor, EnrollmentServicesChoiceBuilder.Component>(
    view,
    interactor,
    component
) {

    /**
     * Null whenever no consent screen is attached; detachConsent uses this to do nothing beyond
     * showing the container.
     */
    private var enrollmentConsentRouter : EnrollmentConsentRouter? = null

    fun attachConsent(input: EnrollmentConsentInput) {
        // The cards container is hidden rather than removed, so the cards and their checked states
        // stay in place for when consent is closed.
        getLinearLayout()?.visibility = View.GONE
        enrollmentConsentRouter = enrollmentConsentBuilder.build(view, input)
        // The `!!` cannot fail here because the field was assigned on the line above.
        attachChild(enrollmentConsentRouter!!)
        view.addView(enrollmentConsentRouter?.view)

    }

    fun detachConsent() {
        getLinearLayout()?.visibility = View.VISIBLE
        enrollmentConsentRouter?.apply {
            // Inside apply, `view` means the consent router's own view, so this clears that view's
            // children before the view itself is taken out of this screen.
            view.removeAllViews()
            (this@EnrollmentServicesChoiceRouter.view as EnrollmentServicesChoiceView).removeView(this.view)
            this@EnrollmentServicesChoiceRouter.detachChild(this)
            // Clearing the field makes a second call skip the teardown.
            enrollmentConsentRouter = null
        }

    }

    private fun getLinearLayout() = view?.findViewById<LinearLayout>(R.id.linearLayout_container)

    override fun willAttach() {

    }

    override fun willDetach() {
        // Tears down any open consent child before this router goes away.
        detachConsent()
        getInteractor()?.let {
            SaveInstanceManager.getInstance()?.removeBundle(it)
        }
    }

}
