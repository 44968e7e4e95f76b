/*
 * Router for the global consent removal RIB, holding the view, interactor and component from the
 * builder plus the ScreenStack that the builder's module passes in.
 */
package fr.jaltetra.ideocm.consent.ribs.consent_global_consent_removal

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

/**
 * Router of the GlobalConsentRemoval module.
 */
class GlobalConsentRemovalRouter(
        view: GlobalConsentRemovalView,
        interactor: GlobalConsentRemovalInteractor,
        component: GlobalConsentRemovalBuilder.Component,
        val screenStack: ScreenStack
) : ViewRouterExtended<GlobalConsentRemovalView, GlobalConsentRemovalInteractor, GlobalConsentRemovalBuilder.Component>(view, interactor, component) {

    /**
     * Nothing in this class adds to this container, and willAttach is the only place that disposes
     * it.
     */
    private val disposables = CompositeDisposable()

    override fun willAttach() {
        if (disposables.size() != 0) {
            return
        }

        disposables.dispose()
    }

    override fun willDetach() {

    }
}
