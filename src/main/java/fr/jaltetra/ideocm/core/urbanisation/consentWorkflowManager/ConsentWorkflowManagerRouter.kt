/*
 * Drives the consent workflow's screens through a shared ScreenStack: each attach method
 * configures its injected screen with the given input before pushing it, and popStack removes the
 * top screen. Before attaching, the router subscribes to both screens' lifecycle streams and hands
 * every event, with that screen's router, to handleScreenEvents.
 */
package fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager

import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects.PatientConsentInput
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.objects.RecordCreationVisualisationInput
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.patientConsent.PatientConsentRibScreen
import fr.jaltetra.ideocm.core.urbanisation.consentWorkflowManager.recordCreationVisualisation.RecordCreationVisualisationRibScreen

/**
 * Both screens are injected once, so repeated attach calls reconfigure and push the same screen
 * objects.
 */
class ConsentWorkflowManagerRouter(
    val parentView: ViewGroup,
    interactor: ConsentWorkflowManagerInteractor,
    component: ConsentWorkflowManagerBuilder.Component,
    val screenStack: ScreenStack,
    private val patientConsentScreen: PatientConsentRibScreen,
    private val recordCreationVisualisationScreen: RecordCreationVisualisationRibScreen
) : RouterExtended<ConsentWorkflowManagerInteractor, ConsentWorkflowManagerBuilder.Component>(
    interactor,
    component
) {

    /**
     * Collects the two lifecycle subscriptions from willAttach so they can be disposed together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Empile le PatientConsentRib
     */
    fun attachPatientConsent(input: PatientConsentInput) {
        //Instancie le PatientConsentRib
        patientConsentScreen.instantiateElement(input)
        //Push le PatientConsentRib
        screenStack.pushScreen(patientConsentScreen)
    }

    /**
     * Empile le RecordVisualisationRib
     */
    fun attachRecordVisualisation(input: RecordCreationVisualisationInput) {
        //Instancie le RecordVisualisationRib
        recordCreationVisualisationScreen.instantiateElement(input)
        //Push le RecordVisualisationRib
        screenStack.pushScreen(recordCreationVisualisationScreen)
    }

    /**
     * Dépile le dernier RIB de la pile
     */
    fun popStack() {
        // Removes only the top screen: after attachPatientConsent then attachRecordVisualisation,
        // with nothing else pushed, one call leaves the consent screen on top.
        screenStack.popScreen()
    }


    override fun willAttach() {
        // Transmet les events de chaque RIB à son router
        disposables.add(patientConsentScreen.lifecycle().subscribe { event ->
            val patientConsentRibRouter = patientConsentScreen.router
            // The router is read when each event arrives, so it reflects the screen's state at
            // that event rather than at subscription time.
            handleScreenEvents(patientConsentRibRouter, event)
        })
        disposables.add(
            recordCreationVisualisationScreen.lifecycle()
                .subscribe { event ->
                    val recordRouter = recordCreationVisualisationScreen.router
                    handleScreenEvents(recordRouter, event)
                }
        )
    }

}
