/*
 * Router for the case detail screen that keeps the screen stack handed over by the builder; its
 * attach and detach hooks do nothing beyond the extended view router base.
 */
package fr.jaltetra.ideocm.workflow.ribs.case_choice_list.case_choice_detail

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class EnrollmentCaseChoiceDetailRouter internal constructor(view: EnrollmentCaseChoiceDetailView, interactor: EnrollmentCaseChoiceDetailInteractor, component: EnrollmentCaseChoiceDetailBuilder.Component,
        val screenStack : ScreenStack) :
        ViewRouterExtended<EnrollmentCaseChoiceDetailView, EnrollmentCaseChoiceDetailInteractor, EnrollmentCaseChoiceDetailBuilder.Component>(view, interactor, component)
{

    override fun willAttach() {
    }


    override fun willDetach() {
    }
}
