/*
 * Router that binds the care team form's view and interactor with its builder component, adding no
 * routing of its own.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_form

import com.uber.rib.core.ViewRouter

class CareTeamFormRouter(view: CareTeamFormView, interactor: CareTeamFormInteractor, component: CareTeamFormBuilder.Component) :
    ViewRouter<CareTeamFormView, CareTeamFormInteractor, CareTeamFormBuilder.Component>(view, interactor, component)
