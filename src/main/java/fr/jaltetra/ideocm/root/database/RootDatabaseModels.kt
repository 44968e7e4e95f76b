/*
 * Lists four root database table names: Patient, PatientKey, Case and Professional.
 */
package fr.jaltetra.ideocm.root.database

class RootDatabaseModels {
	
	enum class TABLE_NAMES { Patient, PatientKey, Case, Professional }
	
}
