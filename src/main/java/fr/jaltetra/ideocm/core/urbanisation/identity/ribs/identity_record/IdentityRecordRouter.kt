/*
 * Router for the identity record screen, holding the view, interactor and component, plus the
 * screen stack supplied by the builder; attach and detach add no extra behaviour.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_record

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class IdentityRecordRouter(view: IdentityRecordView,
                           interactor: IdentityRecordInteractor,
                           component: IdentityRecordBuilder.Component,
                           val screenStack: ScreenStack
) : ViewRouterExtended<IdentityRecordView, IdentityRecordInteractor, IdentityRecordBuilder.Component>(view, interactor, component) {
    override fun willAttach() {}
    override fun willDetach() {}
}
