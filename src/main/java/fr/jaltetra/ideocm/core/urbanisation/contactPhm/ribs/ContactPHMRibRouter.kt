/*
 * Shows the PHM creation, record and results screens by pushing them on a shared `ScreenStack`.
 * Each screen is one instance from the constructor, so every attach call gives that same instance
 * its new input before pushing it. `willAttach` subscribes to the lifecycle of all three screens
 * and forwards each event to that screen's own router.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs

import android.view.ViewGroup
import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMCreationInput
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMRecordInput
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMResultInput
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmCreation.PHMCreationRibScreen
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmRecord.PHMRecordRibScreen
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmResults.PHMResultsRibScreen
import io.reactivex.disposables.CompositeDisposable

class ContactPHMRibRouter constructor(val parentView: ViewGroup, interactor: ContactPHMRibInteractor, component: ContactPHMRibBuilder.Component,
                                      val screenStack: ScreenStack,
                                      val phmCreationRibScreen: PHMCreationRibScreen,
                                      val phmRecordRibScreen: PHMRecordRibScreen,
                                      val phmResultsRibScreen: PHMResultsRibScreen)
    : RouterExtended<ContactPHMRibInteractor, ContactPHMRibBuilder.Component>(interactor, component) {
    /**
     * Keeps the three lifecycle subscriptions made in `willAttach`.
     */
    private val disposables = CompositeDisposable()

    override fun willAttach() {
        // Forwards each child screen's lifecycle events to that screen's router
        disposables.addAll(
                phmCreationRibScreen.lifecycle().subscribe { event -> handleScreenEvents(phmCreationRibScreen.router, event) },
                phmRecordRibScreen.lifecycle().subscribe { event -> handleScreenEvents(phmRecordRibScreen.router, event) },
                phmResultsRibScreen.lifecycle().subscribe { event -> handleScreenEvents(phmResultsRibScreen.router, event) }
        )
    }
    override fun willDetach() {
    }

    /**
     * The input is set before the push, so the screen already has its contact type and callback
     * when the stack shows it.
     */
    fun attachPHMCreationScreen(input : ContactPHMCreationInput) {
        phmCreationRibScreen.instantiateElement(input)
        screenStack.pushScreen(phmCreationRibScreen)
    }
    /**
     * The record input carries the callback that relays a selection back through the interactor.
     */
    fun attachPHMRecordScreen(input : ContactPHMRecordInput) {
        phmRecordRibScreen.instantiateElement(input)
        screenStack.pushScreen(phmRecordRibScreen)
    }
    /**
     * Receives the contact list already filtered by the interactor.
     */
    fun attachPHMResultsScreen(input : ContactPHMResultInput) {
        phmResultsRibScreen.instantiateElement(input)
        screenStack.pushScreen(phmResultsRibScreen)
    }
}
