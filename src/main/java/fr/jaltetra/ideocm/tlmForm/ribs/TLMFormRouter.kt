/*
 * Routes the TLM form RIB to its detail screen on the shared screen stack. Attaching fills the one
 * detail screen with new input and pushes it. Detaching pops only when that screen is on top.
 * Before attach, it subscribes once to the detail screen's lifecycle and passes each event, with
 * that screen's current router, to handleScreenEvents.
 */
package fr.jaltetra.ideocm.tlmForm.ribs

import android.view.ViewGroup

import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.tlmForm.objects.TLMFormDetailInput
import fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail.TLMFormDetailScreen

import io.reactivex.disposables.CompositeDisposable

class TLMFormRouter(
    val parentView: ViewGroup,
    interactor: TLMFormInteractor,
    component: TLMFormBuilder.Component,
    val screenStack: ScreenStack,
    private val tlmFormDetailScreen: TLMFormDetailScreen
    ) : RouterExtended<TLMFormInteractor, TLMFormBuilder.Component>(interactor, component) {

    private val disposables = CompositeDisposable()

    fun attachTLMFormDetailScreenstack(tlmFormDetailInput: TLMFormDetailInput) {
        tlmFormDetailScreen.instantiateElement(tlmFormDetailInput)
        screenStack.pushScreen(tlmFormDetailScreen)
    }

    fun detachTLMFormDetailScreenstack() {
        val currentRequestScreenStackElementClassName = screenStack.currentScreenClassName
        // Checking the class name stops a detach from popping some other screen pushed above the
        // detail.
        if (currentRequestScreenStackElementClassName != null && currentRequestScreenStackElementClassName == TLMFormDetailScreen::class.java.name) {
            screenStack.popScreen()
        }
    }

    override fun willAttach() {
        // Skipping when a subscription exists keeps a repeated attach from forwarding each event
        // twice.
        if(disposables.size() != 0) return
        // Forward the detail screen lifecycle events to its router
        disposables.add(tlmFormDetailScreen.lifecycle().subscribe { event ->
            val tlmFormDetailRouter = tlmFormDetailScreen.router
            handleScreenEvents(tlmFormDetailRouter, event)
        })
    }

    override fun willDetach() {
    }
}
