/*
 * Routes the choice picker RIB through ViewRouterExtended with its view, interactor and component,
 * and keeps the ScreenStack; its attach and detach hooks do nothing.
 */
package fr.jaltetra.ideocm.core.common.choice_picker.ribs

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class ChoicePickerRouter(
    view: ChoicePickerView,
    interactor: ChoicePickerInteractor,
    component: ChoicePickerBuilder.Component,
    val screenStack: ScreenStack) :
    ViewRouterExtended<ChoicePickerView, ChoicePickerInteractor, ChoicePickerBuilder.Component>(view, interactor, component) {

    override fun willAttach() {
    }

    override fun willDetach() {
    }
}
