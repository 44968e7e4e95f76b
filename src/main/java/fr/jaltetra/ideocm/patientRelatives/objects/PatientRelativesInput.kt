/*
 * Property-less input type that PatientRelativesBuilder binds into its Dagger component under the
 * name input.
 */
package fr.jaltetra.ideocm.patientRelatives.objects

class PatientRelativesInput
