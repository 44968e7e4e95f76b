/*
 * Navigates the progress-notes flow by pushing child screens onto the shared ScreenStack and
 * popping them off. willAttach subscribes to each of the five screens' lifecycles and forwards
 * each event, with that screen's router, to handleScreenEvents. willDetach clears the
 * progress-notes data held on two manager types and disposes those subscriptions. Each attach
 * method hands its input to the screen before pushing it. Each detach method simply pops the top
 * of the stack.
 */
package fr.jaltetra.ideocm.progressNotes.ribs

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.core.screenstack.RouterExtended
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNoteContentEditorDataProvider
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesManager
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesConfigurationInput
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesContentEditorInput
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesDetailInput
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesEditInput
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesListInput
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesConfiguration.ProgressNotesConfigurationInteractor
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesConfiguration.ProgressNotesConfigurationScreen
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor.ProgressNotesContentEditorScreen
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.ProgressNotesDetailScreen
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.ProgressNotesEditScreen
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList.ProgressNotesListScreen

class ProgressNotesRouter(
    interactor: ProgressNotesInteractor,
    component: ProgressNotesBuilder.Component,
    val screenStack: ScreenStack,
    val progressNotesConfigurationScreen: ProgressNotesConfigurationScreen,
    val progressNotesListScreen: ProgressNotesListScreen,
    val progressNotesEditScreen: ProgressNotesEditScreen,
    val progressNotesDetailScreen: ProgressNotesDetailScreen,
    val progressNotesContentEditorScreen: ProgressNotesContentEditorScreen

) :
    RouterExtended<ProgressNotesInteractor, ProgressNotesBuilder.Component>(
        interactor,
        component) {

        /**
         * Every subscription is stored in disposables so that willDetach can end all of them
         * together.
         */
        override fun willAttach() {
            disposables.add(progressNotesConfigurationScreen.lifecycle().subscribe { event -> handleScreenEvents(progressNotesConfigurationScreen.router, event) })
            disposables.add(progressNotesListScreen.lifecycle().subscribe { event -> handleScreenEvents(progressNotesListScreen.router, event) })
            disposables.add(progressNotesEditScreen.lifecycle().subscribe { event -> handleScreenEvents(progressNotesEditScreen.getRouter(), event) })
            disposables.add(progressNotesDetailScreen.lifecycle().subscribe { event -> handleScreenEvents(progressNotesDetailScreen.router, event) })
            disposables.add(progressNotesContentEditorScreen.lifecycle().subscribe { event -> handleScreenEvents(progressNotesContentEditorScreen.router, event) })
    }

    /**
     * Order: the base detach runs first, then the shared data is cleared, then the lifecycle
     * subscriptions end.
     */
    override fun willDetach() {
        super.willDetach()
        // These resets are called on the types themselves, not on an instance. The data they clear
        // therefore lives outside this router and would otherwise carry into the next
        // progress-notes flow.
        ProgressNoteContentEditorDataProvider.resetMap()
        ProgressNotesManager.resetAllData()
        // A disposed CompositeDisposable disposes anything added to it later at once.
        // Subscriptions made by a later willAttach on this same router would not stay active.
        disposables.dispose()
    }


    fun attachProgressNotesConfiguration(input: ProgressNotesConfigurationInput?) {
        // The screen receives its input before the push, so it already has the input when the
        // stack takes it.
        progressNotesConfigurationScreen.instantiateElement(input)
        screenStack.pushScreen(progressNotesConfigurationScreen)
    }

    fun detachProgressNotesConfiguration(){
        // This pops whatever screen is on top, not specifically the configuration screen. Calling
        // it while another screen is on top removes that other screen. The same holds for every
        // detach method below.
        screenStack.popScreen()
    }

    fun attachProgressNotesList(input: ProgressNotesListInput?) {
        progressNotesListScreen.instantiateElement(input)
        screenStack.pushScreen(progressNotesListScreen)
    }

    fun detachProgressNotesList(){
        screenStack.popScreen()
    }

    fun attachProgressNotesEdit(progressNotesEditInput: ProgressNotesEditInput) {
        progressNotesEditScreen.instantiateElement(progressNotesEditInput)
        screenStack.pushScreen(progressNotesEditScreen)
    }

    fun detachProgressNotesEdit(){
        screenStack.popScreen()
    }

    fun attachProgressNotesDetail(input: ProgressNotesDetailInput?) {
        progressNotesDetailScreen.instantiateElement(input)
        screenStack.pushScreen(progressNotesDetailScreen)
    }

    fun detachProgressDetailEdit() {
        screenStack.popScreen()
    }

    fun attachProgressNotesContentEditor(input: ProgressNotesContentEditorInput?) {
        progressNotesContentEditorScreen.instantiateElement(input)
        screenStack.pushScreen(progressNotesContentEditorScreen)
    }

    fun detachProgressContentEditor() {
        screenStack.popScreen()
    }

    /**
     * This is null whenever the configuration screen's router is null. Otherwise it is that child
     * router's interactor.
     */
    val configInteratorChild : ProgressNotesConfigurationInteractor?
    get() = progressNotesConfigurationScreen.router?.interactor




    /**
     * This holds the lifecycle subscriptions added in willAttach. It is disposed in willDetach.
     */
    val disposables = CompositeDisposable()

}
