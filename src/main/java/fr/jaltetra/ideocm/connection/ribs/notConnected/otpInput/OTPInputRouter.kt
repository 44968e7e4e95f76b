/*
 * Router for the OTP input RIB; it holds view, interactor and component and defines no child
 * routing.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput

import com.uber.rib.core.ViewRouter

class OTPInputRouter(view: OTPInputView, interactor: OTPInputInteractor, component: OTPInputBuilder.Component) : ViewRouter<OTPInputView, OTPInputInteractor, OTPInputBuilder.Component>(view, interactor, component) {
}
