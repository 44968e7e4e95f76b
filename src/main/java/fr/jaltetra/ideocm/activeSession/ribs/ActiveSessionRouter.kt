/*
 * Routes the active-session screen: it opens and closes the PIN-code child screen through the
 * shared ScreenStack and forwards snackbar requests to its view. Before attachment it subscribes
 * to the PIN screen's lifecycle, so each event reaches handleScreenEvents together with that
 * screen's router.
 */
package fr.jaltetra.ideocm.activeSession.ribs

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.activeSession.ribs.inputPINCode.InputPINCodeRouter
import fr.jaltetra.ideocm.activeSession.ribs.inputPINCode.InputPINCodeScreen
import fr.jaltetra.ideocm.core.common.webcontentviewer.ribs.WebContentViewerRouter
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class ActiveSessionRouter(
    view: ActiveSessionView,
    interactor: ActiveSessionInteractor,
    component: ActiveSessionBuilder.Component,
    val inputPINCodeScreen: InputPINCodeScreen,
    val screenStack: ScreenStack
) : ViewRouterExtended<ActiveSessionView, ActiveSessionInteractor, ActiveSessionBuilder.Component>(view, interactor, component) {

    private var inputPINCodeRouter: InputPINCodeRouter? = null

    private val disposables = CompositeDisposable()

    override fun willAttach() {
        // The subscription is kept in disposables, and getRouter is called inside the callback, so
        // each event is paired with the router the screen holds at that moment rather than at
        // subscription time.
        disposables.add(
                inputPINCodeScreen.lifecycle().subscribe { event ->
                    handleScreenEvents(inputPINCodeScreen.getRouter(), event)
                }
        )
    }

    private var webContentViewerRouter: WebContentViewerRouter? = null



    // region InputPINCode
    fun attachInputPINCode() {
        screenStack.pushScreen(inputPINCodeScreen)
    }

    fun detachInputPINCode() {
        // popScreen removes whatever screen is on top, so this closes the PIN screen only when
        // nothing has been pushed above it.
        screenStack.popScreen()
    }
    // endregion InputPINCode

    // region Snackbar
    fun snackbarNotValid() {
        view.snackbarNotValid(view)
    }

    fun snackbarValid() {
        view.snackbarValid(view)
    }
    // endregion Snackbar


}
