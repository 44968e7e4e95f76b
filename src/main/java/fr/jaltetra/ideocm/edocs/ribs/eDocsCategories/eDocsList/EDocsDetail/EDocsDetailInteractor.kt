/*
 * Drives the screen that shows one stored document, its viewer, its action sheet and its appendix
 * (linked document) list. didBecomeActive puts five subscriptions into one CompositeDisposable,
 * which willResignActive disposes. When opened from a notification that carries a domain and an
 * idp, it chains fetchIdentityPatient, fetchDocumentOldUuid and fetchContentDocument, whose
 * callback calls mananageShowDocumentDetail; otherwise that method runs at once from injected
 * data. mananageShowDocumentDetail copies document into mutableDoc, fills the screen, then may
 * start fetchAppendixes on a worker thread. That thread replaces mutableDoc and clears
 * isAppendixesFetchingInProgress, which the paperclip button reads.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail

import android.app.Activity

import com.google.firebase.messaging.RemoteMessage
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.DeleteDocumentResponse
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.DocumentAnnexes
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ResponseSearchOneDocument
import com.jaltetra.product.mrd.proxymobile.api.android.documents.model.UploadDocumentResponse
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ResultatRechercheProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumAjoutDocAvailable
import fr.jaltetra.ideocm.core.EnumContextActionEdocs
import fr.jaltetra.ideocm.core.EnumContextCreation
import fr.jaltetra.ideocm.core.EnumEdocListAffichageDoc
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.common.documentviewer.objects.Document
import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityWebServiceManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.managers.EDocsActionManager
import fr.jaltetra.ideocm.edocs.managers.EDocsDatabaseReaderManager
import fr.jaltetra.ideocm.edocs.managers.EDocsDatabaseWriterManager
import fr.jaltetra.ideocm.edocs.managers.EDocsDialogManager
import fr.jaltetra.ideocm.edocs.managers.EDocsManager
import fr.jaltetra.ideocm.edocs.managers.EDocsWebserviceManager
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesInteractor
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddInteractor
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationInteractor
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsListInteractor
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.NotificationsListInteractor
import fr.jaltetra.ideocm.root.managers.RootManager

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

import io.reactivex.subjects.PublishSubject

/**
 * Most named fields are injected and nullable; the code checks each one against null, against true
 * or false, or forces it with !! where it needs a value.
 */
class EDocsDetailInteractor : Interactor<EDocsDetailInteractor.EDocsDetailPresenter, EDocsDetailRouter>() {

    /**
     * Holds the subscriptions made in didBecomeActive. Once disposed in willResignActive, an
     * RxJava CompositeDisposable also disposes anything added to it later.
     */
    val disposable = CompositeDisposable()
    /**
     * Written by the fetchAppendixes worker thread and its callbacks, read by
     * manageAppendixButtonClick on the UI thread.
     */
    var isAppendixesFetchingInProgress = false

    @Inject
    lateinit var presenter: EDocsDetailPresenter

    @Inject
    lateinit var listener: EDocsDetailListener

    /**
     * Set only by mananageShowDocumentDetail; reading it earlier, from the action sheet or
     * manageSpecificRibAction, throws UninitializedPropertyAccessException.
     */
    lateinit var patientKeyDCR: String

    lateinit var webserviceCallbackListener: WebserviceCallbackListener

    /**
     * The document on screen. It starts as the injected document, and fetchAppendixes or
     * EDocsCreationListener.goToDetail can later swap it for another instance read from the
     * database.
     */
    var mutableDoc: DocumentObject_Couchbase? = null

    /**
     * Replaced by fetchContentDocument with the database copy once its content is downloaded,
     * before mananageShowDocumentDetail copies it into mutableDoc.
     */
    @Inject
    @field:Named("document")
    @JvmField
    var document: DocumentObject_Couchbase? = null

    @Inject
    @field:Named("patient_object")
    @JvmField
    var patientObject: PatientObject_Couchbase? = null

    @Inject
    @field:Named("authorize_addition")
    @JvmField
    var authorizeAddition: EnumAjoutDocAvailable? = null

    @Inject
    @field:Named("domaine_patient")
    @JvmField
    var domainePatient: String? = null

    @Inject
    @field:Named("patient_idp")
    @JvmField
    var patientIdp: String? = null

    /**
     * When this, domainePatient and patientIdp are all non-null, didBecomeActive takes the server
     * fetch path; its resourceId is the uuid of the document to fetch.
     */
    @Inject
    @field:Named("notif_object")
    @JvmField
    var notification: NotificationV3Object? = null

    /**
     * Only an explicit false shows the mime type error; null is treated like true.
     */
    @Inject
    @field:Named("authorize_mimetype")
    @JvmField
    var authorizeMimeType: Boolean? = null

    @Inject
    @field:Named("notif_open")
    @JvmField
    var notifOpen: Boolean? = null

    /**
     * Read once when the instance is built; later config changes are not seen by
     * isAppendixesAuthorized.
     */
    val config: Config = ConfigManager.getConfig()

    init {
        // Puts a new subject into the shared manager before didBecomeActive subscribes to it.
        // Subscribers of the previous subject get nothing that is emitted on the new one.
        BottomSheetManager.bottomSheetItemListener = PublishSubject.create()
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        this.disposable.addAll(
                PushNotificationsUtils.ribCreationChecker.subscribe {
                    // The pair holds a callback and a notification. A notification for another
                    // document, for example resourceId "B" while uuid is "A", pops back to the
                    // main eDocs screen and lets the callback attach its screen. A notification
                    // for the shown document is ignored.
                    if ((it?.second as NotificationV3Object?)?.resourceId != document?.uuid.toString()) {
                        EDocsManager.depopToMainEdocRib(router.screenStack)
                        (it.first as PushNotificationsUtils.CreationCheckerCallback).specificAttachAction(it.second as NotificationV3Object)
                    }
                },
                PushNotificationsUtils.ribDetailChecker.subscribe {
                    // The triple holds a callback, the RemoteMessage and the notification; the
                    // message is shown only when it concerns a document other than this one.
                    if ((it?.third as NotificationV3Object?)?.resourceId != document?.uuid.toString()) {
                        (it.first as PushNotificationsUtils.DetailCheckerCallback).showNotification(it.second as RemoteMessage)
                    }
                },
                RootManager.onBackPressed.subscribe { it.defaultBackPressManagement() },
                BottomSheetManager.bottomSheetItemListener.subscribe {
                    // Both onCantProcess and the shared manager read this local, so the fallback
                    // below takes effect for both.
                    var patient = patientObject

                    // Only onCantProcess acts. When the shared manager hands an action back and
                    // the patient is valid, it runs here in the MODIFY_DOCUMENT_FROM_DETAIL
                    // context.
                    val actionListener = object : CoreInterfaces.ActionHandler {
                        override fun onFailure(extra: Any?) {}

                        override fun onSuccess(extra: Any?) {}

                        override fun onCantProcess(isPatientOk: Boolean) {
                            if (isPatientOk)
                                manageSpecificRibAction(it.first as String, patient!!, mutableDoc, EnumContextCreation.MODIFY_DOCUMENT_FROM_DETAIL)
                        }
                    }

                    // Falls back to the patient loaded from a notification
                    if ((it.first != EDocsActionManager.Actions.optionAddDocument.name &&
                                    it.first != EDocsActionManager.Actions.optionAddPictureGallery.name &&
                                    it.first != EDocsActionManager.Actions.optionAddDocumentPicture.name ||
                                    it.second !is Pair<*, *>) &&
                            patient == null &&
                            patientFromNotification != null)
                        // && binds tighter than ||, so the fallback is skipped only for the three
                        // add actions when their payload is a Pair. For example,
                        // optionDeleteDocument with a null patientObject takes the notification
                        // patient.
                        patient = patientFromNotification

                    // Runs in the ADD_APPENDIXES_FROM_DETAIL context. patient must be
                    // non-null here or the !! throws.
                    EDocsActionManager.manageAction(router.view.context, it.first as String,
                            EDocsActionManager.ActionData(router, router.view, EnumContextActionEdocs.EDOCS_DETAIL, this, patient!!,
                                    patientKeyDCR, mutableDoc, EnumContextCreation.ADD_APPENDIXES_FROM_DETAIL), actionListener)
                },
                ToolbarManager.toolbarButtonsListener.subscribe { manageMenuButtonClick(it) }
        )

        when {
            // A single missing value is enough to show the injected document without any request.
            domainePatient == null || patientIdp == null || notification == null -> mananageShowDocumentDetail()
            else ->
                fetchIdentityPatient(patientIdp!!, object : FetchDocumentDetailCallback {
                    // Runs after fetchContentDocument has stored the downloaded content and
                    // reloaded document, so the detail is built from the fresh copy.
                    override fun onFetchedDocument() {
                        mananageShowDocumentDetail()
                    }
                })
        }
    }

    interface EDocsDetailPresenter {
        fun showToolbar(config: Config, currentDocument: DocumentObject_Couchbase)
        fun showOption(documentObject: DocumentObject_Couchbase)
        fun showErrorMimeType(show: Boolean)
        fun showBottomSheetOptions(document: DocumentObject_Couchbase, isAjoutDocAvailable: Boolean, hasCreationRight: Boolean, isPro: Boolean)
        fun showFetchingInfo()
        /**
         * Receives null when mutableDoc or its appendixesIdList is null.
         */
        fun showFetchingDoneInfo(appendixesNb: Int?)
    }

    /**
     * Called only by fetchContentDocument after a successful download with a body.
     */
    interface FetchDocumentDetailCallback {
        fun onFetchedDocument()
    }

    interface EDocsDetailListener {
        fun goToDetail(document: DocumentObject_Couchbase, patientObject: PatientObject_Couchbase, notification: NotificationV3Object?, isFromNotif : Boolean)
        fun goToList(id: String, typeCode: Pair<String, String>)
        fun goToCategories()
        fun goToListFromDetail(patientObject: PatientObject_Couchbase, listIdDocuments: List<String>, typeCode: Pair<String, String>, contextAffichageDoc: EnumEdocListAffichageDoc)
        fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener)
        fun detachSearchEngine()
        fun backNotif()
    }

    fun mananageShowDocumentDetail() {
        // On the notification path document was reassigned by fetchContentDocument, so this picks
        // up the downloaded copy.
        mutableDoc = document

        if (this.notification != null && notifOpen == true) {
            // Shared flag left for the notifications list; set only when both notification is
            // present and notifOpen is exactly true.
            NotificationsListInteractor.backFromNotificationDetail = true
        }

        // substringAfter keeps the text after the first "@", so "abc@xyz" gives "xyz"; without an
        // "@" it returns the whole id, and a null id gives "".
        patientKeyDCR = EDocsManager.getPatientIdByDomain(patientObject?.federatorId?.substringAfter("@")
                ?: "", WebserviceDomain.IDEODCR)

        // With no document nothing is displayed, but the appendix fetch below still runs.
        mutableDoc?.let {

            presenter.showToolbar(config, it)

            if (authorizeMimeType == false)
                presenter.showErrorMimeType(true)
            else {
                // A null mimeType always fails this check. Null content fails only for non-DICOM
                // types, so a DICOM document with null content still reaches the viewer.
                if ((it.content == null || it.mimeType == null) && it.mimeType != "application/dicom") {
                    UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.the_document_could_not_be_downloaded))
                    router.screenStack.popScreen()
                    // Returning here also skips the appendix fetch at the end of the method.
                    return
                }
                // The subtitle joins the sent_by text, the author name, the_transition text and
                // the formatted creation date, separated by spaces.
                router.attachDocumentViewer(DocumentViewerInput(Document(it.title, it.content, it.mimeType, it.id, true), it.title,
                        router.view.context.getString(R.string.sent_by) + " " + it.authorName + " " + router.view.context.getString(R.string.the_transition)
                                + " " + DateUtil.getSimpleStringDate(it.creationDate), EDocsManager.ToolbarsId.eDocsDetail.name,
                        ConfigManager.getConfig().features.eDoc.toolbars))
            }

            // Shared list reset so it holds only this document's type name, or stays empty when
            // that name is null.
            EDocsAddInteractor.availableRepository.clear()
            it.typeCodeName?.let { typeCodeName ->
                EDocsAddInteractor.availableRepository.add(typeCodeName)
            }

            selectOptionsRibs(it)
        }

        if (isAppendixesAuthorized())
            fetchAppendixes()
    }

    /**
     * A missing setting counts as not authorized.
     */
    private fun isAppendixesAuthorized() =
            config.features.eDoc.authorizedLinkedDocument ?: false

    /**
     * Runs on a background thread. The flag set here is cleared by either callback, or at once when
     * no request is sent, and while it is set the paperclip only reports that fetching is in progress.
     */
    private fun fetchAppendixes() {
        thread {
            // Set inside the thread, so a paperclip tap right after the thread starts can still
            // see false.
            isAppendixesFetchingInProgress = true
            // A document just modified from its detail (its new id, set only in that context)
            // replaces the shown one and the id is consumed. If it is not in the database, the
            // thread stops without sending a request and the id stays set.
            if (mutableDoc?.uuid != EDocsCreationInteractor.newDocumentUuid && EDocsCreationInteractor.newDocumentUuid != null) {
                mutableDoc = EDocsDatabaseReaderManager.getDocumentById(EDocsCreationInteractor.newDocumentUuid!!)
                        ?: run {
                            isAppendixesFetchingInProgress = false
                            return@thread
                        }
                // Cleared only after the new document was found.
                EDocsCreationInteractor.newDocumentUuid = null
            }
            // Local listener; it shadows the webserviceCallbackListener field.
            val webserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    isAppendixesFetchingInProgress = false
                    mutableDoc?.let {
                        if (it.id != null && response.body() != null) {
                            // The response is stored, then the document is re-read so
                            // appendixesIdList matches the stored annexes. This is skipped when
                            // the document has no id or the response has no body.
                            EDocsDatabaseWriterManager.manageProxyResponse(it.id!!, response.body() as DocumentAnnexes)
                            mutableDoc = EDocsDatabaseReaderManager.getDocumentById(it.id!!)
                        }
                    }
                    // The count is taken after any reread, so it reflects the stored annexes when
                    // a body came back.
                    presenter.showFetchingDoneInfo(mutableDoc?.appendixesIdList?.size)
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    isAppendixesFetchingInProgress = false
                    presenter.showFetchingDoneInfo(mutableDoc?.appendixesIdList?.size)
                    Timber.d(" onfailure : $call")
                }
            }

            // A request is sent only when the document has a patientId and that contact is in the
            // database; the early return leaves clearing the flag to the callbacks.
            mutableDoc?.let {
                if(it.patientId != null) {
                    val patient = EDocsDatabaseReaderManager.getContactPatientById(it.patientId!!)
                    patient?.let { contact ->
                        EDocsWebserviceManager.fetchDocumentAppendixes(router.view.context, webserviceCallbackListener, it, contact)
                        return@thread
                    }
                }
            }
            // Reached when no request was sent, so nothing else would clear the flag.
            isAppendixesFetchingInProgress = false
        }
    }

    /**
     * Second step of the notification chain. The progress dialog shown by fetchIdentityPatient
     * stays up until an error path here or fetchContentDocument hides it. federatorId arrives as
     * "domain;idp".
     */
    fun fetchDocumentOldUuid(domainePatient: String, patientIdp: String, documentUuid: String, federatorId: String, fetchDocumentDetailCallback: FetchDocumentDetailCallback) {
        val webserviceCallbackListener: WebserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                when {
                    response.isSuccessful -> {
                        val body = response.body()
                        if (body != null) {
                            val document = (body as ResponseSearchOneDocument).document

                            // The server answered without a document: the dialog is hidden and the
                            // screen returns through backNotif.
                            if (document == null) {
                                UiDisplayerManager.hideProgressDialog()
                                UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.file_fetching_error_from_notif))
                                listener.backNotif()
                                return
                            }

                            // Stored first because the patient and the document are then read back
                            // from the database, not from the response.
                            EDocsDatabaseWriterManager.manageProxyResponse(document, federatorId)

                            val pObj = CoreDatabaseReader.getPatientById(federatorId)
                            // Kept in the shared companion field for the action sheet fallback in
                            // didBecomeActive.
                            patientFromNotification = EDocsDatabaseReaderManager.getContactPatientById(federatorId)

                            val currentDoc = document.uniqueId?.let { EDocsDatabaseReaderManager.getDocumentById(it) }
                            // Only authorized mime types are downloaded. Otherwise the callback is
                            // never called, so mananageShowDocumentDetail does not run on this
                            // path.
                            if (EDocsManager.isAuthorizedMimeType(currentDoc!!.mimeType!!))
                                fetchContentDocument(pObj!!, currentDoc, fetchDocumentDetailCallback)
                            else {
                                presenter.showErrorMimeType(true)
                                UiDisplayerManager.hideProgressDialog()
                            }
                        }
                    }
                    else -> {
                        UiDisplayerManager.hideProgressDialog()
                        Timber.d("${response.raw()}")
                    }
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                listener.backNotif()
                Timber.d(" onfailure : $call")
            }
        }

        EDocsWebserviceManager.fetchOneDocumentByWs(router.view.context, webserviceCallbackListener, domainePatient, patientIdp, documentUuid)
    }

    /**
     * First step of the notification chain: shows the progress dialog, resolves the patient
     * identity, then calls fetchDocumentOldUuid.
     */
    private fun fetchIdentityPatient(patientIdp: String, fetchDocumentDetailCallback: FetchDocumentDetailCallback) {
        val webserviceCallbackListener: WebserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                when {
                    response.isSuccessful -> {
                        val body = response.body()
                        if (body != null) {

                            // An empty patient list stops the chain with a message and no
                            // backNotif; a null list is not empty here and goes on.
                            if ((body as ResultatRechercheProxy).patients?.isEmpty() == true) {
                                UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.edocs_identity_empty_list))
                                UiDisplayerManager.hideProgressDialog()
                                return
                            }
                            // Only the first patient returned is used.
                            val patientProxy = body.patients?.get(0)?.patient
                            if (patientProxy != null)
                                EDocsDatabaseWriterManager.manageProxyResponse(patientProxy)
                            // The federator key is built as "domain;idp", for example cleDomaine
                            // "D" and idp "42" give "D;42".
                            fetchDocumentOldUuid(
                                    domainePatient!!,
                                    this@EDocsDetailInteractor.patientIdp!!,
                                    notification!!.resourceId!!,
                                    "${(patientProxy)?.cleFederatrice?.cleDomaine};${(patientProxy)?.cleFederatrice?.idp}", fetchDocumentDetailCallback)
                        }
                    }
                    else -> {
                        UiDisplayerManager.hideProgressDialog()
                        Timber.d("${response.raw()}")
                    }
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                listener.backNotif()
                Timber.d(" onfailure : $call")
            }
        }

        UiDisplayerManager.showProgressDialog(router.view.context.getString(R.string.fetching_document))

        // The identity key uses the same "domain;idp" form, from the injected domain and idp.
        IdentityWebServiceManager.fetchPatientIdentity(router.view.context, webserviceCallbackListener, "$domainePatient;$patientIdp")
    }

    /**
     * Last step of the notification chain. Any response hides the dialog; a successful one with a
     * body stores the content, reloads document and calls the callback. Any other response is only
     * logged.
     */
    fun fetchContentDocument(patientObject: PatientObject_Couchbase, documentObject: DocumentObject_Couchbase, fetchDocumentDetailCallback: FetchDocumentDetailCallback) {
        val webserviceCallbackListener: WebserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                UiDisplayerManager.hideProgressDialog()
                when {
                    response.isSuccessful -> {
                        val body = response.body()
                        if (body != null) {
                            val uploadResponse = body as UploadDocumentResponse
                            EDocsDatabaseWriterManager.manageProxyResponse(uploadResponse)
                            // The id comes from the document passed in, which fetchDocumentOldUuid
                            // read from the database.
                            document = EDocsDatabaseReaderManager.getDocumentById(documentObject.id!!)
                            fetchDocumentDetailCallback.onFetchedDocument()
                        }
                    }
                    else -> Timber.d("${response.raw()}")
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                listener.backNotif()
                Timber.d(" onfailure : $call")
            }
        }
        CoreWebServiceManager.downloadDocument(
                router.view.context, webserviceCallbackListener, User.getInstance(), patientObject, documentObject.id, documentObject.repositoryId)
    }

    /**
     * Adding is allowed when the injected flag is TRUE or the user's write rights include this
     * document's type code; the creation right is computed separately from the same user rights.
     */
    fun selectOptionsRibs(documentObject: DocumentObject_Couchbase) {
            presenter.showBottomSheetOptions(documentObject,
                    authorizeAddition == EnumAjoutDocAvailable.TRUE
                            || EDocsManager.getWriteRightsFromWsResponse(EDocsCategoriesInteractor.userRight).contains(documentObject.typeCodeCode),
                    EDocsManager.hasRightToCreateIntoEdoc(EDocsCategoriesInteractor.userRight), User.getInstance().isPro())
    }

    override fun willResignActive() {
        super.willResignActive()
        // Clears the shared actions list so a later menu tap finds no stale actions.
        EDocsDetailView.actionsListDetailEdocs = null
        disposable.dispose()
    }

    /**
     * Receives results from the creation screen attached by manageSpecificRibAction for
     * optionModifyDocument.
     */
    inner class EDocsCreationListener : EDocsCreationInteractor.EDocsCreationListener {
        override fun goToAppendixes(document: DocumentObject_Couchbase, contextCreation: EnumContextCreation) {
            router.detachEDocsCreation()
            // A result with the same type code as the injected document sets the shared
            // listIdDocumentChange flag; the injected document must be non-null here.
            if (document.typeCodeCode == this@EDocsDetailInteractor.document!!.typeCodeCode) {
                EDocsCreationInteractor.listIdDocumentChange = true
            }
            showAppendixesList(document)
        }

        override fun goToDetail(document: DocumentObject_Couchbase) {
            // Updated before navigation so this interactor's state matches the document passed on.
            mutableDoc = document
            router.detachEDocsCreation()
            listener.goToDetail(document, patientObject!!, null, false)
        }

        override fun goToListEDocs(patientObject: PatientObject_Couchbase, listIdDocuments: List<String>, typeCode: Pair<String, String>, contextAffichageDoc: EnumEdocListAffichageDoc) {
            router.detachEDocsCreation()
            listener.goToListFromDetail(patientObject, listIdDocuments, typeCode, contextAffichageDoc)
        }

        override fun backFromCreation() {
            router.detachEDocsCreation()
        }

        override fun goToListEDocsFromSearchList(patientObject: PatientObject_Couchbase, listIdDocuments: List<String>, typeCode: Pair<String, String>, contextAffichageDoc: EnumEdocListAffichageDoc) {

        }

        override fun goToAppendixesFromAppendixes(document: DocumentObject_Couchbase) {
        }

        override fun goToAppendixesFromAppendixesFromCategories(document: DocumentObject_Couchbase) {
        }
    }

    /**
     * Receives results from the appendix list that showAppendixesList and goToList attach.
     */
    inner class EDocsListListener : EDocsListInteractor.EDocsListListener {
        override fun showAppendixes(document: DocumentObject_Couchbase) {
            router.detachEDocsCreation()
            router.detachEDocsCreation()
            UiDisplayerManager.hideProgressDialog()
            UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.edocs_ajout_appendixe_success))
            showAppendixesList(document)
        }

        override fun goToCategories() {
        }

        /**
         * Reads the injected document back from the database and, if it, its id, its appendix
         * list, its type code and the contact are all present, attaches the appendix list for it.
         */
        override fun goToList(patientObject: PatientObject_Couchbase, listIdDocuments: List<String>, typeCode: Pair<String, String>, contextAffichageDoc: EnumEdocListAffichageDoc) {
            router.detachEDocsCreation()
            if (document == null || document!!.id == null) return
            val docFromDb = EDocsDatabaseReaderManager.getDocumentById(document!!.id!!)
            var label = router.view.resources.getString(R.string.edocs_appendix)
            // The label uses mutableDoc's count: 1 or fewer appendixes gives edocs_appendix, 2 or
            // more gives edocs_appendixes.
            if (mutableDoc?.appendixesIdList?.size ?: 0 > 1) {
                label = router.view.resources.getString(R.string.edocs_appendixes)
            }
            val title = "$label : ${mutableDoc?.title}"
            if (mutableDoc?.patientId != null) {
                val patient = EDocsDatabaseReaderManager.getContactPatientById(mutableDoc?.patientId!!)
                if (docFromDb != null && mutableDoc?.id != null && docFromDb.appendixesIdList != null && docFromDb.typeCodeCode != null && patient != null) {
                    // Both shared scroll positions are reset so the new list opens at the top.
                    EDocsListInteractor.positionScrollListModeEdocs = 0
                    EDocsListInteractor.positionScrollVignetteModeEdocs = 0
                    // A null authorizeAddition is passed on as TRUE.
                    router.attachAppendixList(docFromDb.appendixesIdList!!, Pair(docFromDb.typeCodeCode!!, title), patient, authorizeAddition
                        ?: EnumAjoutDocAvailable.TRUE, mutableDoc?.id as Any)
                }
            }
        }

        override fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            listener.attachSearchEngine(searchEngineBehaviourListener)
        }

        override fun detachSearchEngine() {
            listener.detachSearchEngine()
        }

        override fun goToListFromSearchEngineList(patientObject: PatientObject_Couchbase, listIdDocuments: List<String>, typeCode: Pair<String, String>, contextAffichageDoc: EnumEdocListAffichageDoc) {

        }
    }

    companion object {

        /**
         * Shared by all instances: set by fetchDocumentOldUuid, read by the action sheet fallback,
         * and never cleared here.
         */
        var patientFromNotification : PatientObject_Couchbase? = null
    }

    private fun manageMenuButtonClick(item: String) {
        (router.view.context as Activity).runOnUiThread {
            // The paperclip matches any id that contains its name; the menu needs an exact match.
            if (item.contains(ToolbarManager.BUTTON_ID.btnPaperClip.name)) {
                manageAppendixButtonClick()
            }
            if (item == ToolbarManager.BUTTON_ID.btnMenu.name) {
                // A null or empty actions list shows no sheet.
                EDocsDetailView.actionsListDetailEdocs?.run {
                    if (isNotEmpty())
                        BottomSheetManager.showBottomSheetWithActions(router.view.context, EDocsDetailView.actionsListDetailEdocs)
                }
            }
        }
    }

    private fun manageAppendixButtonClick() {
        when {
            // While fetchAppendixes is running, only an info message is shown, so the list is not
            // built from annexes that are still loading.
            isAppendixesFetchingInProgress -> presenter.showFetchingInfo()
            else -> mutableDoc?.let {
                showAppendixesList(it)
            }
        }
    }

    /**
     * Deletion starts only on accept; decline and cancel do nothing.
     */
    fun deleteDocumentDialog(document: DocumentObject_Couchbase) {
        val dialogAnswerListenner = object : UiDisplayerManager.DialogAnswerListener {
            override fun OnDecline(action: Int) {}
            override fun OnAccept(action: Int) {
                deleteDocument(document)
            }
        }
        UiDisplayerManager.showDialog(EDocsDialogManager.getDeleteDocumentDialog(router.view.context, dialogAnswerListenner, cancelable = true))
    }

    fun deleteDocument(document: DocumentObject_Couchbase) {
        // The whole sequence runs on a new thread, including the progress dialog call and the
        // database lookup.
        thread {
            UiDisplayerManager.showProgressDialog(router.view.context.getString(R.string.edocs_dialog_delete_document))

            if (this@EDocsDetailInteractor.patientObject == null)
                // A missing patient is looked up by the document's patientId, or by "" when that
                // id is null.
                this@EDocsDetailInteractor.patientObject = EDocsDatabaseReaderManager.getContactPatientById(document.patientId ?: "")

            val webserviceCallbackListener: WebserviceCallbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val del = response.body() as? DeleteDocumentResponse
                    // A null body or a null isSuccess counts as failure.
                    if (del?.isSuccess == true) {
                        EDocsDatabaseWriterManager.manageProxyResponseDelete(document)
                        // The local copy is removed first, then the list is opened with the
                        // deleted id and its type code and name.
                        listener.goToList(document.id!!, Pair(document.typeCodeCode!!, document.typeCodeName!!))
                        UiDisplayerManager.showSimpleShortSnackBar(router.view.context.resources.getString(R.string.edocs_dialog_delete_document_sucess))

                    } else {
                        UiDisplayerManager.showSimpleShortSnackBar(router.view.context.resources.getString(R.string.error_please_try_later))
                    }
                    UiDisplayerManager.hideProgressDialog()
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.showSimpleShortSnackBar(router.view.context.resources.getString(R.string.error_please_try_later))
                    UiDisplayerManager.hideProgressDialog()
                }
            }

            EDocsWebserviceManager.deleteDocumentWS(router.view.context, webserviceCallbackListener, User.getInstance(), patientObject, document)
        }
    }

    /**
     * Handles four action names; any other value, including null, does nothing. The document must
     * be non-null for all four, and the patient and creation context for optionModifyDocument.
     */
    internal fun manageSpecificRibAction(action: String?, clickedPatientObject: PatientObject_Couchbase?, clickedDocumentObject: DocumentObject_Couchbase?, creation: EnumContextCreation?) {
        when (action) {
            EDocsActionManager.Actions.optionDocumentInformations.name -> {
                router.attachEDocsInformation(clickedDocumentObject!!)
            }

            EDocsActionManager.Actions.optionAddDocumentAnnex.name -> {
                presenter.showOption(clickedDocumentObject!!)
            }

            EDocsActionManager.Actions.optionDeleteDocument.name -> {
                deleteDocumentDialog(clickedDocumentObject!!)
            }

            EDocsActionManager.Actions.optionModifyDocument.name -> {
                // Opens the creation screen in the given context with an empty first argument and
                // the DCR patient key.
                router.attachEdocsCreation("", clickedPatientObject!!, patientKeyDCR, creation!!, clickedDocumentObject!!)
            }
        }
    }

    /**
     * With one appendix the title reads "edocs_appendix : <title>", with two or more it uses
     * edocs_appendixes; a null or empty list shows edocs_no_appendix instead. The document's
     * patientId and type code, and its contact in the database, must be present.
     */
    private fun showAppendixesList(document: DocumentObject_Couchbase) {
        if (document.appendixesIdList != null && document.appendixesIdList!!.isNotEmpty()) {
            var label = router.view.resources.getString(R.string.edocs_appendix)
            if (document.appendixesIdList!!.size > 1) {
                label = router.view.resources.getString(R.string.edocs_appendixes)
            }
            val title = "$label : ${document.title}"
            val contact = EDocsDatabaseReaderManager.getContactPatientById(document.patientId!!)
            EDocsListInteractor.positionScrollListModeEdocs = 0
            EDocsListInteractor.positionScrollVignetteModeEdocs = 0
            // A null authorizeAddition is passed on as TRUE, and the document id is passed on as
            // given.
            router.attachAppendixList(document.appendixesIdList!!, Pair(document.typeCodeCode!!, title), contact!!, authorizeAddition
                    ?: EnumAjoutDocAvailable.TRUE, document.id as Any)
        } else UiDisplayerManager.showSimpleLongSnackBar(router.view.resources.getString(R.string.edocs_no_appendix))
    }
}
