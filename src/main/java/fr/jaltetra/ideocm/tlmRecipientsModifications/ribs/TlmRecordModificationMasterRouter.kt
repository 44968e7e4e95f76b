/*
 * Routes between two child screens of a recipients-modification flow by pushing them onto, and
 * popping them from, a shared ScreenStack. Each attach method first hands its input to that
 * screen's instantiateElement and then pushes the screen. detachPreviousScreen pops whatever is on
 * top. On the first willAttach the router subscribes to both screens' lifecycle streams and
 * forwards each event, together with that screen's router, to handleScreenEvents. The
 * CompositeDisposable that holds those subscriptions also serves as the already-subscribed flag.
 */
package fr.jaltetra.ideocm.tlmRecipientsModifications.ribs

import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationRecipientsListInput
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationSearchInput
import fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationRecipientsList.TlmRecordModificationRecipientsListScreen
import fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationSearch.TlmRecordModificationSearchScreen

class TlmRecordModificationMasterRouter(
    val parentView: ViewGroup,
    interactor: TlmRecordModificationMasterInteractor,
    component: TlmRecordModificationMasterBuilder.Component,
    val screenStack: ScreenStack,
    private val tlmRecordModificationSearchScreen: TlmRecordModificationSearchScreen,
    private val tlmRecordModificationRecipientsListScreen: TlmRecordModificationRecipientsListScreen,
) : RouterExtended<TlmRecordModificationMasterInteractor, TlmRecordModificationMasterBuilder.Component>(interactor, component) {

    /**
     * Holds the two lifecycle subscriptions. Nothing here disposes it, so the subscriptions
     * outlive detach, and a later willAttach finds the set non-empty and returns early.
     */
    private val disposables = CompositeDisposable()

    override fun willAttach() {
        // Subscribe to the child screens' lifecycles only once
        if (disposables.size() != 0) return

        disposables.addAll(
            tlmRecordModificationRecipientsListScreen.lifecycle().subscribe { event ->
                handleScreenEvents(tlmRecordModificationRecipientsListScreen.router, event)
            },
            tlmRecordModificationSearchScreen.lifecycle().subscribe { event ->
                handleScreenEvents(tlmRecordModificationSearchScreen.router, event)
            }
        )
    }

    override fun willDetach() {}

    fun attachTlmRecordModificationRecipientsList(input: TlmRecordModificationRecipientsListInput) {
        tlmRecordModificationRecipientsListScreen.instantiateElement(input)
        screenStack.pushScreen(tlmRecordModificationRecipientsListScreen)
    }

    fun attachTlmRecordModificationSearch(input: TlmRecordModificationSearchInput) {
        tlmRecordModificationSearchScreen.instantiateElement(input = input)
        screenStack.pushScreen(tlmRecordModificationSearchScreen)
    }

    fun detachPreviousScreen() {
        // Pops the top of the stack whichever screen it is, so callers must know which screen is
        // current.
        screenStack.popScreen()
    }

    /**
     * True when the recipients list screen has a router and that router has an interactor. A null
     * router short-circuits the safe call to null and so gives false.
     */
    fun isModificationRecipientsListActive(): Boolean {
        val activeScreen = tlmRecordModificationRecipientsListScreen.router?.interactor
        return activeScreen != null
    }
}
