/*
 * Saves a document's bytes to the public Downloads folder or shares them, doing the file work on a
 * background thread. saveDocument is the entry point. Below Android 11 (API 30) it first asks for
 * write-storage permission and only continues if it is granted. It then hands the bytes and MIME
 * type to manageSaveAndShareFile, which posts sharing and snackbars to the UI thread. From API 30
 * a shared document goes through a temp file, while older versions save to Downloads first and
 * share that saved copy.
 */
package fr.jaltetra.ideocm.core.common.documentviewer.managers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Environment
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.documentviewer.objects.Document
import fr.jaltetra.ideocm.core.managers.DataManager
import fr.jaltetra.ideocm.core.managers.PermissionsManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import java.io.File
import kotlin.concurrent.thread

class DocViewerActionManager {

    enum class DocumentViewerActionsSpecific {
        optionShareDocumentFromDv,
        optionDownloadDocumentFromDv,
        optionDeleteFile
    }

    companion object {

        // ------------------------------------------------
        // Save document
        // ------------------------------------------------
        fun saveDocument(context: Context, document: Document?, share: Boolean) {
            // A null document is silently ignored, so nothing is saved, shared or shown.
            if (document == null) return

            // Nothing happens when the MIME type is null; a document with neither data nor a file
            // is passed on as zero bytes.
            val saveDocumentProcess = Runnable {
                document.mimeType?.let {
                    manageSaveAndShareFile(context, document, it, share, document.dataByteArray ?: ByteArray(0))
                }
            }
            // From API 30 no storage permission is requested, so the work starts at once and the
            // caller only launches the background thread.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                saveDocumentProcess.run()
            } else {
                val listener = object : PermissionsManager.PermissionsAnswerListener {
                    override fun OnDecline() {
                    }

                    override fun OnGranted() {
                        saveDocumentProcess.run()
                    }
                }
                // The context must be an Activity on this path, otherwise the cast throws; on
                // decline nothing is saved and no message is shown.
                PermissionsManager.checkPermissions(context as Activity, listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), listener)
            }
        }

        private fun manageSaveAndShareFile(context: Context, document: Document?, mimeType: String, share: Boolean, content: ByteArray) {
            thread(start = true) {
                // A missing document gives an empty base file name; the extension is always
                // derived from the MIME type.
                val fileNameP = document?.name ?: ""

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    if (share) {
                        try {
                            val tmpFile = DataManager.createTempFile(
                                context, content, fileNameP,
                                DataManager.getExtentionValueFromMimeType(mimeType)
                            )
                            tmpFile?.let {
                                HandlerUtils.runOnUiThread {
                                    DataManager.shareFile(context, it.path, mimeType)
                                    // deleteOnExit removes the temp file only when the JVM exits,
                                    // not when the share sheet closes.
                                    it.deleteOnExit()
                                }
                            }
                        } catch (e: Exception) {
                            // Only failures while creating the temp file reach this catch, because
                            // the posted share runs later outside the try.
                            UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.file_fetching_error))
                        }
                    } else {
                        val publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        val newPath = DataManager.checkIfFileExist(
                            path = File(publicDir, fileNameP).path,
                            extension = DataManager.getExtentionValueFromMimeType(mimeType)
                        )
                        DataManager.saveFile(context, newPath, content, mimeType, document?.name)
                    }
                } else {
                    val publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    val newPath = DataManager.checkIfFileExist(
                        path = File(publicDir, fileNameP).path,
                        extension = DataManager.getExtentionValueFromMimeType(mimeType)
                    )
                    DataManager.saveFile(context, newPath, content, mimeType, document?.name ?: "")
                    // Sharing and the snackbar are posted only after saveFile returns, so the
                    // share points at a file that has already been written.
                    HandlerUtils.runOnUiThread {
                        if (share) {
                            DataManager.shareFile(context, newPath, mimeType)
                        }
                        UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.the_document_has_been_downloaded))
                    }
                }
            }
        }
    }
}
