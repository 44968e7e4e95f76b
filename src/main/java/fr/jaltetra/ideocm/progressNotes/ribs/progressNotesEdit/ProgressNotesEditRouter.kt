/*
 * Routes the progress notes edit screen to its child screens. The choice picker, person search,
 * document viewer and person selection screens are each given an input and then pushed onto the
 * shared ScreenStack. The ODS search works differently: it is built inside this router's own view
 * and attached as a direct child router. willAttach subscribes to the lifecycle of each pushed
 * screen and forwards every event, together with that screen's router, to handleScreenEvents. The
 * ODS child is kept in odsMasterRouter so that detachOds can remove it. ProgressNotesEditScreen
 * calls detachOds when its view is removed.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit

import android.view.ViewGroup

import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person.SearchPersonScreen
import fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person.objects.SearchPersonInput
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterRouter
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesPersonSelectionInput
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.progressNotesPersonSelection.ProgressNotesPersonSelectionScreen

import io.reactivex.disposables.CompositeDisposable

class ProgressNotesEditRouter (
    view: ProgressNotesEditView,
    interactor: ProgressNotesEditInteractor,
    component: ProgressNotesEditBuilder.Component,
    val screenStack: ScreenStack,
    val choicePickerScreen: ChoicePickerScreen,
    val searchPersonScreen: SearchPersonScreen,
    val documentViewerScreen: DocumentViewerScreen,
    val odsMasterBuilder: ODSMasterBuilder,
    val progressNotesPersonSelectionScreen: ProgressNotesPersonSelectionScreen
) : ViewRouterExtended<ProgressNotesEditView, ProgressNotesEditInteractor, ProgressNotesEditBuilder.Component>(view, interactor, component) {

    /**
     * Holds the ODS child created by attachOds. It is null when no child is attached, and
     * detachOds uses that to know there is nothing to remove.
     */
    var odsMasterRouter: ODSMasterRouter? = null
    /**
     * Collects the four lifecycle subscriptions made in willAttach.
     */
    val disposables = CompositeDisposable()


    /**
     * Stores the input on the screen first and only then pushes it. Every stack-based attach
     * method in this class uses the same order.
     */
    fun attachChoicePicker(input: ChoicePickerInput) {
        choicePickerScreen.instantiateElement(input)
        screenStack.pushScreen(choicePickerScreen)
    }

    fun attachSearchPerson(input: SearchPersonInput) {
        searchPersonScreen.instantiateElement(input)
        screenStack.pushScreen(searchPersonScreen)
    }

    fun attachDocumentViewer(input: DocumentViewerInput){
        documentViewerScreen.instantiateElement(input)
        screenStack.pushScreen(documentViewerScreen)
    }


    /**
     * Each call builds a new ODS router and stores it in odsMasterRouter, replacing any earlier
     * reference. The child is attached before openSearchAndResult is called on its interactor, and
     * navigateNext is passed through unchanged.
     */
    fun attachOds(listener: ODSMasterInteractor.SearchResultListener, formId: String, customListener: ODSMasterInteractor.ODSRecordCustomListener?, navigateNext: Boolean) {
        odsMasterRouter = odsMasterBuilder.build(view as ViewGroup)
        attachChild(odsMasterRouter!!)
        odsMasterRouter?.let {
            (it.interactor as ODSMasterInteractor).openSearchAndResult(listener, formId, customListener, navigateNext)
        }
    }

    /**
     * Detaches the ODS child and clears the reference. It does nothing when no child is attached,
     * so repeated calls have no further effect.
     */
    fun detachOds() {
        odsMasterRouter?.let {
            detachChild(it)
            odsMasterRouter = null
        }
    }

    fun attachProgressNotesPersonSelection(input: ProgressNotesPersonSelectionInput){
        progressNotesPersonSelectionScreen.instantiateElement(input)
        screenStack.pushScreen(progressNotesPersonSelectionScreen)
    }
    /**
     * Each subscription hands the screen's router to handleScreenEvents from ViewRouterExtended.
     * The document viewer exposes its router through getRouter() rather than a property.
     */
    override fun willAttach() {
        disposables.add(choicePickerScreen.lifecycle().subscribe { event -> handleScreenEvents(choicePickerScreen.router, event) })
        disposables.add(searchPersonScreen.lifecycle().subscribe { event -> handleScreenEvents(searchPersonScreen.router, event) })
        disposables.add(documentViewerScreen.lifecycle().subscribe { event -> handleScreenEvents(documentViewerScreen.getRouter(), event) })
        disposables.add(progressNotesPersonSelectionScreen.lifecycle().subscribe { event -> handleScreenEvents(progressNotesPersonSelectionScreen.router, event) })
    }
    override fun willDetach() {
    }


}
