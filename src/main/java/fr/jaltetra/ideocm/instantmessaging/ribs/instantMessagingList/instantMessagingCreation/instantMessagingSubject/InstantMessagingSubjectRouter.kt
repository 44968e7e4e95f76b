/*
 * Routes the subject step's two children. An ODS master RIB is attached as a direct child inside
 * this router's view, and a patient-inclusion screen is pushed onto the shared screen stack. The
 * ODS router reference is held only between attachOds and detachOds, and insertGroupsIntoOds does
 * nothing while it is null. Patient inclusion closes by asking the interactor to close and then
 * popping the stack back to the subject screen.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterRouter
import fr.jaltetra.ideocm.instantmessaging.objects.PatientInclusionInput
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.patientInclusion.PatientInclusionScreen

import timber.log.Timber

class InstantMessagingSubjectRouter :
    ViewRouterExtended<InstantMessagingSubjectView, InstantMessagingSubjectInteractor, InstantMessagingSubjectBuilder.Component> {
    constructor(
        view: InstantMessagingSubjectView,
        interactor: InstantMessagingSubjectInteractor,
        component: InstantMessagingSubjectBuilder.Component,
        screenStack: ScreenStack,
        patientInclusionScreen: PatientInclusionScreen,
        odsMasterBuilder: ODSMasterBuilder
    ) : super(view, interactor, component) {
        this.screenStack = screenStack
        this.patientInclusionScreen = patientInclusionScreen
        this.odsMasterBuilder = odsMasterBuilder
    }

    val odsMasterBuilder: ODSMasterBuilder
    private var odsMasterRouter: ODSMasterRouter? = null
    val screenStack: ScreenStack
    val patientInclusionScreen: PatientInclusionScreen

    /**
     * Holds the subscription made in willAttach.
     */
    private val disposables = CompositeDisposable()

    /**
     * On each call, builds a fresh ODS router inside this view and replaces the stored reference.
     * It then attaches the router and opens search with the given form id and listeners.
     */
    fun attachOds(
        odsListener: ODSMasterInteractor.SearchResultListener,
        formId: String,
        odsRecordListener: ODSMasterInteractor.ODSRecordCustomListener
    ) {
        odsMasterRouter = odsMasterBuilder.build(view)
        attachChild(odsMasterRouter!!)
        odsMasterRouter?.interactor?.openSearchAndResult(odsListener, formId, odsRecordListener)
    }

    fun attachPatientInclusion(input: PatientInclusionInput) {
        patientInclusionScreen.instantiateElement(input)
        screenStack.pushScreen(patientInclusionScreen)
    }

    /**
     * Does nothing when no ODS child is stored. Clearing the field makes later inserts no-ops
     * until the next attachOds.
     */
    fun detachOds() {
        odsMasterRouter?.let {
            detachChild(it)
            odsMasterRouter = null
        }
    }

    /**
     * closeRib runs before the stack is popped back to the screen whose class name matches
     * InstantMessagingSubjectScreen.
     */
    fun detachPatientInclusion() {
        Timber.d("DLOG - MessagingSubject - detachPatientInclusion")
        interactor.closeRib()
        screenStack.popBackToScreenClassName(InstantMessagingSubjectScreen::class.java.name)
    }

    /**
     * Groups passed while no ODS child is stored are dropped.
     */
    fun insertGroupsIntoOds(groups: List<OdsGroup>) {
        odsMasterRouter?.interactor?.insertGroupsIntoSearchAndResult(groups)
    }

    override fun willAttach() {
        // Forward the patient inclusion screen's lifecycle events to its router
        disposables.add(
            patientInclusionScreen.lifecycle()
                .subscribe { event -> handleScreenEvents(patientInclusionScreen.router, event) }
        )
    }

    override fun willDetach() {}
}
