/*
 * Router for the notification-preferences screen; it keeps the screen stack it was built with and
 * attaches no children.
 */
package fr.jaltetra.ideocm.userProfil.ribs.tlm_user_preferences

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class TlmUserPreferencesRouter(
    view: TlmUserPreferencesView,
    interactor: TlmUserPreferencesInteractor,
    component: TlmUserPreferencesBuilder.Component,
    val screenStack: ScreenStack
) : ViewRouterExtended<TlmUserPreferencesView, TlmUserPreferencesInteractor, TlmUserPreferencesBuilder.Component>(
    view,
    interactor,
    component,
) {

    private val disposables = CompositeDisposable()

    override fun willAttach() {
        // Returns early when the composite already holds subscriptions, so a repeated attach adds
        // nothing twice.
        if (disposables.size() != 0) return
        disposables.addAll()

    }

    override fun willDetach() {
    }
}
