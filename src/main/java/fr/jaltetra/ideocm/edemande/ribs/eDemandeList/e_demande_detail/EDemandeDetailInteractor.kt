/*
 * Drives the detail screen of a single e-demande request, identified by the injected
 * inputRequestId. On activation it subscribes to back-press, presenter, bottom-sheet, toolbar and
 * keyboard streams. It then shows the locally stored request and fetches a fresh copy, or, when a
 * professional was just picked in the ODS search, posts that assignment first. User actions go to
 * EDemandeActionManager first; only those it reports it cannot process reach
 * manageSpecificRibAction, which dispatches to the attachment, question, status and assignment
 * flows. Webservice callbacks write server data through EDemandeDatabaseWriterManager, then
 * re-read the local store and push the result to the presenter, so the store stays the source the
 * screen is built from.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail

import android.app.Activity
import android.content.Context
import android.util.Base64

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeMotifResponse
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.Constant
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.common.documentviewer.objects.Document
import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.managers.SystemInteractionManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.IdUtil.Companion.getTypeByContactId
import fr.jaltetra.ideocm.core.utils.IdUtil.ID_TYPES
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import fr.jaltetra.ideocm.edemande.database.objects.AttachmentObject_Couchbase
import fr.jaltetra.ideocm.edemande.database.objects.MotiveObject_Couchbase
import fr.jaltetra.ideocm.edemande.database.objects.QuestionObject_Couchbase
import fr.jaltetra.ideocm.edemande.database.objects.RequestObject
import fr.jaltetra.ideocm.edemande.database.objects.RequestObject_Couchbase
import fr.jaltetra.ideocm.edemande.database.objects.ResponseObject_Couchbase
import fr.jaltetra.ideocm.edemande.managers.EDemandeActionManager
import fr.jaltetra.ideocm.edemande.managers.EDemandeDatabaseReaderManager
import fr.jaltetra.ideocm.edemande.managers.EDemandeDatabaseWriterManager
import fr.jaltetra.ideocm.edemande.managers.EDemandeManager
import fr.jaltetra.ideocm.edemande.managers.EDemandeManager.Status
import fr.jaltetra.ideocm.edemande.managers.EDemandeWebserviceManager
import fr.jaltetra.ideocm.edemande.`object`.EdemandeCreationInput
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListRouter
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_answer.EDemandeAnswerInteractor
import fr.jaltetra.ideocm.root.managers.RootManager

import java.io.File
import java.time.OffsetDateTime

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

import io.reactivex.subjects.PublishSubject

/**
 * Shared state is questionAnswerList, rebuilt from the store on each initQuestionAnswerView call,
 * and the companion assignedPersonIdSelected, which carries an ODS selection back into
 * didBecomeActive.
 */
class EDemandeDetailInteractor: Interactor<EDemandeDetailInteractor.EDemandeDetailPresenter, EDemandeDetailRouter>() {

    /**
     * Because this field lives in the companion, every instance shares it. A selection written in
     * manageOds before this RIB is reattached is still there when didBecomeActive runs again.
     */
    companion object{
        /**
         * Holds the nationalId of the professional chosen in the ODS search, or null when no
         * assignment is pending; didBecomeActive resets it to null once it has used it.
         */
        var assignedPersonIdSelected: String? = null
    }

    //region properties
    var questionAnswerList: MutableList<Pair<QuestionObject_Couchbase, List<ResponseObject_Couchbase>>> = mutableListOf()

    /**
     * Receives every display call and supplies actionsListener and attachmentNb.
     */
    @Inject
    lateinit var presenter : EDemandeDetailPresenter

    /**
     * Key for every local read and webservice call in this class, so every flow works on this one
     * request.
     */
    @Inject @Named("id_request")
    lateinit var inputRequestId: String

    /**
     * Used only to attach the creation RIB when the user chooses to modify the request.
     */
    @Inject
    lateinit var edemandeListRouting: EDemandeListRouter.EdemandeListRootingInterface

    /**
     * Used on activation to hide the navigation bar while this screen is shown.
     */
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Collects the subscriptions made in didBecomeActive. RxJava's clear() disposes them but
     * leaves the container usable, so the next activation can add new ones.
     */
    var actionsDisposable = CompositeDisposable()

    //endregion

    //region override
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        // The base call must come first so the RIB lifecycle is set up before any subscription or
        // router access.
        super.didBecomeActive(savedInstanceState)

        // The navigation bar and floating button are hidden for the whole time this detail screen
        // is active.
        rootInteraction.hideNavBar()
        UiDisplayerManager.hideFloatingButton()

        // Subscriptions are registered again on every activation and dropped in willResignActive,
        // so events are handled only while this RIB is active. The last subscription casts the
        // view context to MainActivity, so the view must be hosted by that activity or the cast
        // throws.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { backPressManager ->
                backPressManager.defaultBackPressManagement()
            },
            presenter.actionsListener.subscribe{ actionEvent->
                manageActions(actionEvent.first.name, actionEvent.second)
            },
            BottomSheetManager.bottomSheetItemListener.subscribe { actionEvent->
                manageBottomSheetClick(actionEvent.first as String)
            },
            ToolbarManager.toolbarButtonsListener.subscribe{action ->
                manageToolbarActions(action)
            },
            (router.view.context as MainActivity).toggleKeyBoardListener.subscribe{keyBoardDisplayed ->
                if(keyBoardDisplayed){
                    // Keeps the question input in view when the soft keyboard opens and shrinks
                    // the visible area.
                    presenter.scrollViewToBottom()
                }
            }
        )

        // Titles are set to upper case through the presenter's default argument of true.
        presenter.setAllTitleToUpperCase()
        // Read from the local store; null if the request was never stored, and every later step
        // copes with that.
        val cbRequest = EDemandeDatabaseReaderManager.getRequestById(inputRequestId)
        // A request in the REJECTED or FINISHED state gets no toolbar buttons, so the action menu
        // cannot be opened for a closed request.
        if(cbRequest?.state == Status.REJECTED.name || cbRequest?.state == Status.FINISHED.name){
            ToolbarManager.hideAllButtons()
        }

        // Copied to a local val so the null check smart-casts; the companion var itself cannot be
        // smart-cast.
        val personId: String? = assignedPersonIdSelected

        // No pending assignment. Show local data at once, then refresh from the server. The flag
        // returned by showRequestData is passed on so a request with answers or attachments
        // missing locally gets a full fetch instead of one based on its update date.
        if(personId == null){
            val hasAnswerNotSeen = showRequestData(cbRequest)
            if(cbRequest != null){
                fetchEDemandeDetail(cbRequest, hasAnswerNotSeen)
            }
        }else if(cbRequest != null){
            cbRequest.assignedPersonId = personId
            // Reset before the call so that a later activation does not send the same assignment
            // again.
            assignedPersonIdSelected = null
            updateRequestByWs(cbRequest)
        }
    }

    /**
     * Clearing here stops the streams from reaching this interactor while another RIB is on top or
     * after it is detached.
     */
    override fun willResignActive() {
        super.willResignActive()
        // Uses clear() rather than dispose(), so the same CompositeDisposable can be filled again
        // on the next activation.
        actionsDisposable.clear()
    }

    //endregion

    //region Functions
    private fun checkAndManageUnknownPatient(
        authorId: String?,
        unknownPersonList: MutableList<String>
    ){
        // Only ids of patient type are looked up. Those absent from the local person store are
        // collected, so initQuestionAnswerView can fetch them. A null id is never added, and the
        // same author met in several messages is added once per message.
        if(getTypeByContactId(authorId) == ID_TYPES.PATIENT){
            val personCb = CoreDatabaseReader.getPersonById(authorId)
            if(personCb == null && authorId != null){
                unknownPersonList.add(authorId)
            }
        }
    }

    /**
     * Same check as for patients, but for ids of professional type. The lookup also goes through
     * getPersonById.
     */
    private fun checkAndManageUnknownPro(
        authorId: String?,
        unknownProList: MutableList<String>
    ){
        if(getTypeByContactId(authorId) == ID_TYPES.PRO){
            val proCb = CoreDatabaseReader.getPersonById(authorId)
            if(proCb == null && authorId != null){
                unknownProList.add(authorId)
            }
        }
    }

    /**
     * Compares the presenter's current count with the configured maximum. With a maximum of 5,
     * five shown attachments disable the add button and four enable it.
     */
    private fun checkAttachmentLimitNb(){
        if(presenter.attachmentNb >= ConfigManager.config.features.eDemande.attachmentMaxNb){
            presenter.enableAddAttachmentButton(false)
        }else{
            presenter.enableAddAttachmentButton(true)
        }
    }

    /**
     * Finds the id of an attachment that the server returned but the local store does not yet
     * hold. For a server list [a1, a2, a3] and local ids [a1, a2] it returns a3. It returns null
     * when no such id exists. Called from addAttachmentFile before anything is written, so the new
     * upload is the one missing locally.
     */
    fun getNewIdAttachment(inputRequestId: String, retourWS: DemandeProxy): String?{
        val newPossibleIdAttachment: MutableList<String> = mutableListOf()
        val allRecipientId: MutableList<String> = mutableListOf()

        retourWS.attachments?.forEach{attachmentDetailProxy->
            attachmentDetailProxy.attachmentId?.let { newPossibleIdAttachment.add(it) }
        }

        EDemandeDatabaseReaderManager.getAllAttachmentByIdRequest(inputRequestId).forEach{
            // Every stored attachment of this request must have a non-null id, or the !! throws.
            allRecipientId.add(it.id!!)
        }

        newPossibleIdAttachment.forEach{
            if(!allRecipientId.contains(it)){
                // Returns only the first unknown id, in server order, even if several are missing
                // locally.
                return it
            }
        }

        return null
    }

    /**
     * The handler object is built before the local val data below is declared. Inside
     * onCantProcess, data therefore still refers to this function's parameter, and the original
     * event payload reaches manageSpecificRibAction.
     */
    private fun manageActions(actionId: String, data: Any?){
        val actionHandler = object : CoreInterfaces.ActionHandler {
            override fun onSuccess(responseData: Any?) {

            }

            override fun onFailure(responseData: Any?) {
            }

            // Only actions the shared manager reports it cannot process fall through to this
            // screen's own handling.
            override fun onCantProcess(cannotProcess: Boolean) {
                if(cannotProcess){
                    manageSpecificRibAction(actionId, data)
                }
            }
        }

        // The shared manager receives a fresh ActionData, not the event payload.
        val data = EDemandeActionManager.ActionData()
        EDemandeActionManager.manageAction(router.view.context, actionId, data, actionHandler)
    }

    /**
     * Lets the user pick a file from storage, filtered by the MIME types configured for the
     * Edemande module, and uploads it if it is within the size limit.
     */
    private fun manageAddDocument(){
        val fileResponseListener = object : SystemInteractionManager.FileResponseListener{
            override fun OnRetrieved(file: File?){
                file?.let {
                    // let runs on the nullable result whatever its value, so the null check inside
                    // lets every file through when no limit is configured. With a limit of 5000000
                    // bytes, a 6000000-byte file shows the snackbar and is not sent.
                    EDemandeManager.getMaxFileUploadSize().let{maxFileUploadSize ->
                        if(maxFileUploadSize != null && file.length() > maxFileUploadSize.toInt()){
                            val maxSizeAchievedText = router.view.resources.getString(R.string.edemande_max_file_size_reached)
                            UiDisplayerManager.showSimpleShortSnackBar(maxSizeAchievedText)
                        }else{
                            // Uploads to the request shown by this interactor.
                            addAttachmentFile(inputRequestId, it)
                        }
                    }
                }
            }

            // Cancel and oversize callbacks keep the interface's default behaviour.
            override fun onCancel() {
                super.onCancel()
            }

            override fun onFileSizeTooBig(){
                super.onFileSizeTooBig()
            }
        }
        // The Activity cast requires the view to be hosted by an Activity context.
        SystemInteractionManager.getFileInStorageRequest(
            router.view.context as Activity,
            fileResponseListener,
            ConfigManager.getAllMimeTypesByModule(ConfigManager.Companion.MODULES.Edemande)
        )
    }

    /**
     * Same flow as manageAddDocument, but picks from the picture gallery with the module's image
     * MIME types only.
     */
    private fun manageAddPhoto(){
        val fileResponseListener = object : SystemInteractionManager.FileResponseListener{
        override fun OnRetrieved(file: File?){
            file?.let {
                EDemandeManager.getMaxFileUploadSize().let{maxFileUploadSize ->
                    if(maxFileUploadSize != null && file.length() > maxFileUploadSize.toInt()){
                        val maxSizeAchievedText = router.view.resources.getString(R.string.edemande_max_file_size_reached)
                        UiDisplayerManager.showSimpleShortSnackBar(maxSizeAchievedText)
                    }else{
                        addAttachmentFile(inputRequestId, it)
                    }
                }
            }
        }

        override fun onCancel() {
            super.onCancel()
        }

        override fun onFileSizeTooBig(){
            super.onFileSizeTooBig()
        }
    }
        SystemInteractionManager.getPictureInStorageRequest(
            router.view.context as Activity,
            fileResponseListener,
            ConfigManager.getImageMimeTypesByModule(ConfigManager.Companion.MODULES.Edemande)
        )
    }

    /**
     * Looks up the question by id in the list built by initQuestionAnswerView and opens the answer
     * RIB with that question and its responses.
     */
    private fun manageAnswerQuestion(questionResponseId: String){
        questionAnswerList.forEach{
            if(it.first.id == questionResponseId ){
                // inputRequestId is a non-null lateinit String, so this let block runs each time.
                inputRequestId?.let{id ->
                    router.attachAnswerRib(it.first, it.second, id)
                }
                // Non-local return from the inline forEach, so at most one answer RIB is attached.
                // An unknown id does nothing.
                return
            }
        }
    }

    /**
     * Assignment is done only by picking a professional in the ODS search.
     */
    private fun manageAssignation(){
        manageOds()
    }

    /**
     * The limit is checked before the options are shown, so the add button already reflects the
     * current count.
     */
    private fun manageAttachmentAddition(){
        checkAttachmentLimitNb()
        presenter.showOption()
    }

    /**
     * Asks for confirmation before deleting. Only the accept button starts the server deletion.
     */
    private fun manageAttachmentDeletion(attachmentCouchbase: AttachmentObject_Couchbase){
        val responseListener = object : UiDisplayerManager.DialogAnswerListener{
            override fun OnAccept(idButton: Int) {
                // The attachment must have an id here, or the !! throws.
                deleteAttachmentWS(attachmentCouchbase.id!!)
                // Runs right away, before the server replies; deleteAttachmentWS checks the limit
                // again once the deletion is stored.
                checkAttachmentLimitNb()
            }

            override fun OnDecline(idButton: Int) {
            }
        }

        // A missing title is shown as "?" in the confirmation text.
        val attachmentTitle = attachmentCouchbase.title ?: "?"
        var confirmDeletionText = router.view.resources.getString(R.string.edemande_detail_dialog_delete_attachment)
        // The dollar sign is escaped, so the literal token $name in the resource string is
        // replaced by the title.
        confirmDeletionText = confirmDeletionText.replace("\$name", attachmentTitle)

        val activityContext: Context = router.view.context

        val cancelText = router.view.resources.getString(R.string.cancel)
        val deleteText = router.view.resources.getString(R.string.edemande_detail_dialog_delete_accept)
        // The dialog is shown with an empty title; the buttons follow in the order cancel, then
        // delete.
        UiDisplayerManager.showTextDialog(
            activityContext,
            "",
            confirmDeletionText,
            cancelText,
            deleteText,
            responseListener
        )
    }

    /**
     * Bottom-sheet choices go through the same pipeline as presenter actions, with no payload.
     */
    private fun manageBottomSheetClick(actionId: String){
        manageActions(actionId, null)
    }

    /**
     * Does not change the status itself. It attaches the final-answer RIB with the request id and
     * the target status, FINISHED or REJECTED, and leaves the rest to it.
     */
    private fun manageCloseRequest(newStatus: Status){
        val requestId: String = inputRequestId
        val data: Pair<String, Status> = Pair(requestId, newStatus)
        router.attachFinalAnswer(data)
    }

    /**
     * Opens the ODS search to choose a professional to assign. The choice reaches the assignment
     * update only through the companion field and the next didBecomeActive.
     */
    private fun manageOds(){
        val odsSearchResultListener = object: ODSMasterInteractor.SearchResultListener{
            // Only PRO selections are handled; any other context leaves the ODS RIB attached.
            override fun onSelectionDone(odsContext: ODSManager.ODSContext, cards: List<Card>, groups: List<OdsGroup>) {
                if(odsContext == ODSManager.ODSContext.PRO){
                    val pro = ODSManager.convertProCardsIntoProObjects(cards)
                    // Only the first converted professional is used, together with the photo whose
                    // id equals its nationalId. Both are saved so the assigned-to section can read
                    // them locally.
                    val pro0: ProfessionalObject_Couchbase? = pro.first.firstOrNull()
                    val proPhoto = pro.second.firstOrNull { pp -> pp.id == pro0?.nationalId }
                    pro0?.let { CoreDatabaseManager.sharedInstance.createAndSaveDocument(it.getMap()) }
                    proPhoto?.let { CoreDatabaseManager.sharedInstance.createAndSaveDocument(it.getMap()) }

                    // With an empty selection this stores null, and didBecomeActive then takes the
                    // plain refresh path.
                    assignedPersonIdSelected = pro0?.nationalId

                    // Detaching returns to this RIB, whose didBecomeActive then finds the stored
                    // id and posts the assignment.
                    router.detachOds()
                    router.backToThisRib()
                }
            }
        }

        val recordListener = object: ODSMasterInteractor.ODSRecordCustomListener{

            // Titles for the record button before and after selection. The !! assumes the view
            // still has a context.
            override fun onButtonTitleRequest(): Pair<String, String> {
                return Pair(
                    router.view.context?.resources!!.getString(R.string.select),
                    router.view.context?.resources!!.getString(R.string.selected)
                )
            }

            // Select buttons are always shown in the ODS records.
            override fun onActiveSelectButton(): Boolean {
                return true
            }
        }

        // Form id from config; a missing one is passed on as an empty string.
        val odsFormId: String? = ConfigManager.config.features.eDemande.odsFormId

        router.attachOds(odsSearchResultListener, odsFormId?: "", recordListener)
    }

    /**
     * Opens an attachment whose content is stored locally. Otherwise it fetches the content first
     * and comes back here from the fetch callback.
     */
    private fun manageOpenAttachment(attachmentCouchbase: AttachmentObject_Couchbase){
        if(attachmentCouchbase.content != null){
            // A known MIME type is passed to the viewer unchanged.
            attachmentCouchbase.mimeType?.let{
                val document = Document(
                    attachmentCouchbase.title,
                    attachmentCouchbase.content,
                    attachmentCouchbase.mimeType!!,
                    attachmentCouchbase.id
                )
                router.attachDocumentViewer(
                    DocumentViewerInput(
                        document,
                        attachmentCouchbase.title,
                        null,
                        DocumentViewerInput.ModuleName.documentViewer.name,
                        ConfigManager.config.features.eDemande.toolbars
                    )
                )
            }?:kotlin.run {
                // Without a stored MIME type the content is given to the viewer as text/html.
                val document = Document(
                    attachmentCouchbase.title,
                    attachmentCouchbase.content,
                    "text/html",
                    attachmentCouchbase.id
                )
                router.attachDocumentViewer(
                    DocumentViewerInput(
                        document,
                        attachmentCouchbase.title,
                        null,
                        DocumentViewerInput.ModuleName.documentViewer.name,
                        ConfigManager.config.features.eDemande.toolbars
                    )
                )
            }
        }else{
            // fetchAttachmentDetail calls this method again only if the stored copy then has
            // content, so this branch cannot loop.
            fetchAttachmentDetail(inputRequestId, attachmentCouchbase.id!!)
        }
    }

    /**
     * Sorts the request's people by id type and refreshes their sections after fetching their
     * data. With a concerned patient P and an assigned professional X, persons becomes [X] and
     * patientId P. The pro fetch then refreshes the assigned-to section and the patient fetch the
     * concerned section.
     */
    private fun managePersonDataUpdate(cbRequest: RequestObject_Couchbase){
        var patientId: String? = null

        val persons: MutableList<String> = mutableListOf()

        cbRequest.concernedPersonId?.let{
            // Any concerned id that is not of PRO type is handled as a patient.
            when(getTypeByContactId(it)){
                ID_TYPES.PRO -> {
                    persons.add(it)
                }

                else -> {
                    patientId = it
                }
            }
        }

        // An assigned person is fetched only if the id is of PRO type.
        cbRequest.assignedPersonId?.let {
            if (getTypeByContactId(it) == ID_TYPES.PRO) {
                persons.add(it)
            }
        }

        // Refreshes the sections of the requested professionals once their data is retrieved
        val proDataListener = object : CoreInterfaces.ActionHandler {
            // A section is refreshed only if its id was part of this fetch, which avoids redrawing
            // a patient section from the pro listener.
            override fun onSuccess(responseData: Any?) {
                cbRequest.assignedPersonId?.let { assignedPersonId ->
                    if(persons.contains(assignedPersonId)){
                        presenter.showAssignedToSection(CoreDatabaseReader.getProById(assignedPersonId))
                    }
                }
                cbRequest.concernedPersonId?.let { concernedPersonId ->
                    if(persons.contains(concernedPersonId)){
                        presenter.showPersonConcernedSection(concernedPersonId)
                    }
                }
            }

            override fun onFailure(responseData: Any?) {
            }
        }
        CoreManager.getProsDataAndPhoto(router.view.context, persons, proDataListener)

        // Refreshes the concerned section once the patient's data has been fetched.
        val patientDataListener = object : CoreInterfaces.ActionHandler {
            override fun onSuccess(responseData: Any?) {
                cbRequest.concernedPersonId?.let { concernedPersonId ->
                    presenter.showPersonConcernedSection(concernedPersonId)
                }
            }

            override fun onFailure(responseData: Any?) {
            }
        }
        // Only the concerned person can be a patient, so at most one patient fetch is made.
        patientId?.let{
            CoreManager.getPatientData(router.view.context, it, patientDataListener)
        }
    }

    /**
     * Pull-to-refresh always asks for a full fetch by passing true. The spinner is stopped by the
     * fetch callbacks.
     */
    private fun managePullToRefresh(swipeRefreshLayout: SwipeRefreshLayout){
        EDemandeDatabaseReaderManager.getRequestById(inputRequestId)?.let{
            fetchEDemandeDetail(it, true, swipeRefreshLayout)
        }
    }

    /**
     * Posts a new question. An empty text sends nothing.
     */
    private fun manageSendNewQuestion(newQuestion: String){
        if(newQuestion.isEmpty()){
            return
        }

        val wsListener = object : WebserviceCallbackListener{
            override fun onResponse(call: Call<*>, response: Response<*>) {
               if(response.isSuccessful){
                   // The reply carries the updated request, which is stored before the view is
                   // rebuilt.
                   val demande = response.body() as DemandeProxy?

                    demande?.let{
                        val requestIdFromWS = it.codeDemande


                        //Need non-updated requestObject to stay as close as possible to the database state before call!
                        val requestBeforeUpdate: RequestObject? = if(User.getInstance().isPatient() && requestIdFromWS!= null){
                            EDemandeDatabaseReaderManager.getRequestById(requestIdFromWS)
                        }else null

                        val cbDemandeList = listOf(it)

                        // Writes the returned request, its questions and answers to the local
                        // store.
                        EDemandeDatabaseWriterManager.manageProxyResponseSearch(cbDemandeList)

                        // PATIENT NOTIFICATION
                        if(User.getInstance().isPatient()){
                            // The waiting flag read before the write lets the notification step
                            // compare the old state with the one just stored.
                            if(requestBeforeUpdate != null && requestIdFromWS != null){
                                EDemandeDatabaseWriterManager.setAnswerNotification(
                                    requestBeforeUpdate.isWaitingResponse,
                                    requestIdFromWS
                                )
                            }
                        }

                        // Rebuilds the question sections from the store, which now includes the
                        // new question.
                        initQuestionAnswerView(inputRequestId)

                        // Scrolls to the last question in the returned discussion, which is the
                        // one just sent.
                        it.questionResponseDiscussionListProxy?.last()?.question?.questionResponseId?.let {
                            scrollToQuestion(it)
                        }
                    }
                }
            }

            // On failure the question is only logged; its text has already been cleared below.
            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.d(" on Failure : ${call.request()}")
            }
        }

        EDemandeWebserviceManager.fetchAddQuestion(wsListener, inputRequestId, newQuestion, router.view.context)
        // The input is cleared as soon as the call is sent, without waiting for the reply.
        presenter.clearSendQuestionText()
    }

    /**
     * Dispatches on the action name. The payload type depends on the action: pull-to-refresh needs
     * a SwipeRefreshLayout, removing or opening needs an AttachmentObject_Couchbase, and answering
     * or asking needs a String. Any other type throws ClassCastException. Names not listed are
     * ignored.
     */
    private fun manageSpecificRibAction(actionId: String, data: Any?){
        when(actionId){
            EDemandeActionManager.Actions.optionAddDocument.name-> {
                manageAddDocument()
            }
            EDemandeActionManager.Actions.optionAddPictureGallery.name-> {
                manageAddPhoto()
            }
            EDemandeActionManager.Actions.optionAddDocumentPicture.name-> {
                manageTakePicture()
            }
            EDemandeActionManager.Actions.optionConcludeRequest.name->{
                manageCloseRequest(Status.FINISHED)
            }
            EDemandeActionManager.Actions.optionRejectRequest.name->{
                manageCloseRequest(Status.REJECTED)
            }

            EDemandeActionManager.Actions.optionStartProcess.name->{
                manageStartProcessAction()
            }

            EDemandeActionManager.Actions.optionModifyRequest.name->{
                // The patient worklist is passed to the creation RIB only when it is the current
                // context object; otherwise null is passed.
                val contextObject = ContextManager.getInstance().contextObject
                val patientWorklist = if(contextObject is PatientWorklist) contextObject else null

                val demandeRequestObject = EDemandeDatabaseReaderManager.getRequestById(inputRequestId)
                edemandeListRouting.attachCreation(EdemandeCreationInput(demandeRequestObject, patientWorklist))
            }
            EDemandeActionManager.Actions.EdemandePullToRefresh.name->{
                val swipeRefreshLayout = data as SwipeRefreshLayout
                managePullToRefresh(swipeRefreshLayout)
            }
            EDemandeActionManager.Actions.EdemandeAddAttachment.name->{
                manageAttachmentAddition()
            }
            EDemandeActionManager.Actions.EdemandeRemoveAttachment.name ->{
                val attachment = data as AttachmentObject_Couchbase
                manageAttachmentDeletion(attachment)
            }
            EDemandeActionManager.Actions.EdemandeOpenAttachment.name ->{
                val attachment = data as AttachmentObject_Couchbase
                manageOpenAttachment(attachment)
            }

            EDemandeActionManager.Actions.EdemandeAssignedSomeone.name ->{
                manageAssignation()
            }

            EDemandeActionManager.Actions.EDemandeAnswerQuestion.name ->{
                val questionId = data as String
                manageAnswerQuestion(questionId)
            }

            EDemandeActionManager.Actions.EDemandeAskQuestion.name ->{
                val newQuestion = data as String
                manageSendNewQuestion(newQuestion)
            }
        }
    }

    /**
     * Moves the request to IN_PROGRESS on the server. The state the server returns is then copied
     * into the local request and shown.
     */
    private fun manageStartProcessAction(){
        val postUpdateCallback = object: WebserviceCallbackListener{
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // The HTTP status is not checked; a null body, as on an error reply, just closes
                // the dialog.
                val demande = response.body() as DemandeProxy?
                if(demande == null){
                    UiDisplayerManager.hideProgressDialog()
                    return
                }

                val requestToUpdate = EDemandeDatabaseReaderManager.getRequestById(inputRequestId)
                // The state stored locally comes from the server reply, not from the status that
                // was requested.
                requestToUpdate?.state = demande.etat
                requestToUpdate?.let {
                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(it.getMap())
                }

                demande.etat?.let {
                    presenter.showStatus(it)
                }
                // Every path in this callback closes the progress dialog opened below.
                UiDisplayerManager.hideProgressDialog()
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
            }
        }

        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))
        EDemandeWebserviceManager.postNewStatusForRequest(postUpdateCallback, router.view.context, inputRequestId, Status.IN_PROGRESS)
    }

    /**
     * Camera pictures are not refused for size. When a limit is configured they are resized to fit
     * it; otherwise the original file is sent.
     */
    private fun manageTakePicture(){
        val fileResponseListener = object : SystemInteractionManager.FileResponseListener{
            override fun OnRetrieved(pictureTaken: File?){
                pictureTaken?.let{
                    val pictureToSend = EDemandeManager.getMaxFileUploadSize()?.let{maxFileUploadSize ->
                        ImageManager.resizeImageFileWithMaxSize(router.view.context, it, maxFileUploadSize.toInt())
                    } ?: it
                    addAttachmentFile(inputRequestId, pictureToSend)
                }
            }
        }

        SystemInteractionManager.takePictureRequest(
            router.view.context as Activity,
            fileResponseListener
        )
    }

    /**
     * Only the menu button is handled. Its actions come from the configured eDemandeDetail
     * toolbar.
     */
    private fun manageToolbarActions(actionId: String){
        if(actionId == ToolbarManager.BUTTON_ID.btnMenu.name){
            val availableActions = ConfigManager.getToolbarByRibName(ConfigManager.config.features.eDemande.toolbars, "eDemandeDetail")
            val actionName = availableActions?.actions?.toMutableList()
            val requestObject = EDemandeDatabaseReaderManager.getRequestById(inputRequestId)
            // If the request is not in the local store, no sheet is shown.
            if(requestObject != null){
                // Start-process is offered only for an AFFECTED request. For an IN_PROGRESS
                // request, for example, the sheet shows every other configured action.
                if(requestObject.state != Status.AFFECTED.name){
                    actionName?.remove(EDemandeActionManager.Actions.optionStartProcess.name)
                }
                actionName?.let {
                    BottomSheetManager.showBottomSheetWithActions(router.view.context, it.toTypedArray())
                }
           }
        }
    }

    /**
     * Sends the modified request, here with a new assigned person, to the server.
     */
    private fun updateRequestByWs(cbRequest: RequestObject_Couchbase){
        val updateRequestCallback = object : WebserviceCallbackListener{
            override fun onResponse(call: Call<*>, response: Response<*>) {
                UiDisplayerManager.hideProgressDialog()
                // The local copy is saved and redrawn only on success. On failure the in-memory
                // change is not stored, and the screen keeps what it showed before.
                if(response.isSuccessful){
                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(cbRequest.getMap())
                    showRequestData(cbRequest)
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.d(" on Failure : ${call.request()}")
            }
        }
        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))
        EDemandeWebserviceManager.postUpdateRequest(updateRequestCallback, router.view.context, cbRequest)
    }

    //endregion

    //region Webservices
    fun addAttachmentFile(idDemande: String, file: File){
        // Reads and encodes the whole file before the call. fileData is also kept so the content
        // can be stored locally once the upload succeeds.
        val fileData = buildFileData(file)
        // This flow uses the attachment progress bar, not a progress dialog.
        presenter.showProgressBarAttachment(true)

        val addFileCallBack = object: WebserviceCallbackListener{
            override fun onResponse(call: Call<*>, response: Response<*>) {
                UiDisplayerManager.hideProgressDialog()
                presenter.showProgressBarAttachment(false)
                if(response.isSuccessful){
                    val retourWS = response.body() as DemandeProxy?

                    retourWS?.let{
                        // The new id is computed from the server reply against the store as it was
                        // before this upload is written.
                        val newId = getNewIdAttachment(idDemande, it)
                        // Defaults to the current time and is replaced by the server's date for
                        // the new attachment when one is given.
                        var createdAtOffsetTime: OffsetDateTime = OffsetDateTime.now()
                        it.attachments?.forEach { attachmentPosted ->
                            if(attachmentPosted.attachmentId == newId){
                                attachmentPosted.date?.let { date -> createdAtOffsetTime = date }
                            }
                        }

                        // Without a detectable new id, the whole reply is merged. With one, the
                        // attachment is stored with the uploaded content, so it opens without a
                        // detail fetch.
                        if(newId == null){
                            EDemandeDatabaseWriterManager.manageProxyResponseSearch(listOf(it))
                        }else{
                            EDemandeDatabaseWriterManager.manageAddAttachmentWithContent(
                                inputRequestId,
                                newId,
                                createdAtOffsetTime,
                                fileData
                            )
                        }

                        // Re-read from the store so the list and the limit check match what was
                        // saved.
                        val attachmentList = EDemandeDatabaseReaderManager.getAllAttachmentByIdRequest(inputRequestId)
                        presenter.showAttachmentList(attachmentList)
                        checkAttachmentLimitNb()
                    }
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                presenter.showProgressBarAttachment(false)
                Timber.d(" on Failure : ${call.request()}")
            }
        }

        EDemandeWebserviceManager.addAttachmentFile(addFileCallBack, idDemande, fileData, router.view.context)
    }

    /**
     * Builds the upload payload from a file. The MIME type is taken from the file name, with
     * text/html when it is unknown. The bytes are Base64-encoded with Android's DEFAULT flag,
     * which wraps lines. The date is now and the comment is empty.
     */
    fun buildFileData(file: File): DataFileEDemande{
        val mimeType = Constant.getMimeTypeByFileName(file.name) ?: "text/html"
        val fileName = file.name
        val binaryData = file.readBytes()
        val binaryDataInString = Base64.encodeToString(binaryData, Base64.DEFAULT)
        val dateValue = OffsetDateTime.now()
        val comment = ""

        return DataFileEDemande(comment, fileName, mimeType, dateValue, binaryDataInString)
    }

    /**
     * Deletes the attachment on the server, then locally.
     */
    fun deleteAttachmentWS(idAttachment: String){
        // The dialog is shown here with no message.
        UiDisplayerManager.showProgressDialog()
        val deleteFileCallBack = object: WebserviceCallbackListener{
            // The local deletion runs only on a successful status.
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if(!response.isSuccessful){
                    UiDisplayerManager.hideProgressDialog()
                    return
                }

                // Removes the attachment from the local store only after the server has confirmed.
                EDemandeDatabaseWriterManager.manageDeleteAttachment(inputRequestId, idAttachment)

                val attachmentList = EDemandeDatabaseReaderManager.getAllAttachmentByIdRequest(inputRequestId)
                presenter.showAttachmentList(attachmentList)
                checkAttachmentLimitNb()

                UiDisplayerManager.hideProgressDialog()
                // Confirms the removal only after the list has been redrawn.
                UiDisplayerManager.showSimpleLongSnackBar(router.view.context.getString(R.string.attachment_removed))
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.d(" on Failure : ${call.request()}")
            }
        }
        EDemandeWebserviceManager.deleteAttachmentFile(deleteFileCallBack, idAttachment, inputRequestId, router.view.context)
    }

    /**
     * Fetches the content of an attachment that was stored without it.
     */
    fun fetchAttachmentDetail(idRequest: String, idAttachment: String){
        val attachmentDetailListener = object : WebserviceCallbackListener{
            override fun onResponse(call: Call<*>, response: Response<*>) {
                UiDisplayerManager.hideProgressDialog()
                if(response.isSuccessful){
                    // The reply body is not read here. The attachment is read back from the store
                    // and opened only if it now has content, which stops manageOpenAttachment from
                    // calling this method again.
                    EDemandeDatabaseReaderManager.getAllAttachmentByIdRequest(idRequest)
                        .firstOrNull { attachment -> attachment.id == idAttachment }
                        ?.takeIf { attachment -> attachment.content != null }
                        ?.let { attachment -> manageOpenAttachment(attachment) }
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.d(" on Failure : ${call.request()}")
            }
        }
        UiDisplayerManager.showProgressDialog(router.view.context.getString(R.string.edemande_detail_get_detail_attachment_progress))
        EDemandeWebserviceManager.fetchAttachmentDetail(attachmentDetailListener, idRequest, idAttachment, router.view.context)
    }

    /**
     * Refreshes the request from the server. hasAnswerNotSeen forces a full fetch, and
     * swipeRefreshLayout is given only by pull-to-refresh so its spinner can be stopped.
     */
    fun fetchEDemandeDetail(
        request: RequestObject_Couchbase,
        hasAnswerNotSeen: Boolean = false,
        swipeRefreshLayout: SwipeRefreshLayout? = null
    ){
        val getDetailListener = object : WebserviceCallbackListener{
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if(response.isSuccessful){

                    val demandeProxy = response.body() as DemandeProxy?
                    demandeProxy?.let{

                        val cbDemandeList = listOf(demandeProxy)

                        // The reply is written first; the screen is then rebuilt from the store,
                        // not from the reply.
                        EDemandeDatabaseWriterManager.manageProxyResponseSearch(cbDemandeList)

                        val updatedRequest = EDemandeDatabaseReaderManager.getRequestById(inputRequestId)
                        updatedRequest?.let {
                            showRequestData(updatedRequest)
                        }

                        val attachmentsDbList = EDemandeDatabaseReaderManager.getAllAttachmentByIdRequest(inputRequestId)
                        presenter.showAttachmentList(attachmentsDbList)
                        // The limit is checked again because the attachment count may have
                        // changed.
                        checkAttachmentLimitNb()
                    }
                }
                // Runs for every reply, including unsuccessful ones, so neither the dialog nor the
                // spinner stays on.
                UiDisplayerManager.hideProgressDialog()
                swipeRefreshLayout?.isRefreshing = false
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                // On network failure the request passed in is shown as stored locally.
                showRequestData(request)
                UiDisplayerManager.hideProgressDialog()
                swipeRefreshLayout?.isRefreshing = false
                Timber.d(" on Failure : ${call.request()}")
            }
        }

        UiDisplayerManager.showProgressDialog(router.view.context.getString(R.string.edemande_detail_get_detail_progress))

        // A full fetch is requested when there is data not yet seen locally
        val updateDate: OffsetDateTime? = if(hasAnswerNotSeen) null else request.updateDate
        // The request id comes from the field, not from the request argument; both refer to the
        // same request at every call site here.
        EDemandeWebserviceManager.fetchEDemandeDetail(getDetailListener, router.view.context, inputRequestId, updateDate)
    }

    /**
     * Rebuilds questionAnswerList and the question sections from the store. It returns the number
     * of stored questions, which showRequestData compares with the server counts.
     */
    fun initQuestionAnswerView(idDemande: String, verifyIfAuthorsAreInDb: Boolean = true): Int{
        val questionList = EDemandeDatabaseReaderManager.getQuestionsByRequestId(idDemande)

        val unknownProIdList: MutableList<String> = mutableListOf()
        val unknownPatientIdList: MutableList<String> = mutableListOf()

        // The list and the question views are cleared first, so repeated calls never show
        // duplicate sections.
        questionAnswerList.clear()

        presenter.clearSendQuestionView()

        questionList.forEach{questionObject ->
            val responses = EDemandeDatabaseReaderManager.getResponseByQuestionId(questionObject.id!!)
            questionAnswerList.add(Pair(questionObject, responses))
            // Authors of every question and response are checked, so missing people can be
            // fetched.
            if(verifyIfAuthorsAreInDb){
                checkAndManageUnknownPro(questionObject.authorId, unknownProIdList)
                checkAndManageUnknownPatient(questionObject.authorId, unknownPatientIdList)
                responses.forEach{responseObject ->
                    checkAndManageUnknownPro(responseObject.authorId, unknownProIdList)
                    checkAndManageUnknownPatient(responseObject.authorId, unknownPatientIdList)
                }
            }
        }

        // An empty store shows the no-question text instead of sections.
        if(questionAnswerList.isEmpty()){
            presenter.showNoQuestionText()
        }else{
            presenter.showNoQuestionText(false)
            questionAnswerList.forEach{
                presenter.addQuestionSection(it.first, it.second)
            }
        }

        val actionHandler = object : CoreInterfaces.ActionHandler {
            // After missing people are fetched, the view is rebuilt once with verification off, so
            // this handler cannot start further fetches.
            override fun onSuccess(responseData: Any?) {
                initQuestionAnswerView(idDemande, false)
            }

            override fun onFailure(responseData: Any?) {
            }

            override fun onCantProcess(cannotProcess: Boolean) {
                super.onCantProcess(cannotProcess)
            }
        }

        if(unknownProIdList.isNotEmpty()){
            // Every missing professional is fetched in one call.
            CoreManager.getProsDataAndPhoto(router.view.context, unknownProIdList, actionHandler)
        }

        if(unknownPatientIdList.isNotEmpty()){
            // Only the first missing patient is fetched. Others stay unknown until a later
            // rebuild.
            CoreManager.getPatientData(router.view.context, unknownPatientIdList.get(0), actionHandler)
        }

        // Counts stored questions, not sections shown.
        return questionList.size
    }

    /**
     * Scrolls to a question by its position in the stored question list, the same query and order
     * initQuestionAnswerView uses to add sections. For example, the third stored question scrolls
     * to index 2.
     */
    fun scrollToQuestion(idQuestion: String){
        val questionList = EDemandeDatabaseReaderManager.getQuestionsByRequestId(inputRequestId)
        if(questionList != null && !questionList.isEmpty()){
            questionList.forEach { questionCouchbase->
                if(questionCouchbase.id == idQuestion){
                    val index = questionList.indexOf(questionCouchbase)
                    presenter.scrollToQuestionResponseView(index)
                }
            }
        }
    }

    //endregion

    //region class
    inner class DataFileEDemande(
        var comment: String,
        var fileName: String,
        var mimeType: String,
        var date: OffsetDateTime,
        var content: String
    )

    /**
     * Listener given to the answer RIB. Closing it detaches the RIB and scrolls back to the
     * question that was answered.
     */
    inner class EDemandeAnswerListener : EDemandeAnswerInteractor.EDemandeAnswerListener {
        override fun detachDemandeAnswer(idQuestion: String) {
            router.detachAnswerRib()
            scrollToQuestion(idQuestion)
        }
    }

    //endregion

    //region Abs
    interface EDemandeDetailPresenter {
        /**
         * Number of attachments currently shown; checkAttachmentLimitNb compares it with the
         * configured maximum.
         */
        val attachmentNb: Int
        fun scrollViewToBottom()
        fun scrollToQuestionResponseView(position: Int)
        fun showRequestData(request: RequestObject_Couchbase)
        fun showAttachmentList(attachments: List<AttachmentObject_Couchbase>)
        fun showAssignedToSection(assignedPerson: ProfessionalObject_Couchbase?)
        fun showPersonConcernedSection(personId: String)
        fun setAllTitleToUpperCase(isUpperCase: Boolean = true)
        fun enableAddAttachmentButton(isEnable: Boolean = true)
        fun showOption()
        fun showProgressBarAttachment(showProgress: Boolean)
        fun addQuestionSection(question: QuestionObject_Couchbase, responses: List<ResponseObject_Couchbase>)
        fun showNoQuestionText(isEnable: Boolean = true)
        fun showStatus(status: String)
        fun clearSendQuestionText()
        fun clearSendQuestionView()
        fun showMotives(motiveList: List<String>)

        /**
         * Emits an action with its payload. didBecomeActive forwards the action's name and the
         * payload to manageActions.
         */
        val actionsListener : PublishSubject<Pair<EDemandeActionManager.Actions, Any?>>
    }
    //endregion

    fun showRequestData(request: RequestObject_Couchbase?): Boolean {
        // Shows a request and returns true when the server reports content the store lacks. For
        // example, 2 answered and 1 unanswered questions give 3; with no stored questions the
        // result is true.
        var hasAtLeastOneAnswerNotSeen =  false
        request?.let{
            // Missing motive labels are fetched in the background and shown when they arrive.
            if(EDemandeManager.hasMotiveWithoutLabel(it)){
                updateMotivesLabels(request)
            }
            request.id?.let{ requestId ->
                presenter.showRequestData(request)
                val nbQuestion = initQuestionAnswerView(requestId)
                val answerNumber = (request.questionsWithResponseNb ?: 0) + (request.questionsWithoutResponseNb?: 0)
                // True only when the server counts questions and none are stored locally. A
                // partial gap, such as 3 counted and 2 stored, does not set it.
                hasAtLeastOneAnswerNotSeen = answerNumber > 0 && nbQuestion == 0
                val attachmentList = EDemandeDatabaseReaderManager.getAllAttachmentByIdRequest(requestId)
                presenter.showAttachmentList(attachmentList)
                request.attachmentsNb?.let{
                    // For example, attachmentsNb of 2 with no stored attachment also sets the
                    // flag.
                    if(it.toInt() > 0 && attachmentList.isEmpty()){
                        hasAtLeastOneAnswerNotSeen = true
                    }
                }

                checkAttachmentLimitNb()

                // The assigned-to, concerned-person and motive sections are shown only to
                // professional users.
                if(User.getInstance().isPro()){
                    val assignedPersonId = request.assignedPersonId
                    val cbAssignedPerson = CoreDatabaseReader.getProById(assignedPersonId)
                    presenter.showAssignedToSection(cbAssignedPerson)

                    val concernedPersonId = request.concernedPersonId
                    concernedPersonId?.let {
                        val cbConcernedPerson = CoreDatabaseReader.getPersonById(concernedPersonId)
                        // The concerned section is shown now only if the person is already stored;
                        // managePersonDataUpdate fills it once the data arrives.
                        if(cbConcernedPerson != null){
                            presenter.showPersonConcernedSection(concernedPersonId)
                        }
                    }

                    presenter.showMotives(EDemandeManager.getMotivesLabelByRequest(request))
                }

                // Fetches the people linked to the request and refreshes their sections when their
                // data arrives.
                managePersonDataUpdate(request)
            }
        }
        return hasAtLeastOneAnswerNotSeen
    }

    /**
     * Fetches the motives for the request's type and stores each code with its label, then shows
     * the labels again.
     */
    fun updateMotivesLabels(request: RequestObject_Couchbase){
        val motivesWsListener = object: WebserviceCallbackListener{
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // A null body stores nothing, but the motives are still shown again with whatever
                // labels are stored.
                val responseBody = response.body() as DemandeMotifResponse?
                responseBody?.demandeMotifProxyList?.forEach{motifProxy ->
                    val motiveObjectCouchbase = MotiveObject_Couchbase(motifProxy.codeMotif, motifProxy.labelMotif)
                    CoreDatabaseManager.sharedInstance.createAndSaveDocument(motiveObjectCouchbase.getMap())
                }
                presenter.showMotives(EDemandeManager.getMotivesLabelByRequest(request))
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                // A failure is only logged; motives keep any missing labels.
                Timber.e(t)
            }
        }

        // The request must have a typeId, or the !! throws.
        CoreWebServiceManager.fetchMotivesByRequestTypeId(motivesWsListener, router.view.context, request.typeId!!)
    }

}
