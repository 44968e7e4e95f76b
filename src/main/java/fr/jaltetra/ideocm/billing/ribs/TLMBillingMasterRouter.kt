/*
 * Moves between the three billing child screens on the shared screen stack. Each attach method
 * first stores the input in its screen and then pushes that screen. Each detach method pops the
 * matching screen. willAttach subscribes once to every screen's lifecycle and forwards each event,
 * together with that screen's router at that moment, to handleScreenEvents.
 */
package fr.jaltetra.ideocm.billing.ribs

import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.billing.objects.TLMBillingActInput
import fr.jaltetra.ideocm.billing.objects.TLMBillingEstabChoiceInput
import fr.jaltetra.ideocm.billing.objects.TLMBillingModeChoiceInput
import fr.jaltetra.ideocm.billing.ribs.act.TLMBillingActScreen
import fr.jaltetra.ideocm.billing.ribs.estabchoice.TLMBillingEstabChoiceScreen
import fr.jaltetra.ideocm.billing.ribs.modechoice.TLMBillingModeChoiceScreen
import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack

class TLMBillingMasterRouter(
    val parentView: ViewGroup,
    interactor: TLMBillingMasterInteractor,
    component: TLMBillingMasterBuilder.Component,
    val screenStack: ScreenStack,
    private val tlmBillingEstabChoiceScreen: TLMBillingEstabChoiceScreen,
    private val tlmBillingModeChoiceScreen: TLMBillingModeChoiceScreen,
    private val tlmBillingActScreen: TLMBillingActScreen
) : RouterExtended<TLMBillingMasterInteractor, TLMBillingMasterBuilder.Component>(interactor, component) {

    /**
     * Holds the screen lifecycle subscriptions, and its size tells willAttach whether it has
     * already subscribed.
     */
    private val disposables = CompositeDisposable()

    /**
     * The order matters: the screen's buildView reads the stored input, so the input must be set
     * before the screen can be shown.
     */
    fun attachTLMBillingAct(input: TLMBillingActInput) {
        tlmBillingActScreen.instantiateElement(input)
        screenStack.pushScreen(tlmBillingActScreen)
    }

    fun attachTLMBillingEstabChoice(input: TLMBillingEstabChoiceInput) {
        tlmBillingEstabChoiceScreen.instantiateElement(input)
        screenStack.pushScreen(tlmBillingEstabChoiceScreen)
    }

    fun attachTLMBillingModeChoice(input: TLMBillingModeChoiceInput) {
        tlmBillingModeChoiceScreen.instantiateElement(input)
        screenStack.pushScreen(tlmBillingModeChoiceScreen)
    }

    /**
     * Each detach pops the same screen instance that its attach pushed.
     */
    fun detachTLMBillingActScreen() { screenStack.popScreen(tlmBillingActScreen) }
    fun detachTLMBillingEstabChoiceScreen() { screenStack.popScreen(tlmBillingEstabChoiceScreen) }
    fun detachTLMBillingModeChoiceScreen() { screenStack.popScreen(tlmBillingModeChoiceScreen) }

    override fun willAttach() {
        // Subscribe only once: skip when subscriptions are already held
        if (disposables.size() != 0) return
        // The router is read inside each lambda when the event arrives, so it can be null before
        // the screen has built its view or after the view is removed.
        disposables.addAll(
            tlmBillingEstabChoiceScreen.lifecycle().subscribe { event ->
                handleScreenEvents(tlmBillingEstabChoiceScreen.router, event) },
            tlmBillingModeChoiceScreen.lifecycle().subscribe { event ->
                handleScreenEvents(tlmBillingModeChoiceScreen.router, event) },
            tlmBillingActScreen.lifecycle().subscribe { event ->
                handleScreenEvents(tlmBillingActScreen.router, event) },
        )
    }

    /**
     * Nothing is cleared here, so the subscriptions outlive detach, and the size check keeps a
     * later willAttach from adding them twice.
     */
    override fun willDetach() {

    }
}
