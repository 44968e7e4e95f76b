/*
 * Groups a Couchbase progress note, a configuration id and content text, all nullable, with a web
 * view mode from the content editor interactor's enum.
 */
package fr.jaltetra.ideocm.progressNotes.`object`

import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor.ProgressNotesContentEditorInteractor

class ProgressNotesContentEditorInput(val progressnoteobjectCouchbase: ProgressNoteObject_Couchbase?,
                                      val configurationId: String?,
                                      val content:String?,
val context: ProgressNotesContentEditorInteractor.EnumWebView)
