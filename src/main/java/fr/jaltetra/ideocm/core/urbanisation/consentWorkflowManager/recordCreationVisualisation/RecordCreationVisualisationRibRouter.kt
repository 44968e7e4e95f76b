/*
 * Router for this screen, holding the view, interactor and component, plus the screen stack it
 * receives from the parent. Its attach and detach hooks are empty, so it attaches no child RIBs of
 * its own.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.recordCreationVisualisation

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class RecordCreationVisualisationRibRouter(
    view: RecordCreationVisualisationRibView,
    interactor: RecordCreationVisualisationRibInteractor,
    component: RecordCreationVisualisationRibBuilder.Component,
    val screenStack: ScreenStack
) :
    ViewRouterExtended<RecordCreationVisualisationRibView, RecordCreationVisualisationRibInteractor, RecordCreationVisualisationRibBuilder.Component>(
        view,
        interactor,
        component
    ) {

    override fun willAttach() {
    }

    override fun willDetach() {
    }
}
