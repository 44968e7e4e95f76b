/*
 * Drives the conciliation flow on a shared ScreenStack. The request screen is built from a
 * contact's conciliation text and the consent screen from a list of consents, each paired with a
 * listener taken from the interactor and then pushed. Detaching pops the stack. In willAttach, the
 * lifecycle events of both screens are passed through handleScreenEvents to each screen's own
 * router.
 */
package fr.jaltetra.ideocm.conciliation

import android.view.ViewGroup

import com.jaltetra.product.mrd.proxymobile.api.android.consents.model.ConsentementProxy
import com.jaltetra.product.mrd.proxymobile.api.android.evenue.model.ContactInfo

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.conciliation.objects.ConsentConciliationInput
import fr.jaltetra.ideocm.conciliation.objects.RequestConciliationInput
import fr.jaltetra.ideocm.conciliation.ribs.consentConciliation.ribs.ConsentConciliationScreen
import fr.jaltetra.ideocm.conciliation.ribs.requestConciliation.ribs.RequestConciliationScreen
import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

import timber.log.Timber

class ConciliationRouter(
        val parentView: ViewGroup,
        interactor: ConciliationInteractor,
        component: ConciliationBuilder.Component,
        val screenStack: ScreenStack,
        private val requestConciliationScreen: RequestConciliationScreen,
        private val consentConciliationScreen: ConsentConciliationScreen
) : RouterExtended<ConciliationInteractor, ConciliationBuilder.Component>(interactor, component) {

    /**
     * Holds the two lifecycle subscriptions, and a non-zero size marks that they exist. willDetach
     * leaves it untouched, so a later willAttach adds nothing.
     */
    private val disposables = CompositeDisposable()

    override fun willAttach() {
        // Subscribe only once; each screen's lifecycle events are forwarded to that screen's router
        if (disposables.size() != 0) return
        disposables.addAll(requestConciliationScreen.lifecycle().subscribe { screenEvent -> handleScreenEvents(requestConciliationScreen.router, screenEvent) },
                consentConciliationScreen.lifecycle().subscribe { screenEvent -> handleScreenEvents(consentConciliationScreen.router, screenEvent) })
    }

    override fun willDetach() {}

    fun attachRequestConciliation(contactInfo: ContactInfo) {
        // The dialog is hidden before any check, so it closes even when no screen gets pushed.
        UiDisplayerManager.hideProgressDialog()
        // A null conciliateText does nothing more after hiding the dialog, and an empty one is
        // logged as an error.
        contactInfo.conciliateText?.let { conciliateText ->
            if (conciliateText.isEmpty()) {
                Timber.e("DLOG - attachRequestConciliation conciliateText is empty")
                // Because let is inline, this return leaves attachRequestConciliation itself, not
                // just the lambda.
                return
            }
            // The input is set before the push, binding the text to the interactor's request
            // listener.
            requestConciliationScreen.instantiateElement(RequestConciliationInput(interactor.requestConciliationListener, conciliateText))
            screenStack.pushScreen(requestConciliationScreen)
        }
    }

    fun attachConsentConciliation(listConsents: List<ConsentementProxy>) {
        // No check is made here, so an empty list still builds and pushes the consent screen.
        consentConciliationScreen.instantiateElement(ConsentConciliationInput(interactor.consentConciliationListener, listConsents))
        screenStack.pushScreen(consentConciliationScreen)
    }

    /**
     * Pops whatever screen is on top without checking that it is the request screen.
     * detachConsentConciliation behaves the same way.
     */
    fun detachRequestConciliation() {
        screenStack.popScreen()
    }

    fun detachConsentConciliation() {
        screenStack.popScreen()
    }

}
