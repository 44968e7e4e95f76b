/*
 * Router for the mission detail screen, holding its view, interactor and component, with no
 * children attached.
 */
package fr.jaltetra.ideocm.missions.ribs.missions_detail

import com.uber.rib.core.ViewRouter

class MissionsDetailRouter(view: MissionsDetailView, interactor: MissionsDetailInteractor, component: MissionsDetailBuilder.Component) : ViewRouter<MissionsDetailView, MissionsDetailInteractor, MissionsDetailBuilder.Component>(
    view, interactor, component)
