/*
 * Builds the routing node for the record screen from an ODSRecordView, ODSRecordInteractor and
 * builder component, and keeps a ScreenStack; attaching and detaching do no extra work.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class ODSRecordRouter(
    view: ODSRecordView,
    interactor: ODSRecordInteractor,
    component: ODSRecordBuilder.Component,
    val screenStack: ScreenStack
) : ViewRouterExtended<ODSRecordView, ODSRecordInteractor, ODSRecordBuilder.Component>(view, interactor, component) {
    override fun willAttach() {

    }

    override fun willDetach() {

    }
}
