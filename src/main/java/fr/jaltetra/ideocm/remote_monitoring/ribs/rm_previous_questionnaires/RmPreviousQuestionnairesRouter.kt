package fr.jaltetra.ideocm.remote_monitoring.ribs.rm_previous_questionnaires

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class RmPreviousQuestionnairesRouter(view: RmPreviousQuestionnairesView,
                                     interactor: RmPreviousQuestionnairesInteractor,
                                     component: RmPreviousQuestionnairesBuilder.Component,
                                     val screenStack: ScreenStack) : ViewRouterExtended<RmPreviousQuestionnairesView, RmPreviousQuestionnairesInteractor,
        RmPreviousQuestionnairesBuilder.Component>(view, interactor, component) {
    /**
     * Owned by the router alone, apart from the interactor's actionsDisposable.
     */
    private val disposables: d9.a_2 = d9.a_2()

    /**
     * Skips the disposables.d() call whenever disposables.g() returns anything other than zero.
     */
    override fun willAttach() {
        if (disposables.g() != 0) {
            return
        }

        disposables.d()
    }

    override fun willDetach() {

    }

}
