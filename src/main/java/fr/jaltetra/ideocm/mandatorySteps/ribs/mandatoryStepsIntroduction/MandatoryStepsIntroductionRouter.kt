/*
 * Ties this screen's view, interactor and component together. It adds no behaviour to ViewRouter
 * and attaches no child routers.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsIntroduction

import com.uber.rib.core.ViewRouter

class MandatoryStepsIntroductionRouter(view: MandatoryStepsIntroductionView, interactor: MandatoryStepsIntroductionInteractor, component: MandatoryStepsIntroductionBuilder.Component)
    : ViewRouter<MandatoryStepsIntroductionView, MandatoryStepsIntroductionInteractor, MandatoryStepsIntroductionBuilder.Component>(view, interactor, component) {
}
