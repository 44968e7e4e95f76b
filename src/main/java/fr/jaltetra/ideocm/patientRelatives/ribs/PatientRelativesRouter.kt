/*
 * Drives navigation for the patient relatives feature. The list, detail and form screens are each
 * filled with an input object and pushed onto the shared screen stack. The creation flow is
 * attached as a child router built inside the parent view. On attach, the router subscribes once
 * to each screen's lifecycle and forwards every event, with that screen's router, to
 * handleScreenEvents. The creation child is built and attached on the UI thread and held in a
 * nullable field, so detaching it needs no argument.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs

import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesCreationInput
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesDetailsInput
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesFormInput
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesListInput
import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesCreation.PatientRelativesCreationBuilder
import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesCreation.PatientRelativesCreationRouter
import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesDetail.PatientRelativesDetailsScreen
import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesForm.PatientRelativesFormScreen
import fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesList.PatientRelativesListScreen

/**
 * Coordinates navigation among the list, detail and form screens of the patient relatives feature,
 * and attaches the creation child router.
 */
class PatientRelativesRouter(
    parentView: ViewGroup,
    interactor: PatientRelativesInteractor,
    component: PatientRelativesBuilder.Component,
    val screenStack: ScreenStack,
    val patientRelativesListRibScreen: PatientRelativesListScreen,
    private val patientRelativeDetailScreen: PatientRelativesDetailsScreen,
    private val patientRelativesFormScreen: PatientRelativesFormScreen,
    private var patientRelativesCreationBuilder: PatientRelativesCreationBuilder
) : RouterExtended<PatientRelativesInteractor, PatientRelativesBuilder.Component>(interactor, component) {

    /**
     * Kept so that attachPatientRelativesCreation can build the creation child inside this view.
     */
    val parentView: ViewGroup = parentView
    /**
     * Null while no creation child is attached; it is set once the child is built and cleared as
     * the last step of detachPatientRelativesCreation.
     */
    var patientRelativesCreationRouter: PatientRelativesCreationRouter? = null

    private val disposables = CompositeDisposable()

    /**
     * The size check makes a repeated attach harmless; without it each attach would add another
     * subscription per screen, and every lifecycle event would be handled more than once.
     */
    override fun willAttach() {
        // Already subscribed to the screens' lifecycles
        if (disposables.size() != 0) return

        disposables.addAll(
            patientRelativesListRibScreen.lifecycle().subscribe { event ->
                handleScreenEvents(patientRelativesListRibScreen.router, event)
            },
            patientRelativeDetailScreen.lifecycle().subscribe { event ->
                handleScreenEvents(patientRelativeDetailScreen.router, event)
            },
            patientRelativesFormScreen.lifecycle().subscribe { event ->
                handleScreenEvents(patientRelativesFormScreen.router, event)
            }
        )
    }

    override fun willDetach() {
    }

    fun attachPatientRelativeDetail(input: PatientRelativesDetailsInput) {
        // The element gets its input before the push, so the screen is shown with its data; the
        // form and list methods keep the same order.
        patientRelativeDetailScreen.instantiateElement(input)
        screenStack.pushScreen(patientRelativeDetailScreen)
    }

    fun attachPatientRelativesCreation(input: PatientRelativesCreationInput) {
        HandlerUtils.runOnUiThread {
            patientRelativesCreationRouter = patientRelativesCreationBuilder.build(parentView, input)
            attachChild(patientRelativesCreationRouter!!)
        }
    }

    fun detachPatientRelativesCreation() {
        HandlerUtils.runOnUiThread {
            // A detach with nothing attached, including a second detach in a row, returns here
            // with no effect.
            val child = patientRelativesCreationRouter ?: return@runOnUiThread
            // The child's contact Phm and identity children are detached before the child itself
            // is detached from this router.
            child.detachContactPhm()
            child.detachIdentity()
            detachChild(child)
            patientRelativesCreationRouter = null
        }
    }

    fun attachPatientRelativesForm(input: PatientRelativesFormInput) {
        patientRelativesFormScreen.instantiateElement(input)
        screenStack.pushScreen(patientRelativesFormScreen)
    }

    fun attachPatientRelativesList(input: PatientRelativesListInput) {
        patientRelativesListRibScreen.instantiateElement(input)
        screenStack.pushScreen(patientRelativesListRibScreen)
    }
}
