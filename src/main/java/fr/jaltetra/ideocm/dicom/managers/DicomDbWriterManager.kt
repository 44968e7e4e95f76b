/*
 * Writes DICOM images, series and studies to the database through the shared CoreDatabaseManager
 * instance. saveDicomSeries walks the series in a web service response and stores each one,
 * keeping any earlier fullyDownloaded flag that it reads back through DicomDbReaderManager. When a
 * first-image thumbnail is present and that image is not stored yet, it hands the thumbnail to
 * saveDicomItem. saveDicomItem writes the decoded image to a file through DicomManager first, then
 * stores a document that points at that file's path. saveDicomStudy stores a study document built
 * from exam content.
 */
package fr.jaltetra.ideocm.dicom.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.dicom.model.Series
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.ContenuExamenDicomWS
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.dicom.database.`object`.DicomItemObject_Couchbase
import fr.jaltetra.ideocm.dicom.database.`object`.DicomSerieItemObject_Couchbase
import fr.jaltetra.ideocm.dicom.database.`object`.DicomStudyItemObject_Couchbase
import java.time.OffsetDateTime

class DicomDbWriterManager {

    companion object {


        /**
         * The file is written before the document so that its path can go into contentPath. If
         * DicomManager returns no file, contentPath is null but the document is still saved.
         * hdQuality is recorded as fullyDownloaded.
         */
        fun saveDicomItem(
            context: Context,
            recordId: String,
            studyId: String,
            seriesId: String,
            imageIndex: Int,
            imageId: String,
            imageContent: String,
            imageLabel: String,
            hdQuality: Boolean
        ): DicomItemObject_Couchbase {

            // Save image to file
            val file = DicomManager.saveDicomImage(context, recordId, studyId, seriesId, imageId, imageContent)

            // Save image to database
            val item = DicomItemObject_Couchbase(
                id = imageId,
                label = imageLabel,
                fullyDownloaded = hdQuality,
                contentPath = file?.path,
                seriesId = seriesId,
                index = imageIndex
            )
            CoreDatabaseManager.getSharedInstance().createAndSaveDocument(item.getMap())
            // The same object whose map was saved is returned to the caller.
            return item
        }

        fun saveDicomSeries(
            context: Context,
            recordId: String,
            studyId: String,
            responseBody: Series
        ): MutableList<DicomSerieItemObject_Couchbase> {
            // Holds only the series that had an id, in response order.
            val list = mutableListOf<DicomSerieItemObject_Couchbase>()

            responseBody.series?.forEach {

                // A series without an id is skipped, so nothing is stored for it and it is missing
                // from the returned list.
                if (it.id == null) return@forEach
                // Read before the save overwrites the record, so a series already marked fully
                // downloaded keeps that flag, while a new series starts at false.
                val previousItem = DicomDbReaderManager.getDicomSeriesById(it.id!!)

                // Save series into db
                val item = DicomSerieItemObject_Couchbase(
                    id = it.id!!,
                    label = it.name,
                    fullyDownloaded = previousItem?.fullyDownloaded ?: false,
                    itemIdList = it.imagesInfoList?.mapNotNull { i -> i.id } ?: listOf(),
                    studyId = studyId
                )
                CoreDatabaseManager.getSharedInstance().createAndSaveDocument(item.getMap())
                list.add(item)

                // If first image available, save it
                val firstImgId = it.firstImgId
                val firstImgThumbnailContent = it.firstImgThumbnailContent

                // The thumbnail is stored as index 0 with an empty label and fullyDownloaded
                // false. It is skipped when an item with that id already exists, so a stored image
                // is not replaced by its thumbnail.
                if (firstImgId != null && firstImgThumbnailContent != null &&
                    DicomDbReaderManager.getDicomItemById(id = firstImgId) == null
                ) {
                    this.saveDicomItem(
                        context,
                        recordId,
                        studyId,
                        it.id!!,
                        0,
                        firstImgId,
                        firstImgThumbnailContent,
                        "",
                        false
                    )
                }

            }

            // A response with a null series list yields an empty list.
            return list
        }

        /**
         * The study is saved with no series ids, and contentItemId gets the same value as the id.
         */
        fun saveDicomStudy(
            itemId: String,
            createdDate: OffsetDateTime,
            dicom: ContenuExamenDicomWS,
        ) {

            // Save study into db
            val item = DicomStudyItemObject_Couchbase(
                id = itemId,
                label = dicom.nom,
                serieIdList = listOf(),
                contentItemId = itemId,
                studyDate = createdDate,
                seriesNb = dicom.nbSeries
            )
            // createdDate becomes the studyDate and nbSeries becomes seriesNb.
            CoreDatabaseManager.getSharedInstance().createAndSaveDocument(item.getMap())
        }

    }


}
