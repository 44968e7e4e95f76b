/*
 * Pairs a RelativeContactObject_Couchbase with an isEditionMode flag that stays false unless the
 * caller passes true.
 */
package fr.jaltetra.ideocm.patientRelatives.objects

import fr.jaltetra.ideocm.patientRelatives.database.objects.RelativeContactObject_Couchbase

class PatientRelativesFormInput constructor(
    val relativesContactObject_Couchbase: RelativeContactObject_Couchbase,
    val isEditionMode: Boolean = false,
)
