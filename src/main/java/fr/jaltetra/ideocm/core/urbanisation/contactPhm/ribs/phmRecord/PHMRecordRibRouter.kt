/*
 * The record module's router, created by the builder's Dagger module from the view, interactor and
 * component. It also keeps the screen stack supplied by the parent.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmRecord

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class PHMRecordRibRouter(view: PHMRecordRibView, interactor: PHMRecordRibInteractor, component: PHMRecordRibBuilder.Component, val screenStack: ScreenStack) : ViewRouterExtended<PHMRecordRibView, PHMRecordRibInteractor, PHMRecordRibBuilder.Component>(view, interactor, component) {

    override fun willAttach() {

    }

    override fun willDetach() {

    }

}
