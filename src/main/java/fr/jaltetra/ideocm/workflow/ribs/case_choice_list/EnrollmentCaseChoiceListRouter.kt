/*
 * Router for the case choice list screen that swaps its case info block for a child screen showing
 * either case detail or consent. Each attach method hides the case_info layout, builds the child
 * router with this router's view as parent, attaches it and adds its view. The matching detach
 * method undoes these steps and shows the block again. Teardown detaches both children and removes
 * the interactor's bundle from SaveInstanceManager.
 */
package fr.jaltetra.ideocm.workflow.ribs.case_choice_list

import android.view.View
import android.widget.LinearLayout

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.workflow.ribs.case_choice_list.case_choice_detail.CaseChoiceDetailInput
import fr.jaltetra.ideocm.workflow.ribs.case_choice_list.case_choice_detail.EnrollmentCaseChoiceDetailBuilder
import fr.jaltetra.ideocm.workflow.ribs.case_choice_list.case_choice_detail.EnrollmentCaseChoiceDetailRouter
import fr.jaltetra.ideocm.workflow.ribs.consent.EnrollmentConsentBuilder
import fr.jaltetra.ideocm.workflow.ribs.consent.EnrollmentConsentInput
import fr.jaltetra.ideocm.workflow.ribs.consent.EnrollmentConsentRouter

class EnrollmentCaseChoiceListRouter(
    view: EnrollmentCaseChoiceListView,
    interactor: EnrollmentCaseChoiceListInteractor,
    component: EnrollmentCaseChoiceListBuilder.Component,
    val screenStack: ScreenStack,
    val caseChoiceDetailBuilder: EnrollmentCaseChoiceDetailBuilder,
    val enrollmentConsentBuilder: EnrollmentConsentBuilder
) : ViewRouterExtended<EnrollmentCaseChoiceListView, EnrollmentCaseChoiceListInteractor, EnrollmentCaseChoiceListBuilder.Component>(
    view,
    interactor,
    component
) {
    /**
     * Holds the attached child router, or null when there is none; the detach methods skip their
     * work when it is null.
     */
    private var caseChoiceDetailRouter: EnrollmentCaseChoiceDetailRouter? = null
    private var enrollmentConsentRouter: EnrollmentConsentRouter? = null

    /**
     * Looks up the case info block that is hidden while a child screen is shown; yields null when
     * the view or the id is absent.
     */
    private fun getLinearLayout() : LinearLayout?{
        return view?.findViewById<LinearLayout>(R.id.case_info)
    }

    fun attachCaseChoiceDetail(input: CaseChoiceDetailInput) {
        getLinearLayout()?.visibility = View.GONE

        this.caseChoiceDetailRouter = caseChoiceDetailBuilder.build(
            getView(),
            input
        )
        // Attaches the router before its view joins this router's view, so the child screen
        // appears inside the list screen.
        caseChoiceDetailRouter!!.let { router ->
            attachChild(router)
            getView().addView(router.view)
        }
    }

    fun attachConsent(input: EnrollmentConsentInput) {
        getLinearLayout()?.visibility = View.GONE

        this.enrollmentConsentRouter = enrollmentConsentBuilder.build(
            getView(),
            input
        )
        enrollmentConsentRouter!!.let { router ->
            attachChild(router)
            getView().addView(router.view)
        }
    }

    fun detachCaseChoiceDetail() {

        getLinearLayout()?.visibility = View.VISIBLE

        this.caseChoiceDetailRouter?.let {

            // Clears the child's own subviews, removes its view from this view, then detaches the
            // child router.
            it.view.removeAllViews()
            view.removeView(it.view)
            detachChild(it)

            // Resetting the field makes a repeated call only re-show the case info block.
            this.caseChoiceDetailRouter = null
        }
    }

    fun detachConsent() {

        getLinearLayout()?.visibility = View.VISIBLE

        this.enrollmentConsentRouter?.let {

            it.view.removeAllViews()
            view.removeView(it.view)
            detachChild(it)

            this.enrollmentConsentRouter = null
        }
    }

    override fun willAttach() {

    }

    override fun willDetach() {

        // Each detach call checks its own field, so teardown runs whichever child is attached, or
        // neither.
        detachCaseChoiceDetail()
        detachConsent()

        interactor?.let {
            SaveInstanceManager.instance.removeBundle(it)
        }
    }
}
