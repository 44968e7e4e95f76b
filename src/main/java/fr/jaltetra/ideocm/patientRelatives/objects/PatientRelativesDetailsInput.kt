/*
 * Holds one RelativeContactObject_Couchbase as its only value, and that reference cannot be
 * reassigned after construction.
 */
package fr.jaltetra.ideocm.patientRelatives.objects

import fr.jaltetra.ideocm.patientRelatives.database.objects.RelativeContactObject_Couchbase

class PatientRelativesDetailsInput constructor(
    val contact: RelativeContactObject_Couchbase
)
