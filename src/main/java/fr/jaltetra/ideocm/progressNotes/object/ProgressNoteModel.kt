/*
 * Bundles a nullable identifier, label and content into one read-only value.
 */
package fr.jaltetra.ideocm.progressNotes.`object`

class ProgressNoteModel(val id:String?,val label: String?,val content:String?)
