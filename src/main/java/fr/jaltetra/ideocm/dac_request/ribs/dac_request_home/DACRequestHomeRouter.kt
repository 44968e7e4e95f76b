/*
 * Routes for the home screen. It keeps the screen stack supplied by the builder and owns a
 * CompositeDisposable. The attach and detach hooks add no subscriptions and no children.
 */
package fr.jaltetra.ideocm.dac_request.ribs.dac_request_home

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class DACRequestHomeRouter(view: DACRequestHomeView,
                           interactor: DACRequestHomeInteractor,
                           component: DACRequestHomeBuilder.Component,
                           val screenStack: ScreenStack): ViewRouterExtended<DACRequestHomeView, DACRequestHomeInteractor, DACRequestHomeBuilder.Component>(
    view,
    interactor,
    component
) {

    private val disposables = CompositeDisposable()

    override fun willAttach() {
        // Called with no arguments, this adds nothing to the container.
        disposables.addAll()
    }

    override fun willDetach() {
    }
}
