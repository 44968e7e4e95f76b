/*
 * Ties the worklist filter view, interactor and Dagger component together as a RIB view router
 * without any child routing.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.tlmWorklistFilter

import com.uber.rib.core.ViewRouter

class TLMWorklistFilterRouter(
        view: TLMWorklistFilterView,
        interactor: TLMWorklistFilterInteractor,
        component: TLMWorklistFilterBuilder.Component
) : ViewRouter<TLMWorklistFilterView, TLMWorklistFilterInteractor, TLMWorklistFilterBuilder.Component>(view, interactor, component) {

}
