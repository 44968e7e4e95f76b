/*
 * Ties the request-type selection view to its interactor and component through the RIBs ViewRouter
 * base, and adds no child routing of its own.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.requestTypeSelection

import com.uber.rib.core.ViewRouter

class RequestTypeSelectionRouter(
    view: RequestTypeSelectionView,
    interactor: RequestTypeSelectionInteractor,
    component: RequestTypeSelectionBuilder.Component)
    : ViewRouter<RequestTypeSelectionView, RequestTypeSelectionInteractor, RequestTypeSelectionBuilder.Component>(
    view,
    interactor,
    component) {
}
