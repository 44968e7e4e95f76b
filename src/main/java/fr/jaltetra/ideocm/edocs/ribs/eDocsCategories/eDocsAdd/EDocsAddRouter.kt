/*
 * Navigates from the add screen to the document creation screen through the shared ScreenStack.
 * The creation screen object is created once by the builder and reused: attaching fills it with
 * the file and patient data and pushes it, and detaching pops the top screen. Lifecycle events of
 * that screen are forwarded to handleScreenEvents.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.EnumContextCreation
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationScreen

import java.io.File

class EDocsAddRouter(
        view: EDocsAddView,
        interactor: EDocsAddInteractor,
        component: EDocsAddBuilder.Component,
        val screenStack: ScreenStack,
        val eDocsCreationScreen: EDocsCreationScreen

) :
        ViewRouterExtended<EDocsAddView, EDocsAddInteractor,
                EDocsAddBuilder.Component>(view, interactor, component) {


    fun attachEdocsCreation(
            file: File,
            patientObject: PatientObject_Couchbase,
            patientKey: String,
            contextCreation: EnumContextCreation,
            parentUuid: String = ""
    ) {
        // Data must be set before the push so the screen has its file and patient when it is
        // shown. An empty parentUuid means no parent document.
        eDocsCreationScreen.instantiateElement(file, patientObject, patientKey, contextCreation, parentUuid)
        screenStack.pushScreen(eDocsCreationScreen)
    }

    fun detachEdocsCreation() {
        // Pops whatever is on top, so it assumes the creation screen is the current top screen.
        screenStack.popScreen()
    }


    private val disposables = CompositeDisposable()

    override fun willAttach() {
        // The subscription is tied to the reused creation screen, so each attach of this router
        // adds another subscription.
        disposables.addAll(eDocsCreationScreen.lifecycle().subscribe { event ->
            handleScreenEvents(eDocsCreationScreen.router, event)
        })
    }

}
