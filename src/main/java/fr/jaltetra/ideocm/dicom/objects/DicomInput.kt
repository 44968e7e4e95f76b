/*
 * Holds the record id and its content item that start the DICOM feature.
 */
package fr.jaltetra.ideocm.dicom.objects

import fr.jaltetra.ideocm.tlmRecordContent.database.objects.TLMRecordContentItemObject_Couchbase

class DicomInput(val recordId: String, val recordContentItem: TLMRecordContentItemObject_Couchbase)
