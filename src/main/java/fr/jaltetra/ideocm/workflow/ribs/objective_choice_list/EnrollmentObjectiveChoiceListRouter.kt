package fr.jaltetra.ideocm.workflow.ribs.objective_choice_list

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

/**
 * screenStack comes from the parent component through the module provider. willAttach and
 * willDetach add no behaviour beyond the base router.
 */
class EnrollmentObjectiveChoiceListRouter(
    view: EnrollmentObjectiveChoiceListView,
    interactor: EnrollmentObjectiveChoiceListInteractor,
    component: EnrollmentObjectiveChoiceListBuilder.Component,
    val screenStack: ScreenStack,
) : ViewRouterExtended<EnrollmentObjectiveChoiceListView,
        EnrollmentObjectiveChoiceListInteractor, EnrollmentObjectiveChoiceListBuilder.Component>(view, interactor, component) {

    /**
     * Callback from router framework when router is attached to the RIB life cycle
     */

    override fun willAttach() {

    }

    /**
     * Callback from router framework when router is detached from the RIB life cycle
     */

    override fun willDetach() {

    }
}
