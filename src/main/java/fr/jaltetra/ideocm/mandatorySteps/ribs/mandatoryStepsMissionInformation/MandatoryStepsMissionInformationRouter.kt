/*
 * Ties the mission-information view, interactor and Dagger component together as a view router,
 * adding no routing of its own.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsMissionInformation

import com.uber.rib.core.ViewRouter

class MandatoryStepsMissionInformationRouter(view: MandatoryStepsMissionInformationView,
                                             interactor: MandatoryStepsMissionInformationInteractor,
                                             component: MandatoryStepsMissionInformationBuilder.Component) : ViewRouter<MandatoryStepsMissionInformationView,
        MandatoryStepsMissionInformationInteractor,
        MandatoryStepsMissionInformationBuilder.Component>(view, interactor, component)
