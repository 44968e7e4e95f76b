/*
 * Router for the answer screen, built by ViewRouterExtended from the view, interactor and
 * component; it also keeps the screen stack, and its attach and detach hooks do nothing.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_answer

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class EDemandeAnswerRouter(
        view: EDemandeAnswerView,
        interactor: EDemandeAnswerInteractor,
        component: EDemandeAnswerBuilder.Component,
        val screenStack: ScreenStack
) : ViewRouterExtended<EDemandeAnswerView, EDemandeAnswerInteractor, EDemandeAnswerBuilder.Component>(view, interactor, component) {

    override fun willAttach() {

    }

    override fun willDetach() {

    }

}
