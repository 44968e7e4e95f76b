/*
 * Carries the record id, a study label and one chosen series into the viewer.
 */
package fr.jaltetra.ideocm.dicom.objects

import fr.jaltetra.ideocm.dicom.database.`object`.DicomSerieItemObject_Couchbase

class DicomViewerInput(val recordId: String, val studyLabel: String, val series: DicomSerieItemObject_Couchbase)
