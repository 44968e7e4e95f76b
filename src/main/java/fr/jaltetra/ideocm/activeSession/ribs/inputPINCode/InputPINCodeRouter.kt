/*
 * Plain RIB router that holds the PIN view, interactor and component, and attaches no child
 * routers.
 */
package fr.jaltetra.ideocm.activeSession.ribs.inputPINCode

import com.uber.rib.core.ViewRouter

class InputPINCodeRouter(
    view: InputPINCodeView,
    interactor: InputPINCodeInteractor,
    component: InputPINCodeBuilder.Component
) : ViewRouter<InputPINCodeView, InputPINCodeInteractor, InputPINCodeBuilder.Component>(
    view,
    interactor,
    component
) {
}
