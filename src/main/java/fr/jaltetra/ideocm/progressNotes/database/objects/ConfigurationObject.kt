/*
 * Holds one progress-note configuration record as nullable, mutable fields. The empty constructor
 * leaves every field null so a storage subclass can fill it later, while the full constructor sets
 * all nine fields at once.
 */
package fr.jaltetra.ideocm.progressNotes.database.objects

open class ConfigurationObject {
	constructor( id : Long?
		, proId : String?
		, libelle: String?
		, idChampsList: List<String>?
		, idImportanceLevelList: List<String>?
		, oid: String?
		, state: String?
		, isFieldsDownload: Boolean?
		, oidProgressNoteModele: List<String>?
	) {
		this.id = id
		this.proId = proId
		// The parameters libelle, idChampsList and idImportanceLevelList fill label, idFieldsList
		// and idPriorityLevelList, so callers pass arguments by position rather than by matching
		// names.
		this.label = libelle
		this.idFieldsList = idChampsList
		this.idPriorityLevelList = idImportanceLevelList
		this.oid = oid
		this.state = state
		this.isFieldsDownload = isFieldsDownload
		this.oidProgressNoteModele = oidProgressNoteModele
	}

	constructor() {
	}

	var id: Long? = null
	var proId: String? = null
	var label: String? = null
	var idFieldsList: List<String>? = null
	var idPriorityLevelList: List<String>? = null
	var oid: String? = null
	var state: String? = null
	var isFieldsDownload: Boolean? = null
	var oidProgressNoteModele: List<String>? = null
}
