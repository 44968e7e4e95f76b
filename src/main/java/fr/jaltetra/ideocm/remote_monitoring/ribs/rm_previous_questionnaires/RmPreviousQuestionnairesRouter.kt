/*
 * Routes the previous-questionnaires screen, holding the ScreenStack passed at construction and a
 * private disposable container checked on attach.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs.rm_previous_questionnaires

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import io.reactivex.disposables.CompositeDisposable

class RmPreviousQuestionnairesRouter(view: RmPreviousQuestionnairesView,
                                     interactor: RmPreviousQuestionnairesInteractor,
                                     component: RmPreviousQuestionnairesBuilder.Component,
                                     val screenStack: ScreenStack) : ViewRouterExtended<RmPreviousQuestionnairesView, RmPreviousQuestionnairesInteractor,
        RmPreviousQuestionnairesBuilder.Component>(view, interactor, component) {
    /**
     * Private to this router; willAttach reads its size and stops early when it already holds any
     * disposable.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Skips the disposables.addAll() call whenever disposables.size() returns anything other than zero.
     */
    override fun willAttach() {
        if (disposables.size() != 0) {
            return
        }

        disposables.addAll()
    }

    override fun willDetach() {

    }

}
