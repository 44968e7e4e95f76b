/*
 * Connects the relatives list view, its interactor, its builder component and a screen stack
 * through the extended view router; the attach and detach hooks are empty.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class PatientRelativesListRouter(view: PatientRelativesListView,
                                 interactor: PatientRelativesListInteractor,
                                 component: PatientRelativesListBuilder.Component,
                                 val screenStack: ScreenStack) :
		ViewRouterExtended <PatientRelativesListView, PatientRelativesListInteractor, PatientRelativesListBuilder.Component>(view, interactor, component) {

	override fun willAttach() {
	}

	override fun willDetach() {
	}
}
