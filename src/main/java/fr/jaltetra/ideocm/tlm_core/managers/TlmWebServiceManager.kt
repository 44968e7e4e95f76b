package fr.jaltetra.ideocm.tlm_core.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.data.model.DeleteRecordResponse
import com.jaltetra.product.mrd.proxymobile.api.android.data.model.LargeFileInfos
import com.jaltetra.product.mrd.proxymobile.api.android.data.model.TokenCovOutput
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.DataApiClient
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.tlm_core.tlm_file.TlmFileManager
import fr.jaltetra.ideocm.tlm_core.tlm_file.networking.multipart.MultiPartFilesApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import kotlin.concurrent.thread

/**
 * Object where there are every webService calls
 */
class TlmWebServiceManager {
    companion object {
        /**
         * Do the call to the delete webservice.
         * It will delete the file only from the record in arguments
         *
         * @param context                   The context
         * @param webserviceCallbackListener The class that implements the response from webservice
         * @param fileId                    The file ID to delete from record
         * @param recordId                  The record ID
         *
         */
        fun deleteFileFromRecord(context: Context, webserviceCallbackListener: WebserviceCallbackListener, fileId: String, recordId: String) {
            // A new client is built on each call from the current ConfigManager.config.
            val caller = DataApiClient(
                    ConfigManager.config,
                    context
            ).api.deleteRecordElement(
                    recordId,
                    fileId
            )

            // enqueue is asynchronous. The outcome is passed to the listener unchanged.
            caller.enqueue(object : Callback<DeleteRecordResponse> {
                override fun onFailure(call: Call<DeleteRecordResponse>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<DeleteRecordResponse>, response: Response<DeleteRecordResponse>) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
        }

        /**
         * Do the call to the get token and get url download webservice.
         *
         * @param context                   The context
         * @param webserviceCallbackListener The class that implements the response from webservice
         * @param fileId                    The file id who is 'idFichier' field of the server
         * @param recordId                  The record ID
         *
         */
        fun fetchFileTokenAndUrlDownLoad(context: Context, webserviceCallbackListener: WebserviceCallbackListener, fileId: String, recordId: String) {

            // A one-element list is sent, and only idFichier identifies the file.
            val largeFileInfos = LargeFileInfos()
            largeFileInfos.idFichier = fileId

            val caller = DataApiClient(
                    ConfigManager.config,
                    context
            ).api.getDownloadToken(recordId, listOf(largeFileInfos))

            caller.enqueue(object : Callback<TokenCovOutput> {
                override fun onFailure(call: Call<TokenCovOutput>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<TokenCovOutput>, response: Response<TokenCovOutput>) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
        }

        /**
         * Do the call to the get token and get url upload webservice.
         *
         * @param context                   The context
         * @param webserviceCallbackListener The class that implements the response from webservice
         * @param file                      The file
         * @param fileName                  The file name
         * @param recordId                  The record ID
         *
         */
        fun fetchFileTokenAndUrlUpload(context: Context, webserviceCallbackListener: WebserviceCallbackListener, file: File, fileName: String, recordId: String) {

            // java.io.File.length() gives 0L for a missing file, so the declared size would be 0.
            val largeFileInfos = LargeFileInfos()
            largeFileInfos.filename = fileName
            largeFileInfos.size = file.length()

            val caller = DataApiClient(
                    ConfigManager.config,
                    context
            ).api.getUploadToken(recordId, listOf(largeFileInfos))

            caller.enqueue(object : Callback<TokenCovOutput> {
                override fun onFailure(call: Call<TokenCovOutput>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: Call<TokenCovOutput>, response: Response<TokenCovOutput>) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
        }

        /**
         * Do the call to the get multi part call to download file
         *
         * @param context                   The context
         * @param multipartListener         The class that implements the response from webservice
         * @param token                     The token to download file
         * @param recordId                  The record ID where to download file
         * @param file                      The file to download
         *
         */
        fun getMultiPartFile(context: Context, multipartListener: TlmFileManager.MultipartListener, token: TokenCovOutput, recordId: String, file: File) {
            // Runs on a new thread, so the listener is called from that worker thread, not the
            // caller's.
            thread {
                // Without a url, nothing is downloaded and TokenError is reported.
                token.url?.let { url ->
                    val largeInfos = token.listeLargeFileInfos?.get(0)
                    // Missing id, size, uuid or ec fall back to "" or 0L and are still passed on.
                    MultiPartFilesApi.getInstance().getFiles(context, multipartListener, url, recordId, file,
                            largeInfos?.idFichier ?: "",
                            largeInfos?.size ?: 0L,
                            token.uuid ?: "",
                            token.ec ?: "")
                }
                        ?: multipartListener.onFailure(TlmFileManager.FailType.TokenError)
            }
        }

        /**
         * Do the call to the send multi part call to upload file
         *
         * @param context                   The context
         * @param multipartListener         The class that implements the response from webservice
         * @param token                     The token to upload file
         * @param recordId                  The record ID
         * @param parentId                  The parent ID
         * @param file                      The file to upload
         *
         */
        fun sendMultiPartFile(context: Context, multipartListener: TlmFileManager.MultipartListener, token: TokenCovOutput, recordId: String, parentId: String, file: File) {
            // Runs on a new thread, so the listener is called from that worker thread.
            thread {
                // Without a url, nothing is sent and TokenError is reported.
                token.url?.let { url ->
                    val largeInfos = token.listeLargeFileInfos?.get(0)
                    // The filename comes from first(), which throws NoSuchElementException on an
                    // empty, non-null list. Missing values fall back to "" or 0L.
                    MultiPartFilesApi.getInstance().sendFiles(context, multipartListener, url,
                            token.listeLargeFileInfos?.first()?.filename ?: "",
                            token.uuid ?: "",
                            largeInfos?.size ?: 0L,
                            token.ec ?: "",
                            recordId,
                            parentId,
                            file)
                }
                        ?: multipartListener.onFailure(TlmFileManager.FailType.TokenError)
            }
        }
    }

}
