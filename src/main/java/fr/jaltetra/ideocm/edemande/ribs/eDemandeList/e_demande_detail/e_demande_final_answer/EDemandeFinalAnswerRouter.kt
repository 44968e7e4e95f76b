/*
 * Holds the final-answer view, interactor and component, and also carries the `ScreenStack` that
 * the interactor uses to pop this screen after a successful validation. The attach and detach
 * hooks do nothing.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_final_answer

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class EDemandeFinalAnswerRouter(view: EDemandeFinalAnswerView,
                               interactor: EDemandeFinalAnswerInteractor,
                               component: EDemandeFinalAnswerBuilder.Component,
                               val screenStack: ScreenStack) :
    ViewRouterExtended<EDemandeFinalAnswerView, EDemandeFinalAnswerInteractor, EDemandeFinalAnswerBuilder.Component>(view, interactor, component) {

    override fun willAttach() {
    }
   override fun willDetach() {
    }

}
