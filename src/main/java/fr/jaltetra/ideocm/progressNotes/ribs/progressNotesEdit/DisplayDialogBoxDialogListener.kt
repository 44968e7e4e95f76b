/*
 * Handles the answer to a confirmation dialog on the progress-note edit screen. On accept, it
 * writes a rebuilt note into the interactor bundle and then pops the current screen.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesDatabaseWriterManager

class DisplayDialogBoxDialogListener (private val interactor: ProgressNotesEditInteractor) : UiDisplayerManager.DialogAnswerListener {
    override fun OnAccept(index: Int) {
        // When the input or its note is missing, an empty ProgressNoteObject_Couchbase is used
        // instead, so the bundle key is still written.
        interactor.bundle.putSerializable(ProgressNotesEditInteractor.BundleKeys.PROGRESS_NOTE.name,
            interactor.input?.progressNoteObject.let {
                ProgressNotesDatabaseWriterManager.getNoteFromData(
                    it?: ProgressNoteObject_Couchbase()
                )
            })
        (interactor.router.view.context as MainActivity).runOnUiThread {
            interactor.router.screenStack.popScreen()
        }
    }

    override fun OnDecline(index: Int) {}
}
