/*
 * Mutable pair of a record id and a flag for opening that record.
 */
package fr.jaltetra.ideocm.tlmWorklist.objects

class FinishCreationData (var recordId: String, var openRecord: Boolean)
