/*
 * Router for the details screen; it holds the ScreenStack from the builder and has no children to
 * attach, so both lifecycle hooks are empty.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesDetail

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

/**
 * Adds and removes children of [PatientRelativesDetailsInteractor].
 */
class PatientRelativesDetailsRouter(
        view: PatientRelativesDetailsView, interactor: PatientRelativesDetailsInteractor,
        component: PatientRelativesDetailsBuilder.Component,
        val screenStack: ScreenStack
) : ViewRouterExtended<PatientRelativesDetailsView, PatientRelativesDetailsInteractor, PatientRelativesDetailsBuilder.Component>(view, interactor, component) {

    override fun willAttach() {

    }

    override fun willDetach() {

    }
}
