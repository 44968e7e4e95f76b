/*
 * Wraps four records web-service calls (record details, record content, folder creation and file
 * upload) in companion functions. Each one builds a fresh RecordsApiClient from
 * ConfigManager.config and then checks NetworkStateManager.isAppConnected(). When connected, it
 * enqueues an asynchronous Retrofit call and forwards both callbacks unchanged to the caller's
 * WebserviceCallbackListener. When offline, it calls onFailure synchronously with
 * WebserviceCallbackListener.notConnectedCall and a Throwable carrying UserNotConnected, and
 * enqueues nothing. No state is kept between calls, so the functions can be called in any order.
 */
package fr.jaltetra.ideocm.tlmRecordContent.manager

import android.content.Context
import android.os.Build

import androidx.annotation.RequiresApi

import com.jaltetra.product.mrd.proxymobile.api.android.records.model.ContenuDossierWS
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.CreateFolderRequest
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.InfosDataMobile
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.RecordDetailsResponse
import com.jaltetra.product.mrd.proxymobile.api.android.records.model.SendFileRequest

import fr.jaltetra.ideocm.core.TypeData
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.RecordsApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener

import java.time.OffsetDateTime
import java.util.UUID

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no instance state; every entry point lives in the companion object and is called through
 * the class name.
 */
class TLMRecordContentWebserviceManager {

    companion object {
        /**
         * Requests the details of one record, passing recordId together with the login stored in
         * the keychain under "user_login". The RecordDetailsResponse reaches the listener through
         * onResponse.
         */
        fun fetchRecordById(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            recordId: String
        ) {
            val configuration = ConfigManager.config
            val recordsApiClient = RecordsApiClient(configuration, context)
            // The login is read before the connectivity check and passed to the API as returned,
            // without any check.
            val codePinName = KeychainHelper.getStringValue(context, "user_login")
            if (NetworkStateManager.isAppConnected()) {
                val call = recordsApiClient.api.getRecordDetails(
                    recordId,
                    codePinName
                )
                // enqueue returns at once; the callbacks run later on Retrofit's callback
                // executor, which is the main thread by default on Android.
                call.enqueue(object : Callback<RecordDetailsResponse> {
                    override fun onFailure(call: Call<RecordDetailsResponse>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<RecordDetailsResponse>,
                        response: Response<RecordDetailsResponse>
                    ) {
                        // HTTP error statuses arrive here rather than in onFailure, so the
                        // listener has to inspect the response to tell success from error.
                        webserviceCallbackListener.onResponse(call, response)
                    }

                })
            } else {
                // The offline case is reported on the calling thread before this function returns,
                // unlike the asynchronous network path.
                webserviceCallbackListener.onFailure(
                    WebserviceCallbackListener.notConnectedCall,
                    Throwable(WebserviceCallbackListener.UserNotConnected)
                )
            }

        }

        /**
         * Same flow as fetchRecordById, but calls getContenuDossier, so the body handed to the
         * listener is a ContenuDossierWS.
         */
        fun getRecordContent(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            recordId: String
        ) {
            val codePinName = KeychainHelper.getStringValue(context, "user_login")
            val configuration = ConfigManager.config
            val recordsApiClient = RecordsApiClient(configuration, context)
            if (NetworkStateManager.isAppConnected()) {
                val call = recordsApiClient.api.getContenuDossier(
                    recordId,
                    codePinName
                )
                call.enqueue(object : Callback<ContenuDossierWS> {
                    override fun onFailure(call: Call<ContenuDossierWS>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<ContenuDossierWS>,
                        response: Response<ContenuDossierWS>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                })
            } else {
                webserviceCallbackListener.onFailure(
                    WebserviceCallbackListener.notConnectedCall,
                    Throwable(WebserviceCallbackListener.UserNotConnected)
                )
            }
        }

        /**
         * Creates a folder in a record. The caller supplies folderId, and parentId defaults to
         * null. Unlike the other calls, it sends no keychain login.
         */
        fun addFolder(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            recordId: String,
            folderId: String,
            folderName: String,
            parentId: String? = null
        ) {
            val configuration = ConfigManager.config
            val recordsApiClient = RecordsApiClient(configuration, context)
            if (NetworkStateManager.isAppConnected()) {
                val createFolderRequest = CreateFolderRequest().apply {
                    // addDate is the device's current time with its local offset, taken when the
                    // request is built.
                    addDate = OffsetDateTime.now()
                    this@apply.recordId = recordId
                    this@apply.parentId = parentId
                    this@apply.folderId = folderId
                    this@apply.folderName = folderName
                }


                val call = recordsApiClient.api.addFolder(
                    createFolderRequest
                )
                // The response body is typed as a plain String, which the listener receives as is.
                call.enqueue(object : Callback<String> {
                    override fun onFailure(call: Call<String>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<String>,
                        response: Response<String>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                })
            } else {
                webserviceCallbackListener.onFailure(
                    WebserviceCallbackListener.notConnectedCall,
                    Throwable(WebserviceCallbackListener.UserNotConnected)
                )
            }

        }


        /**
         * The annotation limits callers to Android API 26 and above, where the java.time types
         * used below exist.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        fun uploadData(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            recordId: String,
            fileName: String,
            contentB64: String,
            fileType: TypeData,
            parentId: String? = null
        ) {
            val codePinName = KeychainHelper.getStringValue(context, "user_login")
            val configuration = ConfigManager.config
            val recordsApiClient = RecordsApiClient(configuration, context)
            // A new random UUID is generated on every call, so resending the same file produces a
            // different fileId. The id is discarded when the device is offline.
            val fileId = UUID.randomUUID().toString()
            if (NetworkStateManager.isAppConnected()) {
                val sendFileRequest = SendFileRequest().apply {
                    // login is set only when the keychain returned a value; otherwise the field
                    // keeps its SendFileRequest default.
                    codePinName?.let { login = it }
                    // fileDate is the current time converted by DateUtil into a long and sent as
                    // its decimal string.
                    fileDate = DateUtil.convertOffsetDateTimeToSpecificLong(OffsetDateTime.now()).toString()
                    this@apply.fileName = fileName
                    this@apply.fileId = fileId
                    // parentId is assigned only when non-null; otherwise the request's default is
                    // left in place.
                    parentId?.let { this@apply.parentId = it }
                    this@apply.recordId = recordId
                    // contentB64 is sent as given, with no encoding done here, so the caller must
                    // pass content that is already base64.
                    fileDataBase64 = contentB64
                    // The file type is sent as its typeDataCode rather than as the enum itself.
                    this@apply.fileType = fileType.typeDataCode
                }


                val call = recordsApiClient.api.sendFile(
                    sendFileRequest
                )
                // On success, the server's InfosDataMobile describing the stored file is passed to
                // the listener.
                call.enqueue(object : Callback<InfosDataMobile> {
                    override fun onFailure(call: Call<InfosDataMobile>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(
                        call: Call<InfosDataMobile>,
                        response: Response<InfosDataMobile>
                    ) {
                        webserviceCallbackListener.onResponse(call, response)
                    }

                })
            } else {
                webserviceCallbackListener.onFailure(
                    WebserviceCallbackListener.notConnectedCall,
                    Throwable(WebserviceCallbackListener.UserNotConnected)
                )
            }

        }
    }
}
