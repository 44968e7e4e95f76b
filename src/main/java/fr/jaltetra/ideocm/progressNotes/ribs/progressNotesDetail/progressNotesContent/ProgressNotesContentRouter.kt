/*
 * Routes the content RIB to a document viewer, which it pushes onto the shared screen stack. While
 * the router is attached, every lifecycle event of that viewer screen is passed, along with the
 * viewer's current router, to handleScreenEvents.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.progressNotesContent

import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerScreen
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended

class ProgressNotesContentRouter(
    view: ProgressNotesContentView,
    interactor: ProgressNotesContentInteractor,
    component: ProgressNotesContentBuilder.Component,
    val screenStack: ScreenStack,
    val documentViewerScreen: DocumentViewerScreen
) : ViewRouterExtended<ProgressNotesContentView, ProgressNotesContentInteractor, ProgressNotesContentBuilder.Component>(view, interactor, component) {

    val disposables = CompositeDisposable()

    override fun willAttach() {
        // The viewer's router is looked up again on each event rather than captured once, so each
        // event sees whatever router the screen holds at that time.
        disposables.addAll(
            documentViewerScreen.lifecycle().subscribe { event ->
                handleScreenEvents(documentViewerScreen.getRouter(), event)
            }
        )

    }

    override fun willDetach() {
        super.willDetach()
    }


    ///---------------------------------------------------------------------------------------------
    /// Management of Children
    ///---------------------------------------------------------------------------------------------

    fun attachDocumentViewer(input: DocumentViewerInput) {
        // The input is stored on the screen before the push, so it is already in place when the
        // stack asks the screen to build its view.
        documentViewerScreen.instantiateElement(input)
        screenStack.pushScreen(documentViewerScreen)
    }

}
