/*
 * Sends the data summary screen on to the new-value screen and relays that screen's lifecycle
 * events. attachNewValue gives the input data to the new-value screen and then pushes it onto the
 * shared screen stack. While attached, the router subscribes to the new-value screen's lifecycle
 * and passes each event, together with that screen's current router, to handleScreenEvents. The
 * subscription is kept in the router's CompositeDisposable.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_summary

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.constants.`object`.InputConstantsDetailData
import fr.jaltetra.ideocm.constants.ribs.constants_new_value.ConstantsNewValueRouter
import fr.jaltetra.ideocm.constants.ribs.constants_new_value.ConstantsNewValueScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

import fr.jaltetra.ideocm.core.screenstack.ScreenEvent

class ConstantsDataSummaryRouter(
    view: ConstantsDataSummaryView,
    interactor: ConstantsDataSummaryInteractor,
    component: ConstantsDataSummaryBuilder.Component,
    val screenStack: ScreenStack,
    val newValueScreen: ConstantsNewValueScreen
) : ViewRouterExtended<ConstantsDataSummaryView, ConstantsDataSummaryInteractor, ConstantsDataSummaryBuilder.Component>(
    view, interactor, component
) {
    val disposables : CompositeDisposable = CompositeDisposable()

    fun attachNewValue(inputConstantsDetailData : InputConstantsDetailData){
        // The input is handed to the screen before the push, so the screen already holds it once
        // it is on the stack.
        newValueScreen.instantiateElement(inputConstantsDetailData)
        screenStack.pushScreen(newValueScreen)
    }

    override fun willDetach() {
        super.willDetach()
    }

    override fun willAttach() {
        // the router of the new value screen is read on every event
        disposables.add(newValueScreen.lifecycle().subscribe { newValueEvent: ScreenEvent ->
            val newValueRouter : ConstantsNewValueRouter? = newValueScreen.router
            handleScreenEvents(newValueRouter, newValueEvent)
        })
    }
}
