/*
 * Router for the theme detail unit. It ties together the view, the interactor and the component
 * built by the builder's module, and keeps the ScreenStack received from the parent dependency.
 */
package fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.theme_choice_detail

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class EnrollmentThemeChoiceDetailRouter(view: EnrollmentThemeChoiceDetailView,
                                        interactor: EnrollmentThemeChoiceDetailInteractor,
                                        component: EnrollmentThemeChoiceDetailBuilder.Component,
                                        val screenStack: ScreenStack) : ViewRouterExtended<EnrollmentThemeChoiceDetailView, EnrollmentThemeChoiceDetailInteractor, EnrollmentThemeChoiceDetailBuilder.Component>(view, interactor, component) {
    /**
     * Attaching and detaching add no child routers, so only the base class behaviour runs.
     */
    override fun willAttach() {
    }

    override fun willDetach() {
    }
}
