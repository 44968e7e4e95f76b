/*
 * Declares an input type with no properties, so an instance carries no data at all.
 */
package fr.jaltetra.ideocm.patientRelatives.objects

class PatientRelativesCreationInput
