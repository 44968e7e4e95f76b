/*
 * Joins the consent view and interactor under the builder's component and keeps the ScreenStack it
 * was given. Attaching and detaching add nothing beyond the base router.
 */
package fr.jaltetra.ideocm.root.ribs.user_services_consent

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class UserServicesConsentRouter(view: UserServicesConsentView,
                                interactor: UserServicesConsentInteractor,
                                component: UserServicesConsentBuilder.Component,
                                val screenStack: ScreenStack) : ViewRouterExtended<UserServicesConsentView, UserServicesConsentInteractor, UserServicesConsentBuilder.Component>(view, interactor, component) {

    override fun willAttach() {  //No routing has to be done
    }

    override fun willDetach() {   //No routing has to be done
    }
}
