/*
 * Router for the survey step, created by the builder's scoped provider. It keeps the shared
 * ScreenStack as a public property, and its attach and detach hooks add nothing.
 */
package fr.jaltetra.ideocm.workflow.ribs.survey_profiling

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class EnrollmentSurveyRouter(view: EnrollmentSurveyView, interactor: EnrollmentSurveyInteractor, component: EnrollmentSurveyBuilder.Component, val screenStack: ScreenStack) : ViewRouterExtended<EnrollmentSurveyView, EnrollmentSurveyInteractor, EnrollmentSurveyBuilder.Component>(view, interactor, component) {

  override fun willAttach() {

  }




  override fun willDetach() {
    // before the interactor become inactive and detached from the tree
  }

}
