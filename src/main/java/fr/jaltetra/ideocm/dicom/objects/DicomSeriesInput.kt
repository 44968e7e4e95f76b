/*
 * Carries the record id, its content item and the series list fetched for it into the series list
 * screen.
 */
package fr.jaltetra.ideocm.dicom.objects

import fr.jaltetra.ideocm.dicom.database.`object`.DicomSerieItemObject_Couchbase
import fr.jaltetra.ideocm.tlmRecordContent.database.objects.TLMRecordContentItemObject_Couchbase

class DicomSeriesInput(val recordId: String, val recordContentItem: TLMRecordContentItemObject_Couchbase, val seriesList: List<DicomSerieItemObject_Couchbase>)
