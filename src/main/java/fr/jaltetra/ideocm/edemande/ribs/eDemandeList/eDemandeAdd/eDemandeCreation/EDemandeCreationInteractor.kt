/*
 * Drives the screen where a request is either created or an existing one (input.request) is
 * modified, depending on whether input.request is null. User choices are kept in companion-object
 * fields shared by every instance: the type, motives, description, persons and attachment files.
 * On each activation the screen is redrawn from that state, which lets choices survive the trips
 * out to the choice picker, identity and ODS screens and back. didBecomeActive subscribes to view
 * actions, bottom-sheet clicks, back presses and push creation checks, and routes each to a
 * manage* method. Validation posts the collected state through a web-service manager. On success
 * the response is stored, the shared state is cleared and the screen stack is navigated.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation

import android.app.Activity
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeMotifResponse
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeProxy
import com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model.DemandeRefResponse
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.common.choice_picker.ChoiceItem
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseWriter
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.DataManager
import fr.jaltetra.ideocm.core.managers.SystemInteractionManager
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.identity.interfaces.IdentityRecordListener
import fr.jaltetra.ideocm.core.urbanisation.identity.interfaces.IdentityResultsListener
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityInput
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityRecordInput
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentitySearchInput
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentitySearchListener
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.OdsGroup
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import fr.jaltetra.ideocm.edemande.database.objects.AttachmentObject_Couchbase
import fr.jaltetra.ideocm.edemande.database.objects.RequestObject_Couchbase
import fr.jaltetra.ideocm.edemande.managers.EDemandeActionManager
import fr.jaltetra.ideocm.edemande.managers.EDemandeDatabaseReaderManager
import fr.jaltetra.ideocm.edemande.managers.EDemandeDatabaseWriterManager
import fr.jaltetra.ideocm.edemande.managers.EDemandeDialogManager
import fr.jaltetra.ideocm.edemande.managers.EDemandeManager
import fr.jaltetra.ideocm.edemande.managers.EDemandeWebserviceManager
import fr.jaltetra.ideocm.edemande.`object`.EdemandeCreationInput
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListRouter
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListScreen
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.EDemandeDetailScreen
import fr.jaltetra.ideocm.root.managers.RootManager
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Call
import retrofit2.Response
import io.reactivex.subjects.PublishSubject

/**
 * RIB interactor that talks to its view through EDemandeCreationPresenter and navigates through
 * EDemandeCreationRouter and the injected list router.
 */
class EDemandeCreationInteractor: Interactor<EDemandeCreationInteractor.EDemandeCreationPresenter, EDemandeCreationRouter>() {

    /**
     * A null request means creation mode (see isInCreationContext). A non-null request is edited
     * in place by manageModificationValidation. patientWorklist is only read in didBecomeActive.
     */
    @Inject @Named("input") lateinit var input: EdemandeCreationInput
    @Inject lateinit var edemandeListRouting: EDemandeListRouter.EdemandeListRootingInterface
    @Inject lateinit var presenter: EDemandeCreationPresenter
    @Inject lateinit var rootInteraction: RootManager.RootInteraction
    /**
     * Holds the four subscriptions made in didBecomeActive. willResignActive disposes them
     * together.
     */
    var actionsDisposable = CompositeDisposable()

    /**
     * Companion fields are static, so they outlive any one interactor instance. A value chosen
     * before leaving for a picker or search screen is read again on the next didBecomeActive,
     * until clearAllChoices resets it.
     */
    companion object {
        var concernedPersonIdSelected: String? = null
        var assignedPersonIdSelected: String? = null
        var typeIdChoice: String? = null
        var motivesIdChoices: List<String>? = null
        var description: String? = null
        // Set true when the user backs out of the type picker. initCreationProcess reads it so
        // that a pro with no type returns to the list instead of reopening the picker.
        var backFromType = false
        // Makes initModificationProcess copy the request's fields into the shared state only on
        // the first activation, so later activations keep the user's edits.
        var modificationDataInitialized = false
        // Motive code to label, filled from the web service for the current typeIdChoice. It is
        // cleared when the type changes. Being empty means motives were not fetched yet, and the
        // modification code relies on that.
        var motivesIdLabelMap: MutableMap<String, String> = mutableMapOf()
        // Request-type code to label. It is fetched once and reused until clearAllChoices.
        var typesIdLabelMap: MutableMap<String, String> = mutableMapOf()
        // A val, so it is always mutated in place and never replaced. The presenter is handed this
        // same list.
        val attachmentFileList = mutableListOf<File>()

        // backFromType is not reset here. Callers that need it reset it themselves, as
        // backDialogCb does.
        fun clearAllChoices() {
            typeIdChoice = null
            motivesIdChoices = null
            description = null
            concernedPersonIdSelected = null
            assignedPersonIdSelected = null
            motivesIdLabelMap.clear()
            typesIdLabelMap.clear()
            attachmentFileList.clear()
            modificationDataInitialized = false
        }

        // Both pair elements are cast blindly. A pair holding other types throws
        // ClassCastException inside the subscriber.
        private fun runCreationCheckerAction(pair: Pair<*, *>) {
            (pair.first as PushNotificationsUtils.CreationCheckerCallback).defaultAction(pair.second as NotificationV3Object)
        }
    }

    /**
     * Tells the ODS and identity result handlers which shared field (concerned or assigned person)
     * receives the selected id.
     */
    enum class PersonTypeId {
        Concerned,
        Assigned
    }

    /**
     * Contract between this interactor and its view. Every UI update and the stream of user
     * actions go through it.
     */
    interface EDemandeCreationPresenter {
        fun enableAddAttachmentButton(enable: Boolean = true)
        fun enableTitleAllCaps(enable: Boolean)
        fun enableValidationButton(enable: Boolean)
        fun getActionsListener(): PublishSubject<Pair<Any, Any?>>
        fun getAttachmentNb(): Int
        fun hideConcernedSection()
        fun initViewByUserType(userType: User.Companion.TYPES?)
        fun isDescriptionFilled(): Boolean
        fun setValidateButtonForModification()
        fun showAssignedPersonCard(pro: ProfessionalObject_Couchbase?)
        fun showAttachmentAddOptions()
        fun showAttachmentList(files: List<File>)
        fun showComment(comment: String)
        fun showConcernedPersonCard(personId: String?)
        fun showMotives(motives: List<String>)
    }

    /**
     * The concerned person is pre-filled from the worklist before the init call, so
     * showPreviousData can display it. In modification mode, the first initModificationProcess
     * pass overwrites it with the request's concernedPersonId.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Each subscriber casts the emitted value. View actions must carry an
        // EDemandeCreationView.LISTENER first element, and bottom-sheet items a String.
        actionsDisposable.addAll(
            PushNotificationsUtils.ribCreationChecker.subscribe { pair -> runCreationCheckerAction(pair) },
            presenter.getActionsListener().subscribe { a -> manageActions(a.first as EDemandeCreationView.LISTENER, a.second) },
            BottomSheetManager.bottomSheetItemListener.subscribe { a -> manageBottomSheetClick(a.first as String) },
            RootManager.onBackPressed.subscribe { manageBackPress() },
        )

        //config Ui
        rootInteraction.hideNavBar()
        UiDisplayerManager.hideFloatingButton()
        presenter.enableTitleAllCaps(true)
        presenter.initViewByUserType(User.getInstance().type)

        // A pro opening the screen from a patient's worklist has the concerned person fixed, so
        // the section that lets the user choose it is hidden.
        if(User.getInstance().isPro() && input.patientWorklist != null){
            val patient = input.patientWorklist?.patient
            concernedPersonIdSelected = patient?.federatorId
            presenter.hideConcernedSection()
        }

        if(isInCreationContext()){
            initCreationProcess()
        } else {
            // Safe to unwrap: isInCreationContext returned false, so input.request is non-null.
            initModificationProcess(input.request!!)
        }
    }

    /**
     * Subscriptions are disposed first, so no action, back press or bottom-sheet event reaches
     * this interactor after it resigns.
     */
    override fun willResignActive() {
        actionsDisposable.dispose()
        super.willResignActive()
    }


    /**
     * init process
     */
    private fun initModificationProcess(request: RequestObject_Couchbase) {
        // On the first pass, the request's fields are copied into shared state, motive labels come
        // from the request, and one temp file is created per stored attachment. On later passes
        // the user's edits are kept. Labels are rebuilt from motivesIdLabelMap when it was fetched
        // (the picker was used), otherwise from the request. For example, after picking codes [A,
        // B] with map {A:"x", B:"y"}, the labels are ["x","y"].
        var motivesLabelList = mutableListOf<String>()

        if(!modificationDataInitialized){
            modificationDataInitialized = true

            description = request.description
            typeIdChoice = request.typeId
            motivesIdChoices = request.motivesIdList
            assignedPersonIdSelected = request.assignedPersonId
            concernedPersonIdSelected = request.concernedPersonId

            motivesLabelList = EDemandeManager.getMotivesLabelByRequest(request).toMutableList()

            // These temp files stand in for stored attachments. manageModificationValidation later
            // matches File.name against attachment titles to tell kept files from new ones.
            val allAttachmentByIdRequest = EDemandeDatabaseReaderManager.getAllAttachmentByIdRequest(request.id!!)
            allAttachmentByIdRequest.forEach { attachment ->
                val context = router.view.context
                val attachmentFile = DataManager.createFileInTempDir(context, attachment.title!!)
                attachmentFileList.add(attachmentFile)
            }
        }else{
            if(motivesIdLabelMap.isNotEmpty()){
                motivesIdChoices?.forEach { id->
                    motivesIdLabelMap[id]?.let { motivesLabelList.add(it) }
                }
            }else{
                motivesLabelList = EDemandeManager.getMotivesLabelByRequest(request).toMutableList()
            }
        }

        // The toolbar title and validate button are switched to modification wording before the
        // shared state is drawn.
        presenter.setValidateButtonForModification()
        ToolbarManager.toolbar.setTitle(router.view.resources.getString(R.string.edemande_modification_toolbar))
        showPreviousData(motivesLabelList)
    }

    /**
     * A pro must pick a type first. With no type chosen, this method either leaves to the list
     * (the user backed out of the type picker) or opens the type picker, and returns in both cases
     * without drawing the screen. Patients get the type from config.
     */
    private fun initCreationProcess() {
        if(User.getInstance().isPro()) {
            if(typeIdChoice == null){
                if(backFromType){
                    backFromType = false
                    router.screenStack.popBackToScreenClassName(EDemandeListScreen::class.java.name)
                    return
                }else {
                    manageChooseRequestType()
                    return
                }
            }
        }else{
            //patient never have to choose type
            typeIdChoice = ConfigManager.getConfig().features.eDemande.requestTypeId
        }

        // Labels come only from motivesIdLabelMap, so a chosen code with no entry in the map is
        // not shown.
        val motivesLabelList = mutableListOf<String>()
        motivesIdChoices?.forEach { id->
            motivesIdLabelMap[id]?.let { motivesLabelList.add(it) }
        }
        showPreviousData(motivesLabelList)
    }

    /**
     * Draws each shared field that is set, then recomputes whether validation is allowed. It is
     * the single redraw point for both init paths.
     */
    private fun showPreviousData(motivesLabelList: MutableList<String>){
        presenter.showMotives(motivesLabelList)
        assignedPersonIdSelected?.let { ph -> presenter.showAssignedPersonCard(CoreDatabaseReader.getProById(ph)) }
        concernedPersonIdSelected?.let { p -> presenter.showConcernedPersonCard(p) }
        description?.let { desc -> presenter.showComment(desc) }
        presenter.showAttachmentList(attachmentFileList)
        checkRequestValidationPossibility()
    }

    /**
     * manager
     */
    private fun manageActions(action: EDemandeCreationView.LISTENER, value: Any?) {
        when(action){
            EDemandeCreationView.LISTENER.ChooseMotive -> { manageChooseMotive() }

            EDemandeCreationView.LISTENER.ChooseConcernedPerson,
            EDemandeCreationView.LISTENER.ChangeConcernedPerson -> { manageChooseConcernedPerson() }

            EDemandeCreationView.LISTENER.ChooseAssignedPerson,
            EDemandeCreationView.LISTENER.ChangeAssignedPerson -> { manageChooseAssignedPerson() }

            EDemandeCreationView.LISTENER.AddAttachment -> { manageAddAttachment() }
            EDemandeCreationView.LISTENER.Validate -> {if(isInCreationContext()) manageCreationValidation() else manageModificationValidation()}
            EDemandeCreationView.LISTENER.RemoveAttachment -> { manageAttachmentDeletion(value as File) }
            EDemandeCreationView.LISTENER.CommentNotEmpty,
            EDemandeCreationView.LISTENER.CommentRemoved->{checkRequestValidationPossibility()}

            EDemandeCreationView.LISTENER.CommentChanged -> {
                description = value as String
            }

            EDemandeCreationView.LISTENER.RemoveConcernedPerson -> {
                concernedPersonIdSelected = null
                // concernedPersonIdSelected was just set to null, so the card is shown with no
                // person.
                presenter.showConcernedPersonCard(concernedPersonIdSelected)
                checkRequestValidationPossibility()
            }

            EDemandeCreationView.LISTENER.RemoveAssignedPerson -> {
                assignedPersonIdSelected = null
                presenter.showAssignedPersonCard(null)
                checkRequestValidationPossibility()
            }

            else -> {}
        }
    }

    /**
     * Shared by every leaving dialog. Accepting wipes all choices and resets backFromType. It then
     * pops to the detail screen when a pro is modifying, and to the list screen in every other
     * case, including a patient modifying.
     */
    val backDialogCb = object : UiDisplayerManager.DialogAnswerListener {
        override fun OnAccept(choiceIndex: Int) {
            clearAllChoices()
            backFromType = false
            if(User.getInstance().isPro() && !isInCreationContext()){
                //return to detail rib
                router.screenStack.popBackToScreenClassName(EDemandeDetailScreen::class.java.name)
            }else {
                //return to list rib
                router.screenStack.popBackToScreenClassName(EDemandeListScreen::class.java.name)
            }
        }

        override fun OnDecline(choiceIndex: Int) {}
    }

    /**
     * Patients always get a leaving dialog, with creation or modification wording. A pro creating
     * is sent back to the type picker instead. Leaving from there goes through that picker's
     * onBackPressed and the dialog it shows.
     */
    private fun manageBackPress() {
        if (User.getInstance().isPatient()) {
            if (isInCreationContext()) {
                UiDisplayerManager.showDialog(EDemandeDialogManager.getCreationLeavingDialog(router.view.context, backDialogCb))
            } else {
                UiDisplayerManager.showDialog(EDemandeDialogManager.getModificationLeavingDialog(router.view.context, backDialogCb))
            }
        } else { //pro
            if(isInCreationContext()){
                manageChooseRequestType()
            }else{
                UiDisplayerManager.showDialog(EDemandeDialogManager.getModificationLeavingDialog(router.view.context, backDialogCb))
            }
        }
    }

    /**
     * The clicked item is first given to EDemandeActionManager. Only when it reports
     * onCantProcess(true) is the item handled here by manageSpecificRibAction. Success and failure
     * are ignored.
     */
    private fun manageBottomSheetClick(result: String) {
        val action = object : CoreInterfaces.ActionHandler {
            override fun onCantProcess(needProcess: Boolean) {
                if(needProcess){
                    manageSpecificRibAction(result)
                }
            }
            override fun onSuccess(data: Any?) {  }
            override fun onFailure(data: Any?) {  }
        }

        EDemandeActionManager.manageAction(router.view.context, result, EDemandeActionManager.ActionData(), action)
    }

    /**
     * Matches the action name against EDemandeActionManager.Actions names. Strings matching none
     * of the five do nothing. Both person searches here target the concerned person.
     */
    private fun manageSpecificRibAction(action: String?) {
        when (action) {
            EDemandeActionManager.Actions.optionEDemandeSearchPatient.name -> { manageIdentity(PersonTypeId.Concerned) }
            EDemandeActionManager.Actions.optionEDemandeSearchPro.name -> { manageOds(PersonTypeId.Concerned) }
            EDemandeActionManager.Actions.optionAddDocumentPicture.name -> { manageTakePicture() }
            EDemandeActionManager.Actions.optionAddPictureGallery.name -> { manageAddPhoto() }
            EDemandeActionManager.Actions.optionAddDocument.name -> { manageAddDocument() }
        }
    }

    /**
     * With no concernedSearchOptions in config, the tap does nothing.
     */
    private fun manageChooseConcernedPerson() {
        ConfigManager.getConfig().features.eDemande.concernedSearchOptions?.let{
            BottomSheetManager.showBottomSheetWithActions(router.view.context, it)
        }
    }

    /**
     * The assigned person is always searched through ODS. There is no bottom-sheet choice for it.
     */
    private fun manageChooseAssignedPerson() {
        manageOds(PersonTypeId.Assigned)
    }

    /**
     * Motives are fetched once per type and cached in motivesIdLabelMap, then shown in the picker.
     * With an empty map and no typeIdChoice, nothing happens. Entries lacking a code or a label
     * are skipped. For example, [{A,"x"},{B,null}] caches only A. The progress dialog is hidden on
     * both response and failure.
     */
    private fun manageChooseMotive() {
        if(motivesIdLabelMap.isEmpty()) {
            val callbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val demandeMotifResponse = response.body() as DemandeMotifResponse
                    demandeMotifResponse.demandeMotifProxyList?.forEach { motifProxy ->
                        if (motifProxy.codeMotif != null && motifProxy.labelMotif != null) {
                            motivesIdLabelMap[motifProxy.codeMotif!!] = motifProxy.labelMotif!!
                        }
                    }
                    showMotivesWithChoicePicker(motivesIdLabelMap)
                    UiDisplayerManager.hideProgressDialog()
                }
                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                }
            }
            if(typeIdChoice != null) {
                UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))
                CoreWebServiceManager.fetchMotivesByRequestTypeId(callbackListener, router.view.context, typeIdChoice!!)
            }
        }else{
            showMotivesWithChoicePicker(motivesIdLabelMap)
        }
    }

    /**
     * Same pattern as manageChooseMotive for request types. The list is cached in typesIdLabelMap,
     * and no type id is needed to fetch it.
     */
    private fun manageChooseRequestType() {
        if(typesIdLabelMap.isEmpty()) {
            val callbackListener = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val demandeRefResponse = response.body() as DemandeRefResponse
                    demandeRefResponse.demandeRef?.forEach { typeProxy ->
                        if (typeProxy.demandeType != null && typeProxy.label != null) {
                            typesIdLabelMap[typeProxy.demandeType!!] = typeProxy.label!!
                        }
                    }
                    showTypesWithChoicePicker(typesIdLabelMap)
                    UiDisplayerManager.hideProgressDialog()
                }
                override fun onFailure(call: Call<*>, t: Throwable) {
                    UiDisplayerManager.hideProgressDialog()
                }
            }
            UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))
            EDemandeWebserviceManager.fetchRequestType(callbackListener, router.view.context)
        }else{
            showTypesWithChoicePicker(typesIdLabelMap)
        }
    }

    /**
     * Sends the new request with each chosen motive code paired with its label. The double unwrap
     * relies on the validate button being enabled only when motives were chosen, and those codes
     * come from motivesIdLabelMap. A null type or description is sent as an empty string.
     */
    private fun manageCreationValidation() {
        val callbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                val demandeProxy = response.body() as DemandeProxy
                // The returned request is written to the local database before the state is
                // cleared and navigation happens.
                EDemandeDatabaseWriterManager.manageProxyResponseSearch(listOf(demandeProxy))
                clearAllChoices()

                //remove after clearAllChoices()
                router.screenStack.removeLastScreenInStack()

                // Subscriptions are disposed by calling willResignActive directly, before the list
                // router attaches the detail screen for the new request's code.
                willResignActive()
                demandeProxy.codeDemande?.let { edemandeListRouting.attachDetail(it) }
                UiDisplayerManager.hideProgressDialog()
            }
            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
            }
        }
        val motivesList = mutableListOf<Pair<String, String>>()
        motivesIdChoices!!.forEach {
            val motivePair = Pair(it, motivesIdLabelMap[it]!!)
            motivesList.add(motivePair)
        }

        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))
        CoreWebServiceManager.postNewRequest(callbackListener, router.view.context, concernedPersonIdSelected, typeIdChoice?: "", motivesList, description?: "", attachmentFileList, assignedPersonIdSelected)
    }

    /**
     * Updates input.request in place with the current description and persons, then sends it with
     * motives and only the new files. When motives were never fetched, the picker cannot have
     * changed them, so the request's own motive ids are labelled from the database and unknown ids
     * are dropped.
     */
    private fun manageModificationValidation() {
        val requestToUpdate = input.request!!

        requestToUpdate.description = description
        requestToUpdate.assignedPersonId = assignedPersonIdSelected
        requestToUpdate.concernedPersonId = concernedPersonIdSelected

        val motivesList = mutableListOf<Pair<String, String>>()
        if(motivesIdLabelMap.isNotEmpty()){
            motivesIdChoices!!.forEach {
                val motivePair = Pair(it, motivesIdLabelMap[it]!!)
                motivesList.add(motivePair)
            }
        }else{
            requestToUpdate.motivesIdList?.forEach {
                EDemandeDatabaseReaderManager.getMotiveById(it)?.let { motiveObject ->
                    val motivePair = Pair(it, motiveObject.label.toString())
                    motivesList.add(motivePair)
                }
            }
        }

        //get already store attachment to be able to retrieve new not exposed files
        val allAttachmentByIdRequest = EDemandeDatabaseReaderManager.getAllAttachmentByIdRequest(requestToUpdate.id!!)

        //from storage remove file title if absent in attachmentFileList (maybe user has deleted from attachment list)
        allAttachmentByIdRequest.forEach { attachment ->
            val tmp = attachmentFileList.filter { it.name == attachment.title }
            if(tmp.isEmpty()){ //file has been deleted by user, we need to remove it from storage database
                CoreDatabaseManager.sharedInstance.deleteDocumentById(AttachmentObject_Couchbase.getTableName(), attachment.id!!)
            }
        }

        //get only file that doesn't exist in storage database
        val filesList = mutableListOf<File>()
        attachmentFileList.forEach { file ->
            val tmp = allAttachmentByIdRequest.filter { it.title ==  file.name }
            if(tmp.isEmpty()){ //file don't exist in storage database, we keep it
                filesList.add(file)
            }
        }


        val callbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                val demandeProxy = response.body() as DemandeProxy
                EDemandeDatabaseWriterManager.manageProxyResponseSearch(listOf(demandeProxy))
                clearAllChoices()

                // Modification always goes through the detail screen, so one pop returns there.
                router.screenStack.popScreen() //back to detail

                UiDisplayerManager.hideProgressDialog()
            }
            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
            }
        }
        UiDisplayerManager.showProgressDialog(router.view.resources.getString(R.string.please_wait))
        EDemandeWebserviceManager.postUpdateRequest(callbackListener, router.view.context, requestToUpdate, motivesList, filesList)
    }

    /**
     * Only PRO results are handled: the first converted pro and its photo (matched on nationalId)
     * are saved locally. The pro's nationalId then goes to the concerned or assigned field. An
     * empty selection sets that field to null. Other contexts leave ODS attached.
     */
    private fun manageOds(personType: PersonTypeId){
        val resultListener = object : ODSMasterInteractor.SearchResultListener{
            override fun onSelectionDone(odsContext: ODSManager.ODSContext, cards: List<Card>, listGroups: List<OdsGroup>) {
                if(odsContext == ODSManager.ODSContext.PRO){
                    val rawCards = ODSManager.convertProCardsIntoProObjects(cards)

                    val proCouchbase = rawCards.first.firstOrNull()
                    val proPhotoCouchbase = rawCards.second.firstOrNull{it.id == proCouchbase?.nationalId }

                    proCouchbase?.let { CoreDatabaseManager.sharedInstance.createAndSaveDocument(it.getMap()) }
                    proPhotoCouchbase?.let { CoreDatabaseManager.sharedInstance.createAndSaveDocument(it.getMap()) }

                    if(personType == PersonTypeId.Concerned) {
                        concernedPersonIdSelected = proCouchbase?.nationalId
                    }else{
                        assignedPersonIdSelected = proCouchbase?.nationalId
                    }

                    router.detachOds()
                    router.backToThisRib()
                }
            }
        }

        // Supplies the select button's label before and after a choice, and keeps the button
        // enabled.
        val customLogicListener = object : ODSMasterInteractor.ODSRecordCustomListener {
            override fun onButtonTitleRequest(): Pair<String, String> {
                val btnTitle = router.view.context.resources.getString(R.string.select)
                val btnTitleAfterChoice = router.view.context.resources.getString(R.string.selected)
                return Pair(btnTitle, btnTitleAfterChoice)
            }
            override fun onActiveSelectButton(): Boolean { return true }
        }

        // A missing odsFormId in config is passed as an empty string.
        router.attachOds(resultListener, ConfigManager.getConfig().features.eDemande.odsFormId?: "", customLogicListener)
    }

    /**
     * Two steps: a tap in the results list opens that patient's record screen, and its selection
     * button makes the choice. The chosen patient is written to the local database. Its
     * federatorId is stored only for Concerned; for Assigned, identity is still detached with no
     * field changed.
     */
    private fun manageIdentity(personType: PersonTypeId) {
        val resultsListener = object : IdentityResultsListener {
            override fun onPatientSelected(patient: PatientProxy) {

                val identityRecordInput = IdentityRecordInput(object : IdentityRecordListener {
                    //refresh the identity results list when it is shown again
                    override fun onPatientDataChange() {
                        router.identityMasterRouter?.identityResultsScreen?.getRouter()?.interactor?.requestAForceRefreshWhenOpen()
                    }

                    override fun onSelectionButtonClick(patient: PatientProxy) {
                        val patientCouchbase = CoreDatabaseWriter.manageProxyResponse(patient)
                        if (personType == PersonTypeId.Concerned) {
                            concernedPersonIdSelected = patientCouchbase.federatorId
                        }
                        router.detachIdentity()
                        router.backToThisRib()
                    }
                }, patient)

                router.identityMasterRouter?.attachIdentityRecordIntoScreenstack(identityRecordInput)
            }
        }

        // Uses only the interface's default members.
        val currentIdentitySearchListener = object : IdentitySearchListener {}

        val identitySearchInput = IdentitySearchInput(resultsListener, currentIdentitySearchListener, false)
        val identityInput = IdentityInput(router.view.context, identitySearchInput, null)

        router.attachIdentity(identityInput)
    }

    private fun manageToolbarActions(action: String) {}

    private fun manageAddAttachment() {
        presenter.showAttachmentAddOptions()
    }

    /**
     * Picks an image from storage. A file larger than getMaxFileUploadSize is rejected with a
     * snackbar, and a null limit means no check. For example, with a 5000000 limit a 6 MB file is
     * refused. The return exits OnRetrieved.
     */
    private fun manageAddPhoto() {
        val callbackListener = object : SystemInteractionManager.FileResponseListener {
            override fun OnRetrieved(imageFile: File?) {
                imageFile?.let {
                    EDemandeManager.getMaxFileUploadSize().let { maxFileUploadSize ->
                        if(maxFileUploadSize != null && imageFile.length() > maxFileUploadSize.toInt()){
                            UiDisplayerManager.showSimpleShortSnackBar(router.view.resources.getString(R.string.edemande_max_file_size_reached))
                            return
                        }
                        addNewAttachment(it)
                    }
                }
            }
        }
        val mimeTypes = ConfigManager.getImageMimeTypesByModule(ConfigManager.Companion.MODULES.Edemande)
        SystemInteractionManager.getPictureInStorageRequest(router.view.context as Activity, callbackListener, mimeTypes)
    }

    /**
     * Appends the file, redraws the list and rechecks the add-button limit. The validate button is
     * not rechecked.
     */
    private fun addNewAttachment(file : File){
        attachmentFileList.add(file)
        presenter.showAttachmentList(attachmentFileList)
        checkAttachmentLimitNb()
    }

    /**
     * Same size rule as manageAddPhoto, applied to any allowed MIME type for the Edemande module.
     */
    private fun manageAddDocument() {
        val callbackListener = object : SystemInteractionManager.FileResponseListener {
            override fun OnRetrieved(file: File?) {
                file?.let {
                    EDemandeManager.getMaxFileUploadSize().let { maxFileUploadSize ->
                        if(maxFileUploadSize != null && file.length() > maxFileUploadSize.toInt()){
                            UiDisplayerManager.showSimpleShortSnackBar(router.view.resources.getString(R.string.edemande_max_file_size_reached))
                            return
                        }
                        addNewAttachment(it)
                    }
                }
            }
        }

        val mimeTypes = ConfigManager.getAllMimeTypesByModule(ConfigManager.Companion.MODULES.Edemande)
        SystemInteractionManager.getFileInStorageRequest(router.view.context as Activity, callbackListener, mimeTypes)
    }

    /**
     * Camera photos are never rejected for size. When a limit exists, the image is resized by
     * ImageManager to fit it before being added.
     */
    private fun manageTakePicture() {
        val callbackListener = object : SystemInteractionManager.FileResponseListener {
            override fun OnRetrieved(imageFile: File?) {
                imageFile?.let{
                    var fileToAdd = it
                    EDemandeManager.getMaxFileUploadSize()?.let { maxFileUploadSize ->
                        fileToAdd =  ImageManager.resizeImageFileWithMaxSize(router.view.context, it , maxFileUploadSize.toInt())
                    }
                    addNewAttachment(fileToAdd)

                }
            }
        }
        SystemInteractionManager.takePictureRequest(router.view.context as Activity, callbackListener)
    }

    /**
     * File.remove drops the first equal entry, then the list and add-button state are refreshed.
     */
    private fun manageAttachmentDeletion(item: File){
        attachmentFileList.remove(item)
        presenter.showAttachmentList(attachmentFileList)
        checkAttachmentLimitNb()
    }

    /**
     * The add button is disabled once the count reaches attachmentMaxNb. For example, with a limit
     * of 3, three files disable it and deleting one enables it again.
     */
    private fun checkAttachmentLimitNb() {
        if(attachmentFileList.size >= ConfigManager.getConfig().features.eDemande.attachmentMaxNb){
            presenter.enableAddAttachmentButton(false)
        }else{
            presenter.enableAddAttachmentButton(true)
        }
    }

    /**
     * Options are sorted by label. Pros may pick any number of motives, patients exactly one, and
     * the current choices are preselected. Validation only stores the codes; the screen is redrawn
     * on reactivation. Attaching is posted to the view so it runs after the current callback.
     */
    private fun showMotivesWithChoicePicker(motivesIdLabelMap : Map<String, String>){
        val listener = object : ChoicePickerInput.ChoicePickerListener{
            override fun onChoiceValidation(choicesIdSelected: List<String>) {
                motivesIdChoices = choicesIdSelected
                router.detachChoicePicker()
            }
            override fun onBackPressed() { router.screenStack.popScreen() }
            override fun onClearPressed() {}
            override fun onClick(choicesIdSelected: String) {}
        }

        val motivesChoicesList = motivesIdLabelMap.map { motive-> Pair(motive.key, motive.value) }.sortedBy { it.second }
        val item = ChoiceItem(null, motivesChoicesList )
        val choiceType = if(User.getInstance().isPro()) ChoicePickerInput.ChoiceType.UnlimitedChoice else ChoicePickerInput.ChoiceType.SingleChoice

        val input = ChoicePickerInput(listener, choiceType, false, router.view.resources.getString(R.string.edemande_creation_motive_toolbar), listOf(item), router.view.resources.getString(R.string.edemande_creation_choice_picker_button), false, motivesIdChoices)

        val viewContainer = router.view
        viewContainer.post { router.attachChoicePicker(input) }
    }

    /**
     * The type before opening is kept. Picking a different type clears the motives and their
     * cached labels, since motives are fetched per type. Backing out sets backFromType, and for
     * pros shows the creation-leaving dialog. Declining that dialog does nothing.
     */
    private fun showTypesWithChoicePicker(typesIdLabelMap : Map<String, String>){
        val typeIdChoiceBackup = typeIdChoice

        val listener = object : ChoicePickerInput.ChoicePickerListener{
            override fun onChoiceValidation(choicesIdSelected: List<String>) {
                // Single-choice mode, so only the first selected code is used.
                typeIdChoice = choicesIdSelected[0]
                backFromType = false
                if(typeIdChoiceBackup != typeIdChoice){
                    motivesIdChoices = null
                    motivesIdLabelMap.clear()
                }

                router.detachChoicePicker()
            }
            override fun onBackPressed() {
                backFromType = true
                if(User.getInstance().isPro()){
                    UiDisplayerManager.showDialog(EDemandeDialogManager.getCreationLeavingDialog(router.view.context, backDialogCb))
                }
            }
            override fun onClearPressed() {}
            override fun onClick(choicesIdSelected: String) {}
        }

        val motivesChoicesList = typesIdLabelMap.map { motive-> Pair(motive.key, motive.value) }.sortedBy { it.second }
        val item = ChoiceItem(null, motivesChoicesList )

        // A null current type is preselected as an empty string.
        val input = ChoicePickerInput(listener, ChoicePickerInput.ChoiceType.SingleChoice, false, router.view.resources.getString(R.string.edemande_creation_type_toolbar), listOf(item), router.view.resources.getString(R.string.edemande_creation_choice_picker_button), false, listOf(typeIdChoice?: ""))

        val viewContainer = router.view
        viewContainer.post { router.attachChoicePicker(input) }
    }

    /**
     * tools
     */
    private fun checkRequestValidationPossibility(){
        if(User.getInstance().isPatient()) {
            presenter.enableValidationButton(!motivesIdChoices.isNullOrEmpty() && presenter.isDescriptionFilled())
        }else{
            presenter.enableValidationButton(!motivesIdChoices.isNullOrEmpty() && presenter.isDescriptionFilled() && concernedPersonIdSelected != null)
        }
    }

    /**
     * Creation mode is defined solely by the absence of an input request.
     */
    private fun isInCreationContext() : Boolean{
        return (input.request == null)
    }
}
