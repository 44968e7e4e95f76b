/*
 * Routes the ODS master RIB between its child screens using a shared screen stack. Each attach
 * call first loads the given input into its screen and then pushes that screen, and each detach
 * call pops the top of the stack. Subscriptions made in willAttach are collected in one
 * CompositeDisposable. The router keeps the four screens it was built with and reuses them on
 * every attach.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs

import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSRecordInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSResultInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSSearchAndResultInput
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSSelectionInput
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordScreen
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.ODSSearchAndResultScreen
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultScreen
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection.ODSSelectionScreen

class ODSMasterRouter(
        val parentView: ViewGroup,
        interactor: ODSMasterInteractor,
        component: ODSMasterBuilder.Component,
        val screenStack: ScreenStack,
        val odsRecordScreen: ODSRecordScreen,
        val odsSelectionScreen: ODSSelectionScreen,
        val odsSearchAndResultScreen: ODSSearchAndResultScreen,
        val odsResultScreen: ODSResultScreen
) : RouterExtended<ODSMasterInteractor, ODSMasterBuilder.Component>(interactor, component) {

    // Forward each child screen's lifecycle events to that screen's router.
    override fun willAttach() {
        // The router is read inside each lambda, so each event uses the screen's router as it is
        // when the event fires, not as it was at subscription time.
        disposables.addAll(
            odsRecordScreen.lifecycle().subscribe { event -> handleScreenEvents(odsRecordScreen.router, event) },
            odsSelectionScreen.lifecycle().subscribe { event -> handleScreenEvents(odsSelectionScreen.router, event) },
            odsSearchAndResultScreen.lifecycle().subscribe { event -> handleScreenEvents(odsSearchAndResultScreen.router, event) }
        )
    }

    /**
     * The input is loaded before the push, so the screen already holds it when the stack receives
     * it.
     */
    fun attachODSRecord(input: ODSRecordInput) {
        odsRecordScreen.instantiateElement(input)
        screenStack.pushScreen(odsRecordScreen)
    }

    fun attachODSSelection(input: ODSSelectionInput) {
        odsSelectionScreen.instantiateElement(input)
        screenStack.pushScreen(odsSelectionScreen)
    }

    fun attachODSSearchAndResult(input: ODSSearchAndResultInput) {
        odsSearchAndResultScreen.instantiateElement(input)
        screenStack.pushScreen(odsSearchAndResultScreen)
    }

    fun attachResult(input: ODSResultInput) {
        odsResultScreen.instantiateElement(input)
        screenStack.pushScreen(odsResultScreen)
    }

    /**
     * None of the detach methods checks which screen is on top. Each pops whatever the stack
     * pushed last, so a call must match the most recent push.
     */
    fun detachODSRecord() {
        screenStack.popScreen()
    }

    fun detachODSSelection() {
        screenStack.popScreen()
    }

    fun detachODSSearchAndResult() {
        screenStack.popScreen()
    }

    fun detachResult() {
        screenStack.popScreen()
    }

    override fun willDetach() {}

    /**
     * Initialized during construction, so it already exists when willAttach adds to it, even
     * though it is declared after that method.
     */
    private val disposables = CompositeDisposable()
}
