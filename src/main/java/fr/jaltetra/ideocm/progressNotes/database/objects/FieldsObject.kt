/*
 * Holds one field definition for a progress-note form, with its name, parent id, label, order and
 * an obligatory flag, all nullable and mutable.
 */
package fr.jaltetra.ideocm.progressNotes.database.objects

open class FieldsObject {
	constructor(id: String?
		, nameField: String?
		, idParent: String?
		, label: String?
		, order: String?
		, obligatory: Boolean?
	)
    {
		this.id = id
		this.nameField = nameField
		this.idParent = idParent
		this.label = label
		this.order = order
		this.obligatory = obligatory
	}

	constructor() {}
	var id: String? = null
	var nameField: String? = null
	var idParent: String? = null
	var label: String? = null
	/**
	 * order is a String, so any sorting compares text unless a caller converts it first.
	 */
	var order: String? = null
	var obligatory: Boolean? = null
}
