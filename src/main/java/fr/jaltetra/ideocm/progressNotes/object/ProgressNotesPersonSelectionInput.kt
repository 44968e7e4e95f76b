/*
 * Carries the candidate names, the current selection, a context label and a callback that receives
 * the final selection as a read-only list.
 */
package fr.jaltetra.ideocm.progressNotes.`object`

class ProgressNotesPersonSelectionInput(
    val personList: List<String>?,
    var personSelectedList: MutableList<String>?,
    val personContext: String?,
    val progressNotePersonSelectionCallback: ProgressNotePersonSelectionCallback?
) {
    interface ProgressNotePersonSelectionCallback {
        fun onSelectionDone(selectedList: List<String>)
    }
}
