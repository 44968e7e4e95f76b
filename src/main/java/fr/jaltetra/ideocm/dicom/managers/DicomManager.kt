/*
 * Stores decoded DICOM images on disk and shows download notifications for series. saveDicomImage
 * decodes base64 content and hands the bytes to TlmFileManager, placing the file under the
 * record's folder in a studyId/serieId subfolder with itemId as its name.
 * createDownloadSeriesNotification builds a download notification, shows it and returns it.
 */
package fr.jaltetra.ideocm.dicom.managers

import android.content.Context
import android.util.Base64
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.SystemNotificationsManager
import fr.jaltetra.ideocm.tlm_core.tlm_file.TlmFileManager
import java.io.File

class DicomManager {

    // ENUMS
    enum class ToolbarsId {
        dicomSeriesList,
        dicomViewer
    }


    companion object {
        fun saveDicomImage(
            context: Context,
            recordId: String,
            studyId: String,
            serieId: String,
            itemId: String,
            contentB64: String
        ): File? {
            // Android's Base64.decode throws IllegalArgumentException on malformed input, and
            // nothing here catches it.
            val bytes = Base64.decode(contentB64, Base64.DEFAULT)
            // For studyId "S1" and serieId "A", the suffix is "S1/A".
            val suffix = "$studyId/$serieId"
            return TlmFileManager.createFileInRecordFolder(context, recordId, suffix, itemId, bytes)
        }

        fun createDownloadSeriesNotification(
            context: Context,
            studyLabel: String,
            seriesLabel: String, seriesSize: Int
        ): SystemNotificationsManager.SystemNotification {

            // The plural string is used only when seriesSize is above 1, so 0 and 1 both take the
            // singular wording.
            val wording = if (seriesSize > 1) context.getString(R.string.dicom_list_images_nb)
            else context.getString(R.string.dicom_list_image_nb)
            // For label "CT" and size 12, this gives "(CT : 12 " followed by the plural wording
            // and ")".
            val summary = "($seriesLabel : $seriesSize $wording)"
            val subtitle =
                context.getString(R.string.dicom_viewer_download_notif_subtitle_progress)

            val notification = SystemNotificationsManager.createDownloadNotification(
                context, studyLabel,
                subtitle, SystemNotificationsManager.Channel.DOWNLOAD_DICOM
            )
            notification.builder.setSubText(summary)

            SystemNotificationsManager.showOrUpdateNotification(context, notification)
            // The returned object holds the builder, so its content can be changed and passed
            // again to showOrUpdateNotification.
            return notification
        }
    }


}
