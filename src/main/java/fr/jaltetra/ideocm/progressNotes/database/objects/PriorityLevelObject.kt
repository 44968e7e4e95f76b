/*
 * Holds one priority level as an id, a label and a level string, all nullable and mutable.
 */
package fr.jaltetra.ideocm.progressNotes.database.objects

open class PriorityLevelObject {
	constructor(id: String?
		, label: String?
		, level: String?
	) {
		this.id = id
		this.label = label
		this.level = level
	}

	// Empty constructor

	constructor() {
	}

	var id: String? = null
	var label: String? = null
	var level: String? = null
}
