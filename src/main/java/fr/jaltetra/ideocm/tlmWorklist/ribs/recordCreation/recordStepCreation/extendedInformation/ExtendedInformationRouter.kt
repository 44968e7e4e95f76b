/*
 * Binds the extended-information view, interactor and component into a view router, with no child
 * routing of its own.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.extendedInformation

import com.uber.rib.core.ViewRouter

class ExtendedInformationRouter(
    view: ExtendedInformationView,
    interactor: ExtendedInformationInteractor,
    component: ExtendedInformationBuilder.Component
) : ViewRouter<ExtendedInformationView, ExtendedInformationInteractor, ExtendedInformationBuilder.Component>(view, interactor, component)
