/*
 * Router for the survey detail RIB, holding its view, interactor and component, with all behaviour
 * inherited from ViewRouterExtended.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyDetail

import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class SurveyDetailRouter(
    view: SurveyDetailView,
    interactor: SurveyDetailInteractor,
    component: SurveyDetailBuilder.Component
) : ViewRouterExtended<SurveyDetailView, SurveyDetailInteractor, SurveyDetailBuilder.Component>(
        view,
        interactor,
        component
)
