/*
 * Routes the record creation flow by attaching and detaching an identity child router and by
 * pushing and popping the record step creation screen on the shared screen stack. Each change runs
 * inside HandlerUtils.runOnUiThread. The identity child is tracked in a nullable field, so at most
 * one is attached at a time. Once the router attaches, lifecycle events of the step screen are
 * forwarded to that screen's router through handleScreenEvents.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation

import android.view.ViewGroup
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityInput
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityBuilder
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityRouter
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordStepCreationInput
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.RecordStepCreationRouter
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.RecordStepCreationScreen

class RecordCreationRouter(
    interactor: RecordCreationInteractor,
    component: RecordCreationBuilder.Component,
    val screenStack: ScreenStack,
    val viewGroup: ViewGroup,
    private val identityBuilder: IdentityBuilder,
    private val recordStepCreationScreen: RecordStepCreationScreen

) : RouterExtended<RecordCreationInteractor, RecordCreationBuilder.Component>(interactor, component) {

    /**
     * The identity router that is currently attached, or null when there is none; it both guards
     * against a double attach and tells detachIdentity what to remove.
     */
    var identityMasterRouter: IdentityRouter? = null
    val disposables = CompositeDisposable()

    // Identity
    fun attachIdentity(input: IdentityInput) {
        HandlerUtils.runOnUiThread {
            // The null check and the assignment run in the same UI-thread block, so a second call
            // finds the field already set and builds nothing.
            if (identityMasterRouter == null) {
                val identityRouter = identityBuilder.build(input)
                identityMasterRouter = identityRouter
                attachChild(identityRouter)
            }
        }
    }

    fun detachIdentity() {
        HandlerUtils.runOnUiThread {
            identityMasterRouter?.let {
                detachChild(it)
                // Clearing the field after detaching lets a later attachIdentity build and attach
                // a fresh router.
                identityMasterRouter = null
            }
        }
    }

    fun attachRecordStepCreation(input: RecordStepCreationInput) {
        HandlerUtils.runOnUiThread {
            // The same injected screen instance is reused on each call and is prepared with the
            // new input before it is pushed.
            recordStepCreationScreen.instantiateElement(input)
            screenStack.pushScreen(recordStepCreationScreen)
        }
    }

    fun detachRecordStepCreation() {
        HandlerUtils.runOnUiThread {
            // Pops whatever screen is on top, so this reverses attachRecordStepCreation only if
            // nothing else has been pushed after it.
            screenStack.popScreen()
        }
    }

    /**
     * Subscribing here means lifecycle events are forwarded only once this router is attaching;
     * the subscription is kept in disposables.
     */
    override fun willAttach() {
        // Forward the step screen's lifecycle events to its router
        disposables.add(recordStepCreationScreen.lifecycle().subscribe { event ->
            handleScreenEvents(recordStepCreationScreen.router, event)
        })
    }
}
