/*
 * Lists the progress-notes table names, whose enum names the storage classes write as each
 * record's table tag.
 */
package fr.jaltetra.ideocm.progressNotes.database

class ProgressNotesDatabaseModels {

	companion object{
		enum class TABLE_NAMES {
			Note,
			Configuration,
			Fields,
			PriorityLevel,
			NoteAttachment,
			Event,
			AllowedActions,
			Pro,
		}
	}
}
