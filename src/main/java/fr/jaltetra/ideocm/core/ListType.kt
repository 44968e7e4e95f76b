/*
 * Five list kinds: patient, pro, patient view, worklist and TLM record.
 */
package fr.jaltetra.ideocm.core

enum class ListType {
	PATIENT,
	PRO,
	PATIENT_VUE,
	WORKLIST,
	TLM_RECORD
}
