/*
 * Keeps record files in the app's internal storage and starts their transfer to and from the
 * server. Paths follow filesDir/dataFile/tlm/record/<recordId>/<fileId>, and the per-file folder
 * is created on demand before files are copied or written into it. Downloads and uploads first
 * fetch a token through TlmWebServiceManager on background threads. Once the token's status is OK,
 * they hand the multipart transfer to TlmWebServiceManager with the caller's MultipartListener,
 * which also receives the failures raised here.
 */
package fr.jaltetra.ideocm.tlm_core.tlm_file

import android.content.Context

import com.jaltetra.product.mrd.proxymobile.api.android.data.model.Erreur
import com.jaltetra.product.mrd.proxymobile.api.android.data.model.TokenCovOutput

import fr.jaltetra.ideocm.core.managers.DataManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlm_core.managers.TlmWebServiceManager

import java.io.File

import kotlin.concurrent.thread

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

class TlmFileManager {

    companion object {

        private const val DATA_FOLDER_TLM = "tlm"
        private const val DATA_FOLDER_RECORD = "record"

        /**
         * Returns a directory rather than a file, because mkdirs also creates the fileId segment
         * and callers put the file inside it. Any exception is logged and yields null. The mkdirs
         * result is not checked.
         */
        fun getRecordFilePath(context: Context, recordId: String, fileId: String): File? {
            return try {
                File(context.filesDir, "dataFile/$DATA_FOLDER_TLM/$DATA_FOLDER_RECORD/$recordId/$fileId").also {
                    if (!it.exists()) it.mkdirs()
                }
            } catch (e: Exception) {
                Timber.e("getRecordFilePath - $e")
                null
            }
        }

        /**
         * Unlike getRecordFilePath, this only builds the record folder path and creates nothing on
         * disk.
         */
        fun getRecordPath(context: Context, recordId: String): File {
            return File(context.filesDir, "dataFile/$DATA_FOLDER_TLM/$DATA_FOLDER_RECORD/$recordId/")
        }

        fun copyFileInRecordFolder(
            context: Context,
            recordId: String,
            oldFile: File,
            fileId: String,
            newFileName: String
        ): File? {
            return try {
                // The early return makes the whole function return null when no folder is
                // available; otherwise the copy lands in the per-file folder under newFileName.
                val outputFilePath = getRecordFilePath(context, recordId, fileId) ?: return null
                DataManager.copyFileOnInternalStorage(oldFile, outputFilePath.path, newFileName)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }

        fun createFileInRecordFolder(
            context: Context,
            recordId: String,
            fileId: String,
            fileName: String,
            content: ByteArray
        ): File? {
            return try {
                // Same flow as copyFileInRecordFolder, but the bytes are written as a new file
                // named fileName.
                val outputFilePath = getRecordFilePath(context, recordId, fileId) ?: return null
                DataManager.writeFileOnInternalStorage(
                    outputFilePath.path,
                    fileName,
                    content
                )
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }

        /**
         * The first matching branch wins, so boundary sizes fall to the lower tier: exactly
         * 10_485_760 bytes gets 1 MiB, and 20_000_000 bytes gets 2 * 1024 * 1024 = 2_097_152.
         * Sizes below 5_242_880, negatives included, get 512_000 bytes, and anything above
         * 104_857_600 gets 5 MiB.
         */
        fun getBufferSizeByFileSize(fileSize: Long): Int {
            return if (fileSize < 5_242_880L) {
                2 * 256 * 1000  //500Ko
            } else if (fileSize in 5_242_880L..10_485_760L) {
                1024 * 1024 // 1 Mo
            } else if (fileSize in 10_485_760L..104_857_600L) {
                2 * 1024 * 1024 //2 Mo
            } else if (fileSize <= 104_857_600L) {
                1024 * 1024 //1 Mo
            } else {
                5 * 1024 * 1024  //5 Mo
            }.also {
                Timber.d("DLOG - TlmFile BufferSize :$it")
            }
        }

        fun downloadFile(
            context: Context,
            listener: MultipartListener,
            recordId: String,
            fileName: String
        ) {
            // The token request starts on a new thread, and its response is handled on another new
            // thread, so the multipart transfer does not run on the thread that delivers the
            // callback.
            thread {
                val callback = object : WebserviceCallbackListener {
                    // A body that is null, not a TokenCovOutput, or whose status is not OK ends as
                    // TokenError, so each response gives the listener one outcome for the token
                    // step.
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        thread {

                            (response.body() as? TokenCovOutput)?.let { token ->
                                if (token.status?.code == Erreur.CodeEnum.OK) {
                                    // The name was encoded for the token request. Decoded, it
                                    // names both the per-file folder and the file inside it,
                                    // giving .../<recordId>/<name>/<name>.
                                    val inputFileName =
                                        StringManager.decodeFileNameForMultiPart(fileName)
                                    val filePath = getRecordFilePath(
                                        context,
                                        recordId,
                                        inputFileName
                                    )
                                    if (filePath?.path != null) {
                                        val outputFile = File(filePath.path, inputFileName)
                                        TlmWebServiceManager.getMultiPartFile(
                                            context,
                                            listener,
                                            token,
                                            recordId,
                                            outputFile
                                        )

                                    } else {
                                        // the folder could not be created, report it as a token error
                                        listener.onFailure(FailType.TokenError)
                                    }

                                } else listener.onFailure(FailType.TokenError)
                            }
                                ?: listener.onFailure(FailType.TokenError)
                        }
                    }

                    // A failure of the token request itself reaches the listener as WsFailure.
                    override fun onFailure(call: Call<*>, t: Throwable) {
                        listener.onFailure(FailType.WsFailure)
                    }
                }
                TlmWebServiceManager.fetchFileTokenAndUrlDownLoad(
                    context,
                    callback,
                    StringManager.encodeFileNameForMultiPart(fileName),
                    recordId
                )
            }
        }

        fun uploadFile(
            context: Context,
            listener: MultipartListener,
            recordId: String,
            file: File,
            fileName: String,
            parentId: String
        ) {
            thread {
                val callback = object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        thread {
                            (response.body() as? TokenCovOutput)?.let { token ->
                                if (token.status?.code == Erreur.CodeEnum.OK) {
                                    TlmWebServiceManager.sendMultiPartFile(
                                        context,
                                        listener,
                                        token,
                                        recordId,
                                        parentId,
                                        file
                                    )
                                } else listener.onFailure(FailType.TokenError)
                            } ?: listener.onFailure(FailType.TokenError)
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        listener.onFailure(FailType.WsFailure)
                    }
                }
                // Unlike downloadFile, the token request gets fileName unencoded, together with
                // the file itself.
                TlmWebServiceManager.fetchFileTokenAndUrlUpload(context, callback, file, fileName, recordId)
            }
        }
    }

    /**
     * Implementers must provide onProgress and onFailure. Both completion hooks default to no-ops,
     * so a listener overrides only the one for its transfer direction.
     */
    interface MultipartListener {
        fun onProgress(percent: Int)
        fun onFinishedUpload(fileId: String) {}
        fun onFinishedDownload(file: File) {}
        fun onFailure(failType: FailType)
    }

    /**
     * Within this class, downloadFile and uploadFile raise only WsFailure and TokenError.
     */
    enum class FailType {
        ErrorInFile, WsFailure, TokenError, ErrorServerFile
    }
}
