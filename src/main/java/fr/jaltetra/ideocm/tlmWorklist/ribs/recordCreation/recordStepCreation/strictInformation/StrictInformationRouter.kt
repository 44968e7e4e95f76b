/*
 * Wires the strict-information view, interactor and Dagger component into a RIB view router,
 * adding no child routing of its own.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation

import com.uber.rib.core.ViewRouter

class StrictInformationRouter(
        view: StrictInformationView,
        interactor: StrictInformationInteractor,
        component: StrictInformationBuilder.Component
) : ViewRouter<StrictInformationView, StrictInformationInteractor, StrictInformationBuilder.Component>(view, interactor, component)
