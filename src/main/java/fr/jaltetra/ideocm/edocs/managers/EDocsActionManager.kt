/*
 * Runs document actions for a patient (download, share, block or unblock for the patient,
 * confidentiality change, and adding a document, gallery photo or camera picture) after an
 * authorization step. manageAction first asks GlobalActionHandler; otherwise ContextManager
 * verifies the action and executeAction dispatches on its name. Download and share pass through
 * manageShareOrDownloadDocument, which fetches content through CoreWebServiceManager or reuses
 * cached bytes. A shared callback stores the proxy response, manageSaveDocument decodes it, and
 * manageSaveAndShareFile writes or shares the file. Below Android R, writing waits until
 * PermissionsManager grants WRITE_EXTERNAL_STORAGE.
 */
package fr.jaltetra.ideocm.edocs.managers

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Environment
import android.util.Base64
import android.view.View
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.UploadDocumentResponse
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.EnumContextActionEdocs
import fr.jaltetra.ideocm.core.EnumContextCreation
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.managers.DataManager
import fr.jaltetra.ideocm.core.managers.PermissionsManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import retrofit2.Call
import retrofit2.Response
import java.io.File

class EDocsActionManager {

    /**
     * executeAction matches incoming strings against these constant names, so renaming a constant
     * changes the string callers must send. Only eight of them have a branch there: download,
     * share, block, unblock, confidentiality, add document, add gallery photo and add picture. Any
     * other name ends in onCantProcess(true).
     */
    enum class Actions {
        optionAddDocument,
        optionAddPictureGallery,
        optionAddDocumentPicture,
        optionModifyDocument,
        optionDeleteDocument,
        optionModifyConfidentialityLevel,
        optionBlockDocumentForPatient,
        optionDeblockDocumentForPatient,
        optionAddDocumentAnnex,
        optionDownloadDocument,
        optionShareDocument,
        optionDocumentInformations,
        optionSelectDocument,
        optionShowDocumentOptions,
        optionPerformAction,
        optionPerfomAction
    }

    /**
     * Which fields must be set depends on the action. document is forced with !! for download,
     * share, block, unblock and confidentiality. contextCreation and patientKeyDCR are forced for
     * the three add actions. A missing one throws NullPointerException when the branch runs.
     */
    class ActionData(
        var router: Any?,
        var view: View,
        val contextAction: EnumContextActionEdocs,
        val interactor: Any,
        val patient: PatientObject_Couchbase,
        val patientKeyDCR: String?,
        val document: DocumentObject_Couchbase? = null,
        var contextCreation: EnumContextCreation?
    )

    companion object {

        /**
         * When hasToExecuteAction returns true, the listener only gets onSuccess and no branch of
         * executeAction runs from here. Otherwise the action is verified first. On the
         * executeAction path the listener is called only when the name has no branch.
         */
        fun manageAction(context: Context, actionId: String, actionData: ActionData, listener: CoreInterfaces.ActionHandler) {
            
            if (GlobalActionHandler.hasToExecuteAction(context, actionId, false)) {
                listener.onSuccess()
            } else {
                ContextManager.getInstance().verifyActions(
                    context,
                    listOf(actionId),
                    object : ContextManager.ActionListener{
                        // context and actionData are captured by this callback, so the view inside
                        // actionData must still be usable whenever verifyActions answers.
                        override fun onActionVerified(isAllowed: Boolean) {
                            if (isAllowed) {
                                executeAction(context, actionId, actionData, listener)
                            } else {
                                // isAllowed is false on this path, while an unknown action name
                                // passes true, so the boolean separates a refused action from an
                                // unhandled one.
                                listener.onCantProcess(isAllowed)
                            }
                        }
                    }
                )
            }
        }

        /**
         * Compares the string with each enum name in turn, and the first equal branch runs. The
         * handled branches return nothing to the listener.
         */
        private fun executeAction(context: Context, action: String, actionData: ActionData, listener: CoreInterfaces.ActionHandler) {
            if (action == Actions.optionDownloadDocument.name) {
                manageShareOrDownloadDocument(actionData.document!!, ActionEnum.optionDownloadDocument, actionData.view)
            } else if (action == Actions.optionShareDocument.name) {
                manageShareOrDownloadDocument(actionData.document!!, ActionEnum.optionShareDocument, actionData.view)
            } else if (action == Actions.optionBlockDocumentForPatient.name) {
                // The first argument picks the direction: true here blocks, and the same call with
                // false below unblocks.
                EDocsManager.blockPatientWS(true, actionData.document!!, actionData.view, actionData.patient, actionData.contextAction, actionData.interactor)
            } else if (action == Actions.optionDeblockDocumentForPatient.name) {
                EDocsManager.blockPatientWS(false, actionData.document!!, actionData.view, actionData.patient, actionData.contextAction, actionData.interactor)
            }
            else if (action == Actions.optionModifyConfidentialityLevel.name) {
                EDocsManager.showConfidentialityChoice(actionData.document!!, actionData.view, actionData.patient,  actionData.contextAction, actionData.interactor)
            }
            else if (action == Actions.optionAddDocument.name) {
                // document may be null for this and the next two add actions, unlike the branches
                // above.
                EDocsManager.manageAddDocument(actionData.document, actionData.contextCreation!!, actionData.contextAction, actionData.router, actionData.patient, actionData.patientKeyDCR!!, context, actionData.view)

            }
            else if (action == Actions.optionAddPictureGallery.name) {
                EDocsManager.manageAddPhoto(actionData.document, actionData.contextCreation!!, actionData.contextAction, actionData.router, actionData.patient, actionData.patientKeyDCR!!, context)

            }
            else if (action == Actions.optionAddDocumentPicture.name) {
                EDocsManager.manageTakePicture(actionData.document, actionData.contextCreation!!, actionData.contextAction, actionData.router, actionData.patient, actionData.patientKeyDCR!!, context)

            } else {
                // Reached by names with no branch, such as optionModifyDocument,
                // optionDeleteDocument or optionSelectDocument.
                listener.onCantProcess(true)
            }
        }

        /**
         * Builds one web service callback used by both share and download. Only the share fetch
         * shows a progress dialog, so only share hides it. On success the response is stored
         * through EDocsDatabaseWriterManager before saving. The mime type then comes from the
         * response's mineType field, not from the document.
         */
        private fun manageShareOrDownloadDocument(document: DocumentObject_Couchbase, action: ActionEnum, view: View) {

            val  listener  = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    // A successful status with a null body is handled like an error and shows the
                    // retrieval message.
                    if(response.isSuccessful && response.body() != null) {
                        if (action == ActionEnum.optionShareDocument) UiDisplayerManager.hideProgressDialog()
                        val responseBody = (response.body() as UploadDocumentResponse)
                        EDocsDatabaseWriterManager.manageProxyResponse(responseBody)
                        manageSaveDocument(responseBody, responseBody.mineType, document, view, action)
                    } else {
                        if (action == ActionEnum.optionShareDocument) UiDisplayerManager.hideProgressDialog()
                        UiDisplayerManager.showSimpleLongSnackBar(view.context.getString(R.string.error_retrieving_the_document))
                    }

                }
                override fun onFailure(call: Call<*>, t: Throwable) {
                    if (action == ActionEnum.optionShareDocument) UiDisplayerManager.hideProgressDialog()
                    // When the app is offline, a failure shows no message; a share only loses its
                    // progress dialog.
                    if (NetworkStateManager.isAppConnected()) UiDisplayerManager.showSimpleLongSnackBar(
                        view.context.getString(R.string.the_document_could_not_be_downloaded)
                    )

                }
            }

            // If no patient is found for the document's patientId, nothing is fetched or saved and
            // nothing is shown to the user.
            CoreDatabaseReader.getPatientById(document.patientId!!)?.let { patient ->
                if (action == ActionEnum.optionShareDocument)
                    manageOptionShareDocument(document, action, view, listener, patient)
                else manageOptionDownloadOnlyDocument(document, view, listener, patient)
            }


        }

        /**
         * Reuses the bytes already on the document when both content and mimeType are set. If
         * either is missing, it fetches from the server and the result arrives later through
         * listener, then manageSaveDocument.
         */
        private fun manageOptionShareDocument(
            document: DocumentObject_Couchbase,
            action: ActionEnum,
            view: View,
            listener: WebserviceCallbackListener,
            patient: PatientObject_Couchbase
        ) {
            if( document.content == null || document.mimeType == null) {
                UiDisplayerManager.showProgressDialog(
                    view.context.getString(R.string.fetching_in_progress)
                )
                CoreWebServiceManager.downloadDocument(
                    view.context,
                    listener,
                    User.getInstance(),
                    patient,
                    document.id,
                    document.repositoryId
                )
            } else {
                // Example: on API 30 (R) or above the cached bytes go straight to
                // manageSaveAndShareFile with no permission prompt.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    manageSaveAndShareFile(
                        document,
                        document.mimeType ?: "",
                        view,
                        action,
                        document.content ?: ByteArray(0)
                    )
                } else {
                    // view.context is cast to MainActivity, so a view hosted elsewhere throws
                    // ClassCastException. If the permission is declined, nothing else happens.
                    PermissionsManager.checkPermissions(
                        (view.context as MainActivity),
                        listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        object : PermissionsManager.PermissionsAnswerListener{
                            override fun OnGranted() {
                                manageSaveAndShareFile(
                                    document,
                                    document.mimeType ?: "",
                                    view,
                                    action,
                                    document.content ?: ByteArray(0)
                                )
                            }
                            override fun OnDecline() {

                            }
                        }

                    )

                }
            }
        }

        /**
         * Download always goes to the server, even when content is cached, and shows a snackbar
         * instead of a dialog. That is why the listener hides the dialog only for share.
         */
        private fun manageOptionDownloadOnlyDocument(
            document: DocumentObject_Couchbase,
            view: View,
            listener: WebserviceCallbackListener,
            patient: PatientObject_Couchbase
        ) {
            UiDisplayerManager.showSimpleLongSnackBar(
                view.context.getString(R.string.fetching_in_progress)
            )

            CoreWebServiceManager.downloadDocument(
                view.context,
                listener,
                User.getInstance(),
                patient,
                document.id,
                document.repositoryId
            )
        }

        /**
         * Decodes the Base64 content of a server response and hands the bytes on. Below R the
         * decoding happens inside OnGranted, so declining the permission decodes and writes
         * nothing.
         */
        fun manageSaveDocument(
            responseBody: UploadDocumentResponse,
            mimeType:String?,
            parameters: DocumentObject_Couchbase,
            view: View,
            action: ActionEnum
        ) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Base64.decode throws IllegalArgumentException on malformed input, and that
                // exception is not caught in this method.
                val  bytes = Base64.decode(
                    responseBody.content, Base64.DEFAULT
                )
                manageSaveAndShareFile(parameters, mimeType, view, action, bytes)
            } else {

                PermissionsManager.checkPermissions(
                    (view.context as MainActivity),
                    listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    object : PermissionsManager.PermissionsAnswerListener{
                        override fun OnGranted() {
                            val  bytes = Base64.decode(
                                responseBody.content, Base64.DEFAULT
                            )
                            manageSaveAndShareFile(parameters, mimeType, view, action, bytes)
                        }
                        override fun OnDecline() {

                        }
                    }

                )

            }
        }

        /**
         * On R and above, share writes a temporary file through DataManager and opens sharing,
         * while download writes into the public Downloads folder. Below R the file is always
         * written to Downloads, and share then shares that saved file. On R and above, ActionEnum
         * values other than share and download do nothing.
         */
        fun manageSaveAndShareFile(
            parameters: DocumentObject_Couchbase,
            mimeType: String?,
            view: View,
            action: ActionEnum,
            content: ByteArray
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                when (action) {
                    ActionEnum.optionShareDocument -> {
                        // Sharing goes through a temporary file, deleted when the VM exits
                        try {
                            // A null title becomes an empty name, and the extension comes from the
                            // mime type through DataManager.
                            val file = DataManager.createTempFile(
                                view.context,
                                content,
                                parameters.title ?: "",
                                DataManager.getExtentionValueFromMimeType(mimeType)
                            )
                            (view.context as MainActivity).runOnUiThread {
                                // If createTempFile returns null, nothing is shared and no error
                                // is shown.
                                file?.let {
                                    DataManager.shareFile(view.context, it.path, mimeType)
                                    it.deleteOnExit()
                                }
                            }
                        } catch (e: Exception) {
                            UiDisplayerManager.showSimpleLongSnackBar(
                                view.context.getString(R.string.edocs_error_msg_get_document)
                            )
                        }
                    }
                    ActionEnum.optionDownloadDocument -> {
                        // The file is written off the main thread. Nothing here reports success or
                        // failure of the write back to the user.
                        Thread {
                            val mDownloadFile =
                                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), parameters.title)
                            // The file is written at the path returned by checkIfFileExist, built
                            // from the Downloads path and the mime-type extension, not at
                            // mDownloadFile itself.
                            val newPath =
                                DataManager.checkIfFileExist(mDownloadFile.path, DataManager.getExtentionValueFromMimeType(mimeType))
                            DataManager.saveFile(view.context, newPath, content, mimeType, parameters.title)
                        }.start()
                    }
                    else -> {}
                }
            } else {
                // Saves into Downloads, then shares the saved file when asked to
                Thread {
                    val mDownloadFile =
                        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), parameters.title)
                    val newPath =
                        DataManager.checkIfFileExist(mDownloadFile.path, DataManager.getExtentionValueFromMimeType(mimeType))
                    DataManager.saveFile(view.context, newPath, content, mimeType, parameters.title)
                    (view.context as MainActivity).runOnUiThread {
                        if (action == ActionEnum.optionShareDocument) {
                            DataManager.shareFile(
                                view.context,
                                newPath,
                                mimeType
                            )
                        }
                    }
                }.start()
            }
        }
    }


}
