/*
 * Connects the Ihealth device view, interactor and component through the base view router, and
 * adds no routing of its own.
 */
package fr.jaltetra.ideocm.iot.ribs.IoTIhealth

import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class IhealthDeviceRouter(view: IhealthDeviceView,
                                      interactor: IhealthDeviceInteractor,
                                      component: IhealthDeviceBuilder.Component) : ViewRouterExtended<IhealthDeviceView, IhealthDeviceInteractor, IhealthDeviceBuilder.Component>(view, interactor, component) {


}
