/*
 * Routes the missions creation view and interactor, and also carries the ScreenStack the
 * interactor uses to pop this screen.
 */
package fr.jaltetra.ideocm.missions.ribs.missions_creation

import com.uber.rib.core.ViewRouter
import fr.jaltetra.ideocm.core.screenstack.ScreenStack

class MissionsCreationRouter(view: MissionsCreationView, interactor: MissionsCreationInteractor, component: MissionsCreationBuilder.Component,val screenStack: ScreenStack) : ViewRouter<MissionsCreationView, MissionsCreationInteractor, MissionsCreationBuilder.Component>(view, interactor, component)
