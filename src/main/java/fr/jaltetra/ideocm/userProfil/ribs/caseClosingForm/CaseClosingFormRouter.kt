/*
 * Ties the case-closing view, interactor and Dagger component together as a view-owning router and
 * adds no routing of its own.
 */
package fr.jaltetra.ideocm.userProfil.ribs.caseClosingForm

import com.uber.rib.core.ViewRouter

class CaseClosingFormRouter(view: CaseClosingFormView,
                            interactor: CaseClosingFormInteractor,
                            component: CaseClosingFormBuilder.Component)
    : ViewRouter<CaseClosingFormView, CaseClosingFormInteractor, CaseClosingFormBuilder.Component>(view, interactor, component)
