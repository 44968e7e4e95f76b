/*
 * Writes byte arrays to the cache, to given paths and to the app-specific external "tempFiles"
 * folder. It also copies, deletes and shares files, and turns content URIs into readable file
 * paths. All members sit in the companion object, and the only shared mutable state is the
 * fileNumber counter. getFilePathFromUri either returns the provider's "_data" path or falls back
 * to createFileFromUriInTempDir, which copies the content into the temp folder; both report
 * through TempFileListener. Most failures are logged with Timber and become null or a no-op
 * instead of exceptions.
 */
package fr.jaltetra.ideocm.core.managers

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import android.webkit.CookieManager

import androidx.core.content.FileProvider

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date

import kotlin.concurrent.thread

import timber.log.Timber

class DataManager {

    companion object {

        /**
         * Crée un fichier
         */
        fun createTempFile(
            context: Context,
            content: ByteArray,
            title: String,
            extension: String
        ): File? {
            // Short titles are padded with underscores up to three characters, so "ab" becomes
            // "ab_"; the extension must include its dot.
            var auxTitle = StringBuffer()
            auxTitle.append(title)
            if (auxTitle.length < 3) {
                while (auxTitle.length < 3) {
                    auxTitle.append("_")
                }
            }
            // An existing cache file with this name is overwritten; null is returned if opening or
            // writing fails, while a failing close is only logged.
            val pdf = File(context.cacheDir, auxTitle.toString() + extension)
            try {
                val fos: OutputStream =
                    BufferedOutputStream(FileOutputStream(pdf))
                try {
                    fos.write(content)
                } catch (ioException: IOException) {
                    Timber.e(ioException)
                    return null
                } finally {
                    try {
                        fos.close()
                    } catch (ioException: IOException) {
                        Timber.e(ioException)
                    }
                }
            } catch (fileNotFoundException: FileNotFoundException) {
                Timber.e(fileNotFoundException)
                return null
            }
            return pdf
        }

        /**
         * Overwrites the target and only logs failures, so callers cannot tell whether the bytes
         * were written.
         */
        fun saveFileFunc(pathWithNameFolder: String, byteArray: ByteArray) {
            try {
                val fos: OutputStream =
                    BufferedOutputStream(FileOutputStream(pathWithNameFolder, false))
                fos.use {
                    fos.write(byteArray)
                    fos.flush()
                }
            } catch (ioException: FileNotFoundException) {
                Timber.e(ioException)
            } catch (ioException: IOException) {
                Timber.e(ioException)
            }
        }

        fun saveFile(
            context: Context,
            pathWithNameFolder: String,
            byteArray: ByteArray,
            fileName: String?,
            mimeType: String?
        ) {
            // From API 30 the name and MIME type go to SystemInteractionManager and
            // pathWithNameFolder is unused; below it the raw path is written and fileName and
            // mimeType are ignored.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                SystemInteractionManager.saveFile(context, byteArray, fileName, mimeType)
            } else {
                saveFileFunc(pathWithNameFolder, byteArray)
            }
        }

        fun getB64StringFromFile(file: File): String {
            // Loads the whole file into memory; Base64.DEFAULT inserts line breaks, so the result
            // is not a single line.
            val bytes = file.readBytes()
            return Base64.encodeToString(bytes, Base64.DEFAULT)
        }

        /**
         * Shared by every checkIfFileExist call and reset to 1 only when a free name is found.
         */
        var fileNumber = 1

        // Ajoute un suffixe "(n)" au nom tant qu'un fichier du même nom existe
        fun checkIfFileExist(path: String, extension: String): String {
            return if (!File("$path$extension").exists()) {
                fileNumber = 1
                "$path$extension"
            } else {
                // Example: path "doc", extension ".pdf", doc.pdf exists, fileNumber 1: "(0)" is
                // stripped (absent), "doc(1)" is tried and fileNumber becomes 2; if doc(1).pdf
                // exists too, "(1)" is stripped and "doc(2)" is tried.
                val newPath = path.replace(
                    "(" + (fileNumber - 1).toString() + ")",
                    String()
                ) + "(" + fileNumber++ + ")"
                checkIfFileExist(newPath, extension)
            }
        }

        fun deleteFileFromPath(filePath: String) {
            val deleteFile = File(filePath)
            if (deleteFile.exists()) {
                // The delete result is ignored, and a non-empty directory stays.
                deleteFile.delete()
            }
        }

        fun shareFile(context: Context, path: String, mimeType: String?) {

            // getUriForFile throws IllegalArgumentException for paths outside the provider's
            // configured paths for this authority.
            val contentUri =
                FileProvider.getUriForFile(
                    context,
                    "com.example.app.fileProvider",
                    File(path)
                )

            context.grantUriPermission(
                context.packageName,
                contentUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )

            // The receiving app reads the EXTRA_STREAM URI through FLAG_GRANT_READ_URI_PERMISSION.
            context.startActivity(
                Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, contentUri)
                    .setType(mimeType).addFlags(
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
            )
        }

        fun writeFileOnInternalStorage(
            directory: String,
            fileName: String,
            content: ByteArray
        ): File? {

            val dir = File(directory)
            if (!dir.exists()) {
                // mkdir creates only the last level, so a missing parent makes the write fail and
                // the method return null.
                dir.mkdir()
            }

            var file: File? = null

            try {

                file = File(dir, fileName)

                // The old file is removed before writing; any exception is logged and yields null.
                if (file.exists()) {
                    file.delete()
                }

                FileOutputStream(file).use { fileOutPutStream ->
                    fileOutPutStream.write(content)
                }

            } catch (e: Exception) {
                Timber.e("DLOG - writeFileOnInternalStorage - " + e.message)
                return null
            }

            return file
        }

        fun copyFileOnInternalStorage(
            file: File,
            newDirectory: String,
            newFileName: String
        ): File? {

            var newFile: File? = null

            val dir = File(newDirectory)
            if (!dir.exists()) {
                dir.mkdir()
            }

            try {

                val newTargetedFile = File(dir, newFileName)

                // copyTo without overwrite throws on an existing target, hence the delete; on
                // failure newFile stays null.
                if (newTargetedFile.exists()) {
                    newTargetedFile.delete()
                }

                newFile = file.copyTo(newTargetedFile)

            } catch (e: Exception) {
                Timber.e("DLOG - writeFileOnInternalStorage - " + e.message)
            }

            return newFile
        }

        @SuppressLint("UseRequireInsteadOfGet")
        @JvmStatic
        fun clearTempFolder(context: Context) {
            // getExternalFilesDir returns null when shared storage is unavailable, so !! then
            // throws; the folder and all contents are deleted.
            val externalFilesDir = context.getExternalFilesDir(TEMP_FILE_FOLDER_NAME)!!
            externalFilesDir.deleteRecursively()

        }

        /**
         * Retourne le fichier si le nom existe sinon null
         * @param context
         * @param fileName
         * @return File?
         */
        @JvmStatic
        fun isFileExistsInTempDir(context: Context, fileName: String): File? {
            val externalFilesDir = context.getExternalFilesDir(TEMP_FILE_FOLDER_NAME)!!
            val targetFile = File(externalFilesDir, fileName)
            return if (targetFile.exists()) targetFile else null
        }

        @JvmStatic
        fun createFileInTempDir(
            context: Context,
            fileName: String,
            extension: String? = null,
            data: ByteArray = ByteArray(1),
            showCopyInName: Boolean = true
        ): File {
            val externalFilesDir = context.getExternalFilesDir(TEMP_FILE_FOLDER_NAME)!!
            // Example with fileName "report": extension "pdf" gives "report(copy).pdf", or
            // "report.pdf" when showCopyInName is false; a null extension uses "report" unchanged.
            // Extensions here come without their dot.
            val fileToWrite = if (extension != null) {
                if (showCopyInName) {
                    File(externalFilesDir, fileName + "(copy).$extension")
                } else {
                    File(externalFilesDir, "$fileName.$extension")
                }

            } else {
                File(externalFilesDir, fileName)
            }
            // Parents are created because fileName may contain subfolders or the temp folder may
            // have been cleared.
            if (!fileToWrite.parentFile.exists()) {
                fileToWrite.parentFile.mkdirs()
            }
            // Existing content is truncated; the default data is one byte, so a file made without
            // data is not empty.
            FileOutputStream(fileToWrite, false).use { fileOutputStream ->
                fileOutputStream.write(data)
                fileOutputStream.flush()
            }
            return fileToWrite
        }

        @JvmStatic
        fun createFileWithDateAsNameInTempDir(
            context: Context,
            fileExtension: String,
            filePrefix: String = ""
        ): File {
            // One-second resolution: two calls within the same second get the same name and the
            // second overwrites the first.
            val dateInFormat = SimpleDateFormat("ddMMyyyy_HHmmss")
            val date = dateInFormat.format(Date())
            val dateString = if (filePrefix.isNotEmpty()) "_$date" else date
            // fileExtension is concatenated, so it needs its dot: prefix "scan" and ".jpg" give
            // "scan_ddMMyyyy_HHmmss.jpg". No extension is passed on, so "(copy)" is never added.
            return createFileInTempDir(context, "$filePrefix$dateString$fileExtension")
        }

        @JvmStatic
        fun createFileFromUriInTempDir(
            context: Context,
            uri: Uri,
            listener: TempFileListener
        ): String? {
            // Only the last segment of the display name is kept and empty, "." and ".." are
            // rejected, so the copy is written directly in the temp folder; with no usable name no
            // callback fires.
            val fileName = getFileNameFromUri(context, uri)
                ?.let { File(it).name }
                ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
            if (fileName != null) {
                try {
                    // The check opens a separate stream and relies on available(), an estimate of
                    // bytes readable without blocking; a null stream counts as 0.
                    if ((context.contentResolver.openInputStream(uri)?.available()
                            ?: 0) >= MAX_FILE_SIZE
                    ) {
                        UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.file_size_too_high))
                        Timber.d("DLOG - createFileFromUriInTempDir : Fichier trop volumineux, out of memory")
                        listener.onFileSizeTooBig()
                    } else {
                        // Content is read fully into memory and stored under the display name; a
                        // null stream here reports nothing to the listener.
                        context.contentResolver.openInputStream(uri)?.let { it.readBytes() }?.let {
                            val tempFile = createFileInTempDir(context, fileName, data = it)
                            listener.onSuccess(tempFile.absolutePath)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception shows an error snackbar and reaches onError, with "" for a
                    // null message.
                    UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.operation_error))
                    listener.onError(e.message ?: "")
                }
            }
            // Always null; results arrive only through the listener.
            return null
        }

        fun getFileNameFromUri(context: Context, uri: Uri): String? {
            var result: String? = null
            try {
                // Null is returned when there is no cursor, no DISPLAY_NAME column or no row, or
                // on IllegalArgumentException or IOException; other exceptions propagate.
                context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (index >= 0 && cursor.moveToFirst()) {
                        result = cursor.getString(index)
                    }
                }
            } catch (_: IllegalArgumentException) {
            } catch (_: IOException) {
            }
            return result
        }

        @JvmStatic
        fun createCopyOfFile(context: Context, srcFile: File): File {
            // "report.pdf" is copied to "report(copy).pdf"; a dotless name has an empty extension
            // and gives "name(copy).". The default byte is then truncated by the stream below.
            val destinationFile = createFileInTempDir(
                context, srcFile.name.substringBeforeLast("."), srcFile.extension
            )
            val outStream = FileOutputStream(destinationFile)
            outStream.write(FileInputStream(srcFile).use { getByteArrayFromInputStream(it) })
            outStream.close()
            return destinationFile
        }

        @JvmStatic
        fun getByteArrayFromInputStream(inputStream: InputStream, bufferSize: Int = 1024): ByteArray {
            val outStream = ByteArrayOutputStream()
            val buffer = ByteArray(bufferSize)
            // A buffered stream is reused, otherwise wrapped with an 8192-byte buffer; reads move
            // bufferSize bytes at a time.
            val bufferedInputStream =
                if (inputStream is BufferedInputStream) inputStream else BufferedInputStream(
                    inputStream,
                    8192
                )
            var readBytes = 0
            // Stops once available() reports 0 or read returns -1; only bytes read before that are
            // returned.
            while (bufferedInputStream.available() > 0 && readBytes != -1) {
                readBytes = bufferedInputStream.read(buffer)
                if (readBytes != -1) outStream.write(buffer, 0, readBytes)
            }
            return outStream.toByteArray()
        }

        @JvmStatic
        fun getFilePathFromUri(context: Context, uri: Uri, listener: TempFileListener) {
            // The direct "_data" path is preferred; otherwise the content is copied, and both
            // routes end in the same listener.
            if (uri.path != null) {
                getFilePathInUri(context, uri)?.let {
                    listener.onSuccess(it)
                    return
                }
            }
            createFileFromUriInTempDir(context, uri, listener)
        }

        @JvmStatic
        private fun getFilePathInUri(context: Context, uri: Uri): String? {
            return try {
                val column = "_data"
                val projection = arrayOf(column)
                val cursor: Cursor? =
                    context.contentResolver.query(uri, projection, null, null, null)
                cursor.use {
                    // A missing column makes getColumnIndexOrThrow throw, and an empty cursor
                    // makes getString throw; both are caught below and yield null, as does a null
                    // cursor.
                    val columnIndex = cursor?.getColumnIndexOrThrow(column)
                    cursor?.moveToFirst()
                    return if (columnIndex != null) {
                        val value = cursor?.getString(columnIndex)
                        cursor?.close()
                        return value
                    } else {
                        null
                    }
                }
            } catch (e: IOException) {
                Timber.e(e)
                null
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }

        @JvmStatic
        fun getExtentionValueFromMimeType(mimeType: String?): String {
            // Returns the extension with its dot, or "" for null, unlisted types and types mapped
            // to "".
            return when (mimeType) {
                "application/pdf" -> ".pdf"
                "application/vnd.oasis.opendocument.spreadsheet" -> ""
                "application/vnd.oasis.opendocument.presentation" -> ""
                "application/vnd.ms-excel" -> ".xls"
                "application/vnd.oasis.opendocument.text" -> ""
                "application/msword" -> ".doc"
                "application/vnd.ms-powerpoint" -> ".ppt"
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> ".docx"
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> ""
                "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> ""
                "text/plain" -> ".txt"
                "text/xml" -> ".xml"
                "image/png" -> ".png"
                "image/jpeg" -> ".jpeg"
                "image/jpg" -> ".jpg"
                "image/gif" -> ".gif"
                "audio/mpeg" -> ".mp3"
                "audio/x-m4a" -> ""
                "video/quicktime" -> ""
                "video/mp4" -> ".mp4"
                "video/x-msvideo" -> ""
                "video/x-ms-wmv" -> ".wmv"
                "video/mpeg" -> ".mpeg"
                else -> ""
            }
        }

        fun clearAllData(context: Context) {
            // Runs on a new thread, so the method returns before dataFile is deleted and signals
            // no completion.
            thread {
                val filesDir = File(context.filesDir, DATA_FILE_FOLDER_NAME)
                if (filesDir.exists()) {
                    filesDir.deleteRecursively()
                }
            }
        }

        @Suppress("KDocUnresolvedReference")
        /**
         * Cette methode permet de supprimer les cookies de la webview
         */
        fun clearWebCookies() {
            try {
                // With a null callback, removal completion is not reported; flush persists the
                // store.
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()
            } catch (e: Exception) {
                Timber.e("DLOG - removeWebCookies - " + e.message)
            }
        }

        const val TEMP_FILE_FOLDER_NAME = "tempFiles"
        const val DATA_FILE_FOLDER_NAME = "dataFile"
        /**
         * Compared in bytes against available(); estimates at or above it are rejected.
         */
        const val MAX_FILE_SIZE = 30_000_000 //30MO
    }


    /**
     * onSuccess receives either the provider's own path or the absolute path of a temp-folder
     * copy.
     */
    interface TempFileListener {
        fun onFileSizeTooBig()
        fun onSuccess(path: String)
        fun onError(message: String)
    }
}
