/*
 * Runs the screen that creates or modifies an e-document or an appendix for one patient. On
 * activation it asks the web service for the user's rights, and the presenter builds the form only
 * once they arrive; if they don't arrive, the screen closes. Each InfoForCreateDocument the
 * presenter emits is uploaded on a worker thread. On success the new document is fetched back and
 * stored locally, and then, depending on contextCreation, the listener opens a list, the
 * appendixes or, after a content download, the detail screen. Bottom-sheet choices open a file,
 * gallery or camera picker, and each picked file passes a size check before reaching the
 * presenter. State shared across these steps: document (replaced after an appendix refresh),
 * listIdDocuments, and the companion's listDroit and newDocumentUuid.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation

import android.app.Activity

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ClasseWithType
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.DocumentAnnexes
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ReponseGetDroit
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ResponseSearchOneDocument
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.SubmissionDocumentResponse
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.UploadDocumentResponse
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.EnumConfidentialityLevel
import fr.jaltetra.ideocm.core.EnumContextCreation
import fr.jaltetra.ideocm.core.EnumEdocListAffichageDoc
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.PatientKeyObject
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SystemInteractionManager
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import fr.jaltetra.ideocm.edocs.database.EdocsDatabaseModels
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.managers.EDocsDatabaseReaderManager
import fr.jaltetra.ideocm.edocs.managers.EDocsDatabaseWriterManager
import fr.jaltetra.ideocm.edocs.managers.EDocsManager
import fr.jaltetra.ideocm.edocs.managers.EDocsWebserviceManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor

import io.reactivex.Observable

import java.io.File

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

/**
 * Every web callback and picker below reads router.view.context, for strings and as the Activity
 * for system requests, so these flows rely on the router's view being attached.
 */
class EDocsCreationInteractor : Interactor<EDocsCreationInteractor.EDocsCreationPresenter, EDocsCreationRouter>() {

    @Inject
    lateinit var presenter: EDocsCreationPresenter

    @Inject
    lateinit var listener: EDocsCreationListener

    /**
     * Typed as Any: appendix and modification paths cast it to DocumentObject_Couchbase, and
     * fetchAppendixes replaces it with the record reloaded from the local database.
     */
    @Inject
    @field:Named("document")
    lateinit var document: Any

    /**
     * Never read here except to pass it unchanged to the presenter's instantiateAddDoc and
     * validAddDoc.
     */
    @Inject
    @field:Named("file")
    lateinit var file: Any

    @Inject
    @field:Named("patient_object")
    lateinit var patientObject: PatientObject_Couchbase

    /**
     * This injected string is what the upload sends; fetchDocumentNewDocumentInfo declares a local
     * PatientKeyObject with the same name that shadows it there.
     */
    @Inject
    @field:Named("patient_key")
    lateinit var patientKeyDCR: String

    @Inject
    @field:Named("context_creation")
    lateinit var contextCreation: EnumContextCreation

    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Keeps its initial value except in the four appendix contexts, where didBecomeActive sets it
     * to the parent document's uuid; uploadDocumentByWs receives it either way.
     */
    var documentUuid = ""

    /**
     * Read once at construction and used only for the toolbar; the other checks call
     * ConfigManager.getConfig() again, so they see later config changes.
     */
    var config: Config = ConfigManager.getConfig()

    /**
     * Filled only after a successful refetch in fetchDocumentNewDocumentInfo; because it is
     * lateinit, reading it earlier throws.
     */
    lateinit var listIdDocuments: MutableList<String>

    /**
     * Order matters: the progress dialog opened here stays up until the asynchronous rights
     * request hides it, and the subscriptions are only attached after that request is sent.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        rootInteraction.hideNavBar()

        // Any context whose enum name contains "MODIFY" counts as modification, e.g.
        // MODIFY_DOCUMENT_FROM_DETAIL gives true and ADD_DOCUMENT_FROM_LIST gives false.
        presenter.manageValidationButtonText(contextCreation.name.contains("MODIFY"))
        // A missing flag counts as showing: null and true both give true, and only an explicit
        // false hides the levels.
        presenter.showConfidentialLevels(ConfigManager.getConfig().features.eDoc.showConfidentialLevels != false)

        UiDisplayerManager.showProgressDialog(router.view.context.getString(R.string.edocs_creation_initialisation))

        if (document != "") {
            if (contextCreation == EnumContextCreation.ADD_APPENDIXE_FROM_APPENDIXE ||
                contextCreation == EnumContextCreation.ADD_APPENDIXES_FROM_LIST ||
                contextCreation == EnumContextCreation.ADD_APPENDIXES_FROM_DETAIL ||
                contextCreation == EnumContextCreation.ADD_APPENDIXES_FROM_SEARCH_CATEGORIES
            ) {
                // In these four contexts the injected document must be a DocumentObject_Couchbase
                // with a uuid, or the cast or !! throws during activation.
                documentUuid = (document as DocumentObject_Couchbase).uuid!!
            } else {
                (document is DocumentObject_Couchbase)
            }
        }

        // Sends the rights request; presenter.instantiateAddDoc runs later from its callback, not
        // synchronously here.
        handleRightActor()

        presenter.updateToolbar(config, contextCreation)

        // Patient users never get the section for blocking the document from patients.
        if (User.getInstance().isPatient()){
            presenter.hideSectionBlockPatient()
        }

        // All four subscriptions go into one container, which willResignActive clears, so each
        // activation subscribes afresh.
        disposables.addAll(
            PushNotificationsUtils.ribCreationChecker.subscribe {
                (it.first as PushNotificationsUtils.CreationCheckerCallback).defaultAction(it.second as NotificationV3Object)
            },
            RootManager.onBackPressed.subscribe { backPressManager: RootInteractor.BackPressManager ->
                backPressManager.defaultBackPressManagement()
            },
            presenter.validAddDoc(file, document, contextCreation).subscribe {
                if (it is InfoForCreateDocument) {
                    addDocumentByWS(it)
                }
            },
            BottomSheetManager.bottomSheetItemListener.subscribe {
                // The pair's first element is matched against ActionEnum names; any other name
                // does nothing.
                when (it.first as String) {
                    ActionEnum.optionAddDocument.name -> {
                        manageAddDocument()
                    }
                    ActionEnum.optionAddPictureGallery.name -> {
                        manageAddPhoto()
                    }
                    ActionEnum.optionAddDocumentPicture.name -> {
                        manageTakePicture()
                    }
                }
            }
        )
    }

    /**
     * Compares the length in bytes with the configured limit, and with no limit configured it
     * returns false. Example: limit 5000000 and a 6000000-byte file gives true; a file of exactly
     * 5000000 bytes gives false, because the test is strictly greater.
     */
    private fun isFileSizeTooHigh(file: File): Boolean {

        // Every step is null-safe, so a missing features, eDoc or fileInfo section also means no
        // limit.
        val maxFileSize = ConfigManager.getConfig().features?.eDoc?.fileInfo?.maxUploadFileSize

        if (maxFileSize != null) {
            val fileSize = file.length()

            Timber.d("DLOG - isFileSizeTooHigh : size:$fileSize")
            if (fileSize > maxFileSize.toInt()) {
                return true
            }
        }

        return false
    }

    private fun handleRightActor() {
        // Callback for the rights request; its onResponse is the only path that builds the form.
        val getDroit = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let {
                        // A body of another type throws ClassCastException inside the callback.
                        val res = it as ReponseGetDroit
                        // A null listeDroit gives no rights, rather than those of an earlier
                        // patient.
                        listDroit = res.listeDroit ?: listOf()

                        UiDisplayerManager.hideProgressDialog()
                        // The rights stored above are also kept in the companion, so they outlive
                        // this instance.
                        presenter.instantiateAddDoc(file, document, contextCreation, listDroit)
                    }
                } else {
                    // An unsuccessful status or empty body takes the failure path, which closes
                    // the screen.
                    onFailure(call, Throwable(response.message()))
                }
            }

            // Without the rights the form cannot be built, so the screen is closed, also when the
            // request answers with an error or without a body.
            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                listener.backFromCreation()
                Timber.d("${call.request()}")
            }
        }

        // Rights are requested for the injected patient record.
        EDocsWebserviceManager.getRightUser(
            getDroit,
            this.patientObject,
            context = router.view.context
        )
    }


    /**
     * clear() disposes the current subscriptions but, unlike dispose(), leaves the container
     * usable for the next didBecomeActive.
     */
    override fun willResignActive() {
        super.willResignActive()
        disposables.clear()
    }

    /**
     * Declared after the methods that use it, but property initializers run at construction,
     * before any lifecycle call reaches didBecomeActive.
     */
    private val disposables = CompositeDisposable()


    /**
     *
     * Add document
     *
     */
    private fun manageAddDocument() {
        // A null file is ignored; an oversized file is rejected with a snackbar; any other file
        // replaces the form's document.
        val fileListener = object : SystemInteractionManager.FileResponseListener {
            override fun OnRetrieved(file: File?) {
                file?.let {
                    if (isFileSizeTooHigh(file)) {
                        val message = router.view.context.getResources()
                            .getString(R.string.file_size_too_high)
                        UiDisplayerManager.showSimpleLongSnackBar(message)
                    } else {
                        presenter.updateModifyDocument(file)
                    }
                }
            }
        }

        // Offers every mime type configured for the Edocs module; the context must be an Activity
        // or the cast throws.
        SystemInteractionManager.getFileInStorageRequest(
            router.view.context as Activity,
            fileListener,
            ConfigManager.getAllMimeTypesByModule(ConfigManager.Companion.MODULES.Edocs)
        )
    }

    /**
     *
     * Add photo
     *
     */
    private fun manageAddPhoto() {
        // Same checks as manageAddDocument, but the picker below is limited to the module's image
        // mime types.
        val fileListener = object : SystemInteractionManager.FileResponseListener {
            override fun OnRetrieved(file: File?) {
                file?.let {
                    if (isFileSizeTooHigh(file)) {
                        val message = router.view.context.getResources()
                            .getString(R.string.file_size_too_high)
                        UiDisplayerManager.showSimpleLongSnackBar(message)
                    } else {
                        presenter.updateModifyDocument(file)
                    }
                }
            }
        }

        SystemInteractionManager.getPictureInStorageRequest(
            router.view.context as Activity,
            fileListener,
            ConfigManager.getImageMimeTypesByModule(ConfigManager.Companion.MODULES.Edocs)
        )
    }

    /**
     * Unlike the two pickers above, an oversized camera picture is resized instead of rejected.
     */
    private fun manageTakePicture() {
        val fileListener = object : SystemInteractionManager.FileResponseListener {
            override fun OnRetrieved(file: File?) {
                file?.let {
                    if (isFileSizeTooHigh(file)) {

                            val maxFileSize =
                                ConfigManager.getConfig().features.eDoc.fileInfo?.maxUploadFileSize
                            if (maxFileSize != null) {
                                // Too large pictures are resized off the UI thread
                                Thread { resizeAndUpdateFile(file) }.start()
                            } else {
                                val message = router.view.context.getResources()
                                    .getString(R.string.file_size_too_high)
                                UiDisplayerManager.showSimpleLongSnackBar(message)
                            }

                    } else {
                        presenter.updateModifyDocument(file)
                    }
                }
            }
        }

        // The camera request takes no mime filter; the listener receives the captured file.
        SystemInteractionManager.takePictureRequest(
            router.view.context as Activity,
            fileListener
        )
    }

    /**
     * Always reached on the UI thread, posted from resizeAndUpdateFile.
     */
    private fun updateResizedPicture(resizedPictureFile: File){
        presenter.updateModifyDocument(resizedPictureFile)
    }

    /**
     * Runs on a worker thread. maxFileSize!! relies on the caller having found a limit, and the
     * file passed on is whatever ImageManager returns for that limit.
     */
    private fun resizeAndUpdateFile(file: File) {
        val maxFileSize = ConfigManager.getConfig().features.eDoc.fileInfo?.maxUploadFileSize
        var resizedFile = ImageManager.resizeImageFileWithMaxSize(
            router.view.context,
            file,
            maxFileSize!!
        )

        // Presenter updates touch views, so the result is posted back to the UI thread.
        HandlerUtils.runOnUiThread { updateResizedPicture(resizedFile) }

    }

    /**
     *
     * Add Document By WS
     *
     */
    private fun addDocumentByWS(document: InfoForCreateDocument) {
        // showLoaderByContext posts to the UI thread itself, so calling it from any thread is
        // fine.
        showLoaderByContext(contextCreation)
        // Logs the character length of the data string, which is not the file's size in bytes.
        Timber.d("DLOG - addDocumentByWS file size B64 : ${document.data.length}")

        // The upload and its callbacks run off this thread; the error path posts its snackbar to
        // the UI thread through showErrorMessageByContext.
        Thread { uploadDocumentInBackground(document) }.start()
    }

    /**
     * Uploads the form data. On success it may replace the old local record, records the new id
     * for the detail flow, and chains into fetchDocumentNewDocumentInfo.
     */
    private fun uploadDocumentInBackground(infoDocument: InfoForCreateDocument){
        val addDocument = object : WebserviceCallbackListener {

            override fun onResponse(call: Call<*>, response: Response<*>) {
                // Shadows the parameter; a null body or an isSuccess other than true takes the
                // error branch.
                val response = response.body() as SubmissionDocumentResponse?
                if (response?.isSuccess == true) {

                    // Modification contexts first remove the local record being replaced, which
                    // requires document to be a DocumentObject_Couchbase.
                    if (EDocsManager.isContextIsModification(contextCreation)) {
                        var uniqueid = response.documentUniqueId
                        if (uniqueid != null) {

                            CoreDatabaseManager.getSharedInstance().deleteDocumentById(
                                EdocsDatabaseModels.TABLE_NAMES.Document.name,
                                (document as DocumentObject_Couchbase).id ?: ""
                            )

                            Timber.d("DLOG - doc upd success - remove previous doc ${(document as DocumentObject_Couchbase).id}")

                            // Receives the replaced document and the new unique id returned by the
                            // server.
                            EDocsDatabaseWriterManager.manageDeleteAnnexeId(
                                (document as DocumentObject_Couchbase),
                                uniqueid
                            )
                        }
                    }

                    // This is kept in the companion only for MODIFY_DOCUMENT_FROM_DETAIL: its
                    // branch reads the new document back after the refetch, and the detail screen
                    // opened next shows that document and clears the id.
                    if (contextCreation == EnumContextCreation.MODIFY_DOCUMENT_FROM_DETAIL) newDocumentUuid = response.documentUniqueId

                    // The pair passed on is (code, name); the name selects the local folder and
                    // both are handed to list navigation.
                    response.documentUniqueId?.let {
                        fetchDocumentNewDocumentInfo(Pair(infoDocument.typeCodeCode, infoDocument.typeCodeName), it)
                    }
                } else {
                    UiDisplayerManager.hideProgressDialog()
                    showErrorMessageByContext(contextCreation)
                }
            }

            // A transport failure hides the dialog and shows the context's error message but keeps
            // the screen open, so the user can resubmit.
            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.d(" onfailure : ${call.request()}")
                showErrorMessageByContext(contextCreation)
            }

            override fun onResponse() {
                super.onResponse()
            }
        }

        // Sends the injected patientKeyDCR string and documentUuid together with the context, so
        // one call serves both creation and modification.
        EDocsWebserviceManager.uploadDocumentByWs(
            router.view.context,
            addDocument,
            infoDocument,
            patientObject,
            patientKeyDCR,
            document,
            documentUuid,
            contextCreation
        )
    }

    /**
     *
     * Fetch one document
     */

    fun fetchDocumentNewDocumentInfo(typeCode: Pair<String, String>, newUuid: String) {

        val getNewDocument = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        val res = body as ResponseSearchOneDocument

                        // A response without a document skips the write, but the list rebuild and
                        // navigation still run.
                        res.document?.let { doc ->
                            EDocsDatabaseWriterManager.manageProxyResponse(
                                doc,
                                patientObject.federatorId!!
                            )
                        }
                        // The folder is looked up by the type name, the pair's second element, for
                        // the patient's federatorId.
                        val listChildDocuments = EDocsDatabaseReaderManager.getDocumentListInFolderByPatientId(
                            patientObject.federatorId!!,
                            typeCode.second
                        )

                        // Rebuilt from scratch on each success, so it holds only ids from the
                        // current folder; a record without an id throws on !!.
                        listIdDocuments = mutableListOf()
                        for (document in listChildDocuments) {
                            listIdDocuments.add(document.id!!)
                        }


                        // Appendix contexts refresh the parent's appendixes next; fetchAppendixes
                        // takes over the dialog and navigation.
                        if (contextCreation == EnumContextCreation.ADD_APPENDIXE_FROM_APPENDIXE || contextCreation == EnumContextCreation.ADD_APPENDIXES_FROM_LIST
                            || contextCreation == EnumContextCreation.ADD_APPENDIXES_FROM_DETAIL
                            || contextCreation == EnumContextCreation.ADD_APPENDIXES_FROM_SEARCH_CATEGORIES
                        ){
                            fetchAppendixes()
                        } else if (contextCreation == EnumContextCreation.ADD_DOCUMENT_FROM_LIST
                            || contextCreation == EnumContextCreation.ADD_DOCUMENT_FROM_CATEGORIES
                        ) {
                            UiDisplayerManager.hideProgressDialog()
                            UiDisplayerManager.showSimpleLongSnackBar(
                                router.view.context.getString(
                                    R.string.edocs_ajout_document_success
                                )
                            )
                            // Both add contexts open the folder list with the refreshed ids.
                            listener.goToListEDocs(patientObject, listIdDocuments,typeCode,EnumEdocListAffichageDoc.DOSSIER)
                        } else if (contextCreation == EnumContextCreation.MODIFY_DOCUMENT) {
                            UiDisplayerManager.showSimpleLongSnackBar(
                                router.view.context.getString(
                                    R.string.edocs_modify_document_success
                                )
                            )
                            UiDisplayerManager.hideProgressDialog()
                            listener.goToListEDocs(patientObject, listIdDocuments,typeCode,EnumEdocListAffichageDoc.DOSSIER)
                        } else if (contextCreation == EnumContextCreation.MODIFY_DOCUMENT_FROM_SEARCH_LIST) {
                            UiDisplayerManager.showSimpleLongSnackBar(
                                router.view.context.getString(
                                    R.string.edocs_modify_document_success
                                )
                            )
                            UiDisplayerManager.hideProgressDialog()
                            // Same as the list case, but it returns through the search-list route.
                            listener.goToListEDocsFromSearchList(patientObject, listIdDocuments,typeCode,EnumEdocListAffichageDoc.DOSSIER)
                        } else if (contextCreation == EnumContextCreation.MODIFY_DOCUMENT_FROM_DETAIL) {

                            // Uses the id stored in the companion at upload time; !! throws if it
                            // was never set.
                            val doc = EDocsDatabaseReaderManager.getDocumentById(newDocumentUuid!!)
                            doc?.let {
                                // The progress dialog stays up until fetchDocumentContent's
                                // callback hides it.
                                fetchDocumentContent(it)
                            }


                        } else if (contextCreation == EnumContextCreation.MODIFY_DOCUMENT_ANNEXE) {
                            UiDisplayerManager.showSimpleLongSnackBar(
                                router.view.context.getString(
                                    R.string.edocs_modify_document_success
                                )
                            )
                            UiDisplayerManager.hideProgressDialog()
                            listener.goToListEDocs(patientObject, listIdDocuments,typeCode,EnumEdocListAffichageDoc.DOSSIER)
                        } else if (contextCreation == EnumContextCreation.MODIFY_DOCUMENT_ANNEXE_FROM_CATEGORIES) {
                            UiDisplayerManager.showSimpleLongSnackBar(
                                router.view.context.getString(
                                    R.string.edocs_modify_document_success
                                )
                            )
                            UiDisplayerManager.hideProgressDialog()
                            // This route receives the injected document, not the one just fetched.
                            listener.goToAppendixesFromAppendixesFromCategories(document as DocumentObject_Couchbase)
                        }
                    } else {
                        // A successful status with an empty body is treated as a failure.
                        Timber.d("${response.raw()}")
                        onFailure(call, Throwable(response.message()))
                    }
                } else {
                    onFailure(call, Throwable(response.message()))
                }
            }

            // At this point the upload has already succeeded; only the refresh failed, so the user
            // is told and returned to the previous screen.
            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.d(" onfailure : ${call.request()}")
                manageReturnBackToFormerRib()
            }
        }

        // Left uninitialized when the patient has no IDEODCR key, so reading it throws
        lateinit var patientKeyDCR: PatientKeyObject

        // Loads the patient's keys by their ids; a patient without a key id list throws on !!.
        val patientKeys =
            EDocsDatabaseReaderManager.getAllPatientKeyByPatientKeysId(patientObject.patientKeyIdList!!)


        // With several IDEODCR keys the last one wins; with none, the lateinit local stays unset.
        for (key in patientKeys) {
            if (key.type == WebserviceDomain.IDEODCR.name) {
                patientKeyDCR = key
            }
        }


        // The key id is split at its first "@": "abc@xyz" gives uuid "xyz" and value "abc", and
        // "a@b@c" gives "b@c" and "a". Without any "@" both parts are the whole id.
        var uuid = patientKeyDCR.id!!.substringAfter("@")
        var value = patientKeyDCR.id!!.substringBefore("@")

        EDocsWebserviceManager.fetchOneDocumentByWs(
            router.view.context,
            getNewDocument,
            uuid,
            value,
            null,
            newUuid
        )

    }
    /**
     * Fetches the parent document's appendixes, stores them under its id, reloads the document so
     * it carries them, then navigates by context.
     */
    private fun fetchAppendixes(){

        val getAppendixes = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let {
                        val res = it as DocumentAnnexes

                        // Stored under the parent's local id, which must be non-null.
                        EDocsDatabaseWriterManager.manageProxyResponse((document as DocumentObject_Couchbase).id!!, res)

                        val doc =  EDocsDatabaseReaderManager.getDocumentById((document as DocumentObject_Couchbase).id!!)
                        // Replaces the injected document so the navigation below passes the
                        // refreshed record; a record missing from the database throws on !!.
                        document = doc!!

                        when(contextCreation){
                            // This route goes straight back to the appendixes screen, with no
                            // success message here.
                            EnumContextCreation.ADD_APPENDIXE_FROM_APPENDIXE -> {
                                listener.goToAppendixesFromAppendixes((document as DocumentObject_Couchbase))
                            }
                            EnumContextCreation.ADD_APPENDIXES_FROM_SEARCH_CATEGORIES -> {
                                UiDisplayerManager.hideProgressDialog()
                                UiDisplayerManager.showSimpleLongSnackBar(
                                    router.view.context.getString(R.string.edocs_ajout_appendixe_success)
                                )
                                listener.goToAppendixes((document as DocumentObject_Couchbase),contextCreation)
                            }
                            else -> {
                                UiDisplayerManager.hideProgressDialog()
                                UiDisplayerManager.showSimpleLongSnackBar(
                                    router.view.context.getString(R.string.edocs_ajout_appendixe_success)
                                )
                                listener.goToAppendixes((document as DocumentObject_Couchbase),contextCreation)
                            }
                        }

                    }
                } else {
                    Timber.d("${response.raw()}")
                    onFailure(call, Throwable(response.message()))
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.d(" onfailure : ${call.request()}")
                manageReturnBackToFormerRib()
            }
        }

        // The contact is looked up by the document's patientId; when none is found, no request is
        // sent and neither callback runs.
        var contactP = EDocsDatabaseReaderManager.getContactPatientById((this.document as DocumentObject_Couchbase).patientId!!)

        contactP?.let { cp ->
            EDocsWebserviceManager.fetchDocumentAppendixes(
                router.view.context,
                getAppendixes,
                this.document as DocumentObject_Couchbase,
                contactP
            )
        }
    }
    /**
     * Shared exit for refresh failures: it shows the refresh error, then asks the listener to
     * leave the creation screen.
     */
    fun manageReturnBackToFormerRib(){
        UiDisplayerManager.showSimpleLongSnackBar(
            router.view.context.getString(
                R.string.edocs_error_refresh
            )
        )
        listener.backFromCreation()
    }

    /**
     * Posted to the UI thread because upload callbacks may run off it. Contexts not listed show
     * nothing.
     */
    private fun showErrorMessageByContext(contextCreation: EnumContextCreation) {
        HandlerUtils.runOnUiThread {
            when (contextCreation) {
                EnumContextCreation.ADD_APPENDIXE_FROM_APPENDIXE,
                EnumContextCreation.ADD_APPENDIXES_FROM_LIST,
                EnumContextCreation.ADD_APPENDIXES_FROM_DETAIL,
                EnumContextCreation.ADD_APPENDIXES_FROM_SEARCH_CATEGORIES -> {
                    val message: String = router.view.context.getString(
                        R.string.edocs_ajout_annexe_echec
                    )
                    UiDisplayerManager.showSimpleLongSnackBar(message)
                }
                EnumContextCreation.ADD_DOCUMENT_FROM_LIST,
                EnumContextCreation.ADD_DOCUMENT_FROM_CATEGORIES -> {
                    UiDisplayerManager.showSimpleLongSnackBar(
                        router.view.context.getString(
                            R.string.edocs_ajout_document_echec
                        )
                    )

                }
                EnumContextCreation.MODIFY_DOCUMENT_ANNEXE,
                EnumContextCreation.MODIFY_DOCUMENT_ANNEXE_FROM_CATEGORIES -> {
                    UiDisplayerManager.showSimpleLongSnackBar(
                        router.view.context.getString(
                            R.string.edocs_modification_appendixes_echec
                        )
                    )

                }
                EnumContextCreation.MODIFY_DOCUMENT,
                EnumContextCreation.MODIFY_DOCUMENT_FROM_DETAIL,
                EnumContextCreation.MODIFY_DOCUMENT_FROM_SEARCH_LIST-> {
                    UiDisplayerManager.showSimpleLongSnackBar(
                        router.view.context.getString(
                            R.string.edocs_modification_document_echec
                        )
                    )

                }
                else -> {}
            }
        }
    }

    /**
     * Uses the same context groups as showErrorMessageByContext; any other context opens no
     * dialog.
     */
    private fun showLoaderByContext(contextCreation: EnumContextCreation){
        HandlerUtils.runOnUiThread {
            when (contextCreation) {
                EnumContextCreation.ADD_APPENDIXE_FROM_APPENDIXE,
                EnumContextCreation.ADD_APPENDIXES_FROM_LIST,
                EnumContextCreation.ADD_APPENDIXES_FROM_DETAIL,
                EnumContextCreation.ADD_APPENDIXES_FROM_SEARCH_CATEGORIES -> {
                    val message: String = router.view.context.getString(
                        R.string.edocs_ajout_annexe_searching
                    )
                    UiDisplayerManager.showProgressDialog(message)
                }
                EnumContextCreation.ADD_DOCUMENT_FROM_LIST,
                EnumContextCreation.ADD_DOCUMENT_FROM_CATEGORIES -> {
                    UiDisplayerManager.showProgressDialog(
                        router.view.context.getString(
                            R.string.edocs_ajout_document_searching
                        )
                    )

                }
                EnumContextCreation.MODIFY_DOCUMENT_ANNEXE,
                EnumContextCreation.MODIFY_DOCUMENT_ANNEXE_FROM_CATEGORIES -> {
                    UiDisplayerManager.showProgressDialog(
                        router.view.context.getString(
                            R.string.edocs_ajout_appendixes_modify
                        )
                    )

                }

                EnumContextCreation.MODIFY_DOCUMENT,
                EnumContextCreation.MODIFY_DOCUMENT_FROM_DETAIL,
                EnumContextCreation.MODIFY_DOCUMENT_FROM_SEARCH_LIST-> {
                    UiDisplayerManager.showProgressDialog(
                        router.view.context.getString(
                            R.string.edocs_ajout_document_modify
                        )
                    )

                }
                else -> {}
            }
        }
    }

    /**
     * Used only by MODIFY_DOCUMENT_FROM_DETAIL: it downloads the modified document's content,
     * stores it, and opens the detail screen. Both callbacks hide the dialog first; a failure only
     * logs and leaves the screen as it is.
     */
    fun fetchDocumentContent(document: DocumentObject_Couchbase) {
        val downloadDocumentResponse = object : WebserviceCallbackListener {

            override fun onResponse(call: Call<*>, response: Response<*>) {
                UiDisplayerManager.hideProgressDialog()

                if (response.isSuccessful && response.body() != null) {
                    val res = response.body() as UploadDocumentResponse

                    // Without a unique id in the response, nothing is stored and no navigation
                    // happens.
                    if (res.documentUniqueId != null) {

                        EDocsDatabaseWriterManager.manageProxyResponse(res)

                        var doc =
                            EDocsDatabaseReaderManager.getDocumentById(res.documentUniqueId!!)
                        doc?.let {
                            UiDisplayerManager.showSimpleLongSnackBar(
                                router.view.context.getString(
                                    R.string.edocs_modify_document_success
                                )
                            )
                            listener.goToDetail(it)
                        }

                    }
                }
            }

            override fun onResponse() {
                super.onResponse()
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()

                Timber.d("${call.request()}")
            }
        }


        // The patient is reread from the core database by federatorId; when it is absent, no
        // download is requested.
        val patientObjectNest =
            CoreDatabaseReader.getPatientById(patientObject.federatorId)
        if (patientObjectNest != null) {
            CoreWebServiceManager.downloadDocument(
                router.view.context,
                webserviceCallbackListener = downloadDocumentResponse,
                user = User.getInstance(),
                patientObject = patientObjectNest,
                documentUniqueId = document.id,
                repositoryUniqueId = document.repositoryId
            )
        }
    }


    /**
     * The view side: validAddDoc streams submissions, instantiateAddDoc builds the form from
     * rights, updateModifyDocument swaps in a picked file, and the rest adjust the toolbar and
     * sections.
     */
    interface EDocsCreationPresenter {

        fun validAddDoc(
            file: Any,
            document: Any,
            contextCreation: EnumContextCreation
        ): Observable<Any>

        fun updateToolbar(config: Config, context: EnumContextCreation)

        fun instantiateAddDoc(
            file: Any,
            document: Any,
            contextCreation: EnumContextCreation,
            listDroit: List<ClasseWithType>
        )

        fun updateModifyDocument(file: File)

        fun manageValidationButtonText(modify: Boolean)

        fun showConfidentialLevels(show: Boolean = true)

        fun hideSectionBlockPatient()
    }

    /**
     * Navigation targets; each flow above ends by calling one of them or backFromCreation.
     */
    interface EDocsCreationListener {
        fun backFromCreation()

        fun goToListEDocs(
            patientObject: PatientObject_Couchbase,
            listIdDocument: List<String>,
            documentCode: Pair<String, String>,
            spaceMode: EnumEdocListAffichageDoc
        )

        fun goToListEDocsFromSearchList(
            patientObject: PatientObject_Couchbase,
            listIdDocument: List<String>,
            documentCode: Pair<String, String>,
            spaceMode: EnumEdocListAffichageDoc
        )

        fun goToDetail(documentToDetail: DocumentObject_Couchbase)

        fun goToAppendixes(documentToTransmit: DocumentObject_Couchbase,
                           contextCreation:EnumContextCreation)

        fun goToAppendixesFromAppendixes(documentToTransmit: DocumentObject_Couchbase)

        fun goToAppendixesFromAppendixesFromCategories(documentToTransmit: DocumentObject_Couchbase)
    }

    /**
     * Companion state is shared by every instance of this interactor and survives the screen.
     */
    companion object {
        var newDocumentUuid: String? = null
        var listIdDocumentChange = false

        /**
         * Set by the rights callback; reading it before any rights answer has arrived throws.
         */
        lateinit var listDroit: List<ClasseWithType>
    }

    /**
     * Form payload emitted by the presenter. typeCodeCode and typeCodeName become the (code, name)
     * pair used after upload, and data is the content string whose length is logged before
     * sending.
     */
    open class InfoForCreateDocument(
        var title: String,
        var classCodeName: String,
        var classCodeCode: String,
        var domainCategoryCode: String,
        var typeCodeName: String,
        var typeCodeCode: String,
        var domainSubCategorieCode: String,
        var mimeType: String,
        var data: String,
        var blockPatient: Boolean,
        var levelConfidentiality: EnumConfidentialityLevel
    )

}
