/*
 * Read-only set of three strings (domaine, idp, type) that together describe one patient key.
 */
package fr.jaltetra.ideocm.core.clearDataManager.objects

class PatientKeyId(
    val domaine: String,
    val idp: String,
    val type: String
)
