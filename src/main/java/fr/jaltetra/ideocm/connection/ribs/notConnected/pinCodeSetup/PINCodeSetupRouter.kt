/*
 * Router tying PINCodeSetupView, PINCodeSetupInteractor and the builder's component together, with
 * no child routing of its own.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup

import com.uber.rib.core.ViewRouter

class PINCodeSetupRouter(
   view: PINCodeSetupView,
   interactor: PINCodeSetupInteractor,
   component: PINCodeSetupBuilder.Component
) :
   ViewRouter<PINCodeSetupView, PINCodeSetupInteractor, PINCodeSetupBuilder.Component>(view, interactor, component)
