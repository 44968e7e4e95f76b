/*
 * Drives the screen that edits one progress note. On activation it restores the note being edited
 * from the saved-instance bundle, or builds it from the input note, then derives the form
 * categories from configuration and asks the presenter to build the form and the bottom sheet.
 * Back presses, presenter actions, bottom sheet clicks, label syncs and database updates arrive as
 * Rx subscriptions and are routed to handlers. These handlers copy form values into
 * progressNoteUpdated, open child screens (choice picker, person selection, ODS search) or upload
 * picked files. The PROGRESS_NOTE bundle entry is the shared copy of the note: child-screen
 * callbacks reload it, change one field and write it back, and willResignActive stores the latest
 * form values in it before clearing the subscriptions.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build

import androidx.annotation.RequiresApi

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.common.choice_picker.ChoiceItem
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerItem
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseConstants
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseModels
import fr.jaltetra.ideocm.core.database.objects.LabelObject
import fr.jaltetra.ideocm.core.database.objects.LabelObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject_Couchbase
import fr.jaltetra.ideocm.core.form_creator.models.AttachmentFormModel
import fr.jaltetra.ideocm.core.form_creator.models.Category
import fr.jaltetra.ideocm.core.form_creator.models.CategoryComponent
import fr.jaltetra.ideocm.core.form_creator.models.FormComponent
import fr.jaltetra.ideocm.core.form_creator.models.FormField
import fr.jaltetra.ideocm.core.form_creator.views.FormSelectUniqueView
import fr.jaltetra.ideocm.core.form_creator.views.FormView
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SaveInstanceManager
import fr.jaltetra.ideocm.core.managers.SyncLabelManager
import fr.jaltetra.ideocm.core.managers.SystemInteractionManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSRecordInput
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesActionsManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesActionsManager.AllowedActionConfig
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesDatabaseReaderManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesDatabaseWriterManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesManager.ACTION_METADATA_KEY
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesManager.NOTES_INTERNAL_ID
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesWebserviceManager
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesEditInput
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesPersonSelectionInput
import fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.ProgressNotesEditView.ACTIONS
import fr.jaltetra.ideocm.root.managers.RootManager

import java.io.File

import javax.inject.Inject
import javax.inject.Named

import kotlin.concurrent.thread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * RIB interactor for the edit screen: the router supplies the view, context and screen stack, and
 * the presenter is the view-side contract, with its actions flowing back through actionsListener.
 */
class ProgressNotesEditInteractor :
    Interactor<ProgressNotesEditInteractor.ProgressNotesEditPresenter, ProgressNotesEditRouter>() {

    @Inject
    lateinit var searchEngineInteraction: SearchEngineManager.SearchEngineInteraction

    /**
     * Used to hide the navigation bar before the person-selection or ODS screens open and when an
     * ODS professional search finishes.
     */
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * View-side contract; its actionsListener is the only source of the events handled in
     * manageActions.
     */
    @Inject
    lateinit var presenter: ProgressNotesEditPresenter

    /**
     * Cleared rather than disposed in willResignActive; a cleared CompositeDisposable stays
     * usable, so the next didBecomeActive can add new subscriptions to it.
     */
    var actionsDisposable = CompositeDisposable()

    /**
     * Working copy of the note being edited; null until didBecomeActive assigns it. Every write
     * uses ?., so a write made before that is a no-op.
     */
    var progressNoteUpdated: ProgressNoteObject_Couchbase? = null

    /**
     * Optional screen input; when it is null, a blank ProgressNoteObject_Couchbase and a null
     * configuration are used instead.
     */
    @Inject
    @Named("input")
    @JvmField
    var input: ProgressNotesEditInput? = null

    /**
     * Receives the edited note each time a SHOW_BOTTOM_SHEET action is handled.
     */
    @Inject
    lateinit var listener: ProgressNotesEditListener

    /**
     * Bundle held per interactor by SaveInstanceManager; it outlives a deactivation, which lets
     * the note and form position survive a round trip through a child screen.
     */
    val bundle = SaveInstanceManager.getInstance().getOrCreateBundle(this)

    /**
     * Entry names in bundle: PROGRESS_NOTE holds the serialized note, and FORM_POSITION holds an
     * Int, or null when no position has been stored.
     */
    enum class BundleKeys {
        PROGRESS_NOTE,
        FORM_POSITION
    }

    /**
     * NewApi is suppressed because the presenter subscription calls manageActions, which is
     * annotated as requiring API level O.
     */
    @SuppressLint("NewApi")
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Every subscription is collected in actionsDisposable so that the single clear in
        // willResignActive stops them all together.
        actionsDisposable.addAll(
            RootManager.onBackPressed.subscribe { manageBackPress() },
            presenter.actionsListener.subscribe { manageActions(it.first as ACTIONS, it.second) },
            BottomSheetManager.bottomSheetItemListener.subscribe {
                // A bottom sheet emission pairs the clicked item id, cast to String, with the form
                // field it concerns.
                manageBottomSheetClick(it.first as String, it.second)
            },
            SyncLabelManager.instance.syncLabelPublisher.subscribe { updateLabels(it, progressNoteUpdated) },
            CoreDatabaseManager.databaseUpdateListener.subscribe {
                // Only changes to the Professional table matter here: the changed row is rebuilt
                // into a professional object and the presenter refreshes its professional lists
                // with it.
                if (it.getString(CoreDatabaseConstants.Companion.KEYS.tableName.toString()) == CoreDatabaseModels.TABLE_NAMES.Professional.name) {
                    val professional =
                        ProfessionalObject_Couchbase().fromMap(it.toMap())
                    // These subscriptions are added before categoriesList is built below, so an
                    // event that arrives first passes null categories to the presenter.
                    presenter.manageUpdateProList(professional, categoriesList, progressNoteUpdated)
                }
            }
        )

        // The bundle copy wins, so edits made before a child screen opened are kept. Failing that,
        // the input note is normalised through getNoteFromData, and failing that too, an empty
        // note is used.
        progressNoteUpdated =
            bundle[BundleKeys.PROGRESS_NOTE.name] as? ProgressNoteObject_Couchbase
                ?: ProgressNotesDatabaseWriterManager.getNoteFromData(input?.progressNoteObject
                    ?: ProgressNoteObject_Couchbase())

        // Stored right away so that child-screen callbacks, which read the note back from the
        // bundle, find it even before any form saving has happened.
        bundle.putSerializable(BundleKeys.PROGRESS_NOTE.name, progressNoteUpdated)

        val context = router.view.context
        // Categories come from the input configuration, the current note values and the
        // modificationForm setting of the progress-notes feature config.
        categoriesList = ProgressNotesManager.createCategoriesFromConfigurationList(
            context,
            input?.configurationObject,
            progressNoteUpdated,
            ConfigManager.config.features.progressNotes.modificationForm
        )


        // The form is built only when categories exist; the stored FORM_POSITION, null on first
        // entry, tells the presenter where to resume.
        categoriesList?.let {
            presenter.manageFormCreation(
                it,
                progressNoteUpdated,
                bundle[BundleKeys.FORM_POSITION.name] as? Int
            )
        }

        // The bottom sheet is given the original input note, not the edited copy.
        val couchbase = input?.progressNoteObject
        // Kotlin's toString on a null id yields the text "null", so the presenter always receives
        // a non-null string here.
        val configurationIdnotNull = input?.progressNoteObject?.configurationId.toString()
        presenter.showBottomSheet(context, couchbase, configurationIdnotNull)
    }

    /**
     * Null until didBecomeActive builds it; label and professional updates pass it to the
     * presenter.
     */
    var categoriesList: List<Category>? = null

    /**
     * Back never pops the screen directly: displayDialogBox first saves the form, then either asks
     * for confirmation or leaves.
     */
    private fun manageBackPress() {
        displayDialogBox()
    }

    private fun manageToolbarActions(action: String) {
    }

    /**
     * Only LABEL_UPDATED events are acted on, and only when their payload is a
     * LabelObject_Couchbase. An empty list stands in for categories not yet built.
     */
    private fun updateLabels(event: Pair<*, *>, progressNote: ProgressNoteObject_Couchbase? = null) {
        val action = event.first as SyncLabelManager.SyncLabelActions
        when (action) {
            SyncLabelManager.SyncLabelActions.LABEL_UPDATED -> {
                (event.second as? LabelObject_Couchbase)?.let {
                    presenter.manageLabelUpdated(it, categoriesList ?: arrayListOf(), progressNote)
                }
            }
            else -> {
            }
        }
    }

    /**
     * The shared ProgressNotesActionsManager gets the first chance to handle the item, with an
     * empty ActionData. This RIB handles the item itself only when the manager reports it cannot
     * process it and needs the interface.
     */
    private fun manageBottomSheetClick(itemId: String, field: Any?) {
        val actionResponseListener = object : CoreInterfaces.ActionHandler {
            override fun onCantProcess(needToBeInterface: Boolean) {
                if (needToBeInterface) {
                    manageSpecificRibAction(itemId, field)
                }
            }

            override fun onFailure(data: Any?) {

            }

            override fun onSuccess(data: Any?) {

            }

        }

        val context = router.view.context
        ProgressNotesActionsManager.manageAction(
            context,
            itemId,
            ProgressNotesActionsManager.ActionData(),
            actionResponseListener
        )
    }

    /**
     * Maps the three attachment action names to their handlers; any other item id is ignored.
     */
    private fun manageSpecificRibAction(itemId: String, field: Any?) {

        when (itemId) {
            ProgressNotesActionsManager.Actions.optionAddDocument.name -> {
                manageAddDocument(field)
            }
            ProgressNotesActionsManager.Actions.optionAddPictureGallery.name -> {
                manageAddPhoto(field)
            }
            ProgressNotesActionsManager.Actions.optionAddDocumentPicture.name -> {
                manageTakePicture(field)
            }
        }
    }

    /**
     * Opens the storage picker filtered to every mime type the ProgressNotes module allows. The
     * picked file is uploaded only if it fits the maximum size. The field must be a FormField;
     * anything else, including null, does nothing.
     */
    private fun manageAddDocument(field: Any?) {
        field?.let {
            if (field is FormField) {
                val fileResponseListener = object : SystemInteractionManager.FileResponseListener {
                    @SuppressLint("NewApi")
                    override fun OnRetrieved(file: File?) {
                        file?.let { decodedFile ->
                            ProgressNotesManager.getMaxFileUploadSize()?.toInt()?.let {
                                // File.length() is in bytes. With a limit of 5000000, a
                                // 6000000-byte file shows the size snack bar and a 4000000-byte
                                // file goes on to upload.
                                if (decodedFile.length() > it) {
                                    val errorMessage =
                                        router.view.resources.getString(R.string.progress_notes_max_file_size_reached)
                                    UiDisplayerManager.showSimpleShortSnackBar(errorMessage)
                                } else {
                                    // A field without an id drops the file, because uploadFile
                                    // needs the field id to show the result.
                                    field.id?.let { fieldId ->
                                        uploadFile(
                                            decodedFile,
                                            fieldId
                                        )
                                    }
                                }
                            }
                        }

                    }
                }
                // The picker is started from the Activity, so the view context must be one.
                val context = router.view.context
                SystemInteractionManager.getFileInStorageRequest(
                    context as Activity,
                    fileResponseListener,
                    ConfigManager.getAllMimeTypesByModule(ConfigManager.Companion.MODULES.ProgressNotes)
                )
            }
        }
    }

    /**
     * Same size check and upload path as manageAddDocument, but the picker is limited to the
     * module's image mime types.
     */
    private fun manageAddPhoto(field: Any?) {

        field?.let {
            if (field is FormField) {
                val fileResponseListener = object : SystemInteractionManager.FileResponseListener {
                    override fun OnRetrieved(file: File?) {
                        file?.let { decodedFile ->
                            ProgressNotesManager.getMaxFileUploadSize()?.toInt()?.let {
                                if (decodedFile.length() > it) {
                                    val errorMessage =
                                        router.view.resources.getString(R.string.progress_notes_max_file_size_reached)
                                    UiDisplayerManager.showSimpleShortSnackBar(errorMessage)
                                } else {
                                    field.id?.let { fieldId ->
                                        uploadFile(
                                            decodedFile,
                                            fieldId
                                        )
                                    }
                                }
                            }
                        }

                    }
                }
                val context = router.view.context
                SystemInteractionManager.getPictureInStorageRequest(
                    context as Activity,
                    fileResponseListener,
                    ConfigManager.getImageMimeTypesByModule(ConfigManager.Companion.MODULES.ProgressNotes)
                )
            }
        }
    }

    /**
     * Camera captures are not rejected for size: each captured file is resized against the maximum
     * upload size and the resized file is uploaded.
     */
    private fun manageTakePicture(field: Any?) {
        field?.let {
            if (field is FormField) {


                val fileResponseListener = object : SystemInteractionManager.FileResponseListener {

                    @SuppressLint("NewApi")
                    override fun OnRetrieved(file: File?) {
                        file?.let { decodedFile ->
                            ProgressNotesManager.getMaxFileUploadSize()?.toInt()?.let {
                                val context = router.view.context
                                // The limit obtained above is passed as the maximum size, so an
                                // oversized photo is shrunk instead of refused.
                                val resizedFile = ImageManager.resizeImageFileWithMaxSize(
                                    context,
                                    decodedFile,
                                    it
                                )
                                field.id?.let { fieldId -> uploadFile(resizedFile, fieldId) }
                            }
                        }
                    }

                }
                val context = router.view.context
                SystemInteractionManager.takePictureRequest(
                    context as Activity,
                    fileResponseListener
                )
            }
        }
    }

    private fun displayDialogBox() {
        // Form values are copied into progressNoteUpdated first, so the comparison below includes
        // edits that were not yet saved.
        manageFormSaving(router.view.formCreatorManager.categoriesContent.values.toList())
        // When the edited note differs from the input note, the screen is left only after the user
        // confirms the dialog.
        if (input?.progressNoteObject != progressNoteUpdated) {
            // Accepting pops the screen. Declining leaves the user on the form with the edits kept
            // in progressNoteUpdated.
            val dialogListener = object : UiDisplayerManager.DialogAnswerListener {
                override fun OnAccept(which: Int) {
                    router.screenStack.popScreen()
                }
            }
            val context = router.view.context
            router.let {
                UiDisplayerManager.showDialog(
                    ProgressNotesManager.getLeaveModification(context, dialogListener)
                )
            }
        } else {

            // With no changes, the bundle is reset to a fresh copy of the input note before
            // leaving, so a reused bundle holds no leftover state.
            bundle.putSerializable(
                BundleKeys.PROGRESS_NOTE.name,
                ProgressNotesDatabaseWriterManager.getNoteFromData(
                    input?.progressNoteObject ?: ProgressNoteObject_Couchbase()
                )
            )
            // Popping is posted to the UI thread, which requires the view context to be the
            // MainActivity.
            val context = router.view.context
            (context as MainActivity).runOnUiThread { router.let { router.screenStack.popScreen() } }
        }
    }

    // Copies the values entered in the form into the edited note
    private fun manageFormSaving(categoryComponents: List<CategoryComponent>) {
        // Each component is matched by its fieldJson internalId. Ids not listed below are left
        // alone, so values the form does not expose keep their current note values.
        for (categoryComponent in categoryComponents) {
            for (component in categoryComponent.listFormComponents) {
                val value = component.field.getValue()
                when (component.fieldJson.internalId) {
                    // Duration is cleared for a null or empty value; otherwise its text is parsed
                    // with toLong, so "45" gives 45, and non-numeric text throws
                    // NumberFormatException.
                    NOTES_INTERNAL_ID.DUREE.name -> {
                        value?.let {
                            if (it.toString().isNotEmpty()) {
                                progressNoteUpdated?.duration = it.toString().toLong()
                            } else {
                                progressNoteUpdated?.duration = null
                            }
                        } ?: run { progressNoteUpdated?.duration = null }
                    }
                    // Text fields use a safe cast: a value that is not a String sets the note
                    // field to null instead of failing.
                    NOTES_INTERNAL_ID.SUJET.name -> progressNoteUpdated?.subject = value as? String
                    NOTES_INTERNAL_ID.IMPORTANCE.name -> progressNoteUpdated?.priority = value as? String
                    NOTES_INTERNAL_ID.MODALITE.name -> progressNoteUpdated?.modality = value as? String
                    NOTES_INTERNAL_ID.TYPE_EVT.name -> progressNoteUpdated?.eventId = value as? String
                    NOTES_INTERNAL_ID.TYPE_SUIVI.name -> progressNoteUpdated?.monitoringType = value as? String
                    NOTES_INTERNAL_ID.EVT_ENTRANT_SORTANT.name -> progressNoteUpdated?.outAndInGoing =
                        value as? String
                    // Boolean fields follow the same rule: any non-Boolean value becomes null.
                    NOTES_INTERNAL_ID.CONFIDENTIEL.name -> progressNoteUpdated?.confidentiality = value as? Boolean
                    // Date fields arrive as epoch Longs and are turned into OffsetDateTime by
                    // DateUtil; any non-Long value clears the date.
                    NOTES_INTERNAL_ID.DATE.name -> progressNoteUpdated?.entryDate =
                        (value as? Long)?.let { DateUtil.convertEpochToOffsetDateTime(it) }
                    NOTES_INTERNAL_ID.DATE_EVT.name -> progressNoteUpdated?.eventDate =
                        (value as? Long)?.let { DateUtil.convertEpochToOffsetDateTime(it) }
                    NOTES_INTERNAL_ID.ALERTE.name -> progressNoteUpdated?.alertDate =
                        (value as? Long)?.let { DateUtil.convertEpochToOffsetDateTime(it) }
                    NOTES_INTERNAL_ID.PARTAGEE_AU_DOSSIER.name -> progressNoteUpdated?.isShared = value as? Boolean
                }
            }
        }
    }

    /**
     * Order matters here: the form is saved before the note is written to the bundle, so the
     * stored copy has the latest values, and the subscriptions are cleared last.
     */
    override fun willResignActive() {
        super.willResignActive()
        manageFormSaving(router.view.formCreatorManager.categoriesContent.values.toList())
        bundle.putSerializable(BundleKeys.PROGRESS_NOTE.name, progressNoteUpdated)
        actionsDisposable.clear();
    }

    /**
     * Requires API level O, which is why callers suppress NewApi.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun manageActions(actions: ACTIONS, data: Any?) {
        when (actions) {
            // Expects a Pair of the field id and the AttachmentFormModel to remove. The id is
            // removed from a copy of the note's list; for example, [a, b, c] minus b gives [a, c].
            // The field is then refreshed from the database records of the ids that remain.
            ACTIONS.REMOVE_ATTACHMENT -> {
                if (data is Pair<*, *>) {
                    if (data.second is AttachmentFormModel) {

                        val attachementList = progressNoteUpdated?.attachmentIdList?.toMutableList()
                        attachementList?.remove((data.second as AttachmentFormModel).id)
                        // If the note has no attachment list, the copy is null and the list stays
                        // null.
                        progressNoteUpdated?.attachmentIdList = attachementList
                        if (data.first is String) {
                            val attachementCouchbaseList =
                                ProgressNotesDatabaseReaderManager.getAttachementListById(
                                    progressNoteUpdated?.attachmentIdList
                                )
                            val attachementFormList = attachementCouchbaseList.map {
                                AttachmentFormModel(
                                    title = it.title,
                                    it.id
                                )
                            }.toMutableList()
                            presenter.updateFieldValue(data.first as String, attachementFormList)
                        }
                    }
                }

            }
            // The form is saved first so the note sent to the listener holds the latest input. The
            // chosen option sets the state: save maps to PAUSE, sign to SIGNER and validate to
            // VALIDATE. Any other string leaves the state unchanged, and the listener is called
            // either way.
            ACTIONS.SHOW_BOTTOM_SHEET -> {
                manageFormSaving(router.view.formCreatorManager.categoriesContent.values.toList())
                (data as? String)?.let { itemData ->
                    when (itemData) {
                        ProgressNotesActionsManager.Actions.optionSaveProgressNote.name -> progressNoteUpdated?.state =
                            ProgressNotesManager.getNoteStatusByAction(
                                AllowedActionConfig.PAUSE
                            )
                        ProgressNotesActionsManager.Actions.optionSignProgressNote.name -> progressNoteUpdated?.state =
                            ProgressNotesManager.getNoteStatusByAction(
                                AllowedActionConfig.SIGNER
                            )
                        ProgressNotesActionsManager.Actions.optionValidateProgressNote.name -> progressNoteUpdated?.state =
                            ProgressNotesManager.getNoteStatusByAction(
                                AllowedActionConfig.VALIDATE
                            )
                    }
                }
                listener.modifyNote(progressNoteUpdated)
            }
            // A clicked form field is routed by its metadata in manageActionByKEYId; data that is
            // not a FormField is ignored.
            ACTIONS.ITEM_CLICK -> (data as? FormField)?.let {
                manageActionByKEYId(it)
            }
            // Stores the position reported by the presenter so didBecomeActive can restore the
            // form where the user left it.
            ACTIONS.FORM_POSITON -> {
                bundle.putSerializable(BundleKeys.FORM_POSITION.name, data as? Int)
            }
            // Expects a Pair of the field id and a list of national ids to check against the ODS
            // directory.
            ACTIONS.FECTH_PRO_WS -> {
                if (data is Pair<*, *>) {
                    val fieldId: String = data.first as String
                    val idNat = data.second as List<String>
                    manageNullProList(fieldId, idNat)
                }

            }
            else -> {

            }
        }
    }

    /**
     * Searches ODS for the given national ids and resets the field to the "select" text when the
     * search fails or when none of the returned professionals matches any id. For example, ids [x,
     * y] with results carrying only z reset the field, while a result carrying y leaves it
     * untouched.
     */
    fun manageNullProList(fieldId: String, idNat: List<String>) {
        val searchProListener = object : ODSManager.SearchProListener {
            override fun onFailed(error: String) {
                presenter.updateFieldValue(
                    fieldId,
                    router.view.context.getString(R.string.progress_notes_select)
                )
            }

            override fun onDone(pros: Pair<List<ProfessionalObject_Couchbase>, List<ProfilePhotoObject_Couchbase>>) {
                rootInteraction.hideNavBar()
                var isIn = false
                (pros.first as Iterable<ProfessionalObject_Couchbase>).let {
                    it.forEach { item ->
                        if (idNat.any { id -> id == item.nationalId }) {
                            isIn = true
                        }
                    }

                    if (!isIn) {
                        presenter.updateFieldValue(
                            fieldId,
                            router.view.context.getString(R.string.progress_notes_select)
                        )
                    }

                }
            }

        }
        val context = router.view.context
        ODSManager.searchProsByIdNat(
            context,
            searchProListener,
            idNat,
            true,
            true
        )
    }

    /**
     * The BTN_TYPE metadata entry chooses the action for the clicked field. A field without
     * metadata, or with an unknown type, does nothing.
     */
    fun manageActionByKEYId(formField: FormField) {
        formField.metaDatas?.let { metaDatas ->

            val metaDataItem = metaDatas[ACTION_METADATA_KEY.BTN_TYPE.name]
            metaDataItem?.let {
                when (it) {
                    // Authors and signatories open person selection pre-filled from the note, or
                    // with an empty list when the note has none.
                    ACTION_METADATA_KEY.AUTHORS.name -> managePersonSelection(
                        formField,
                        progressNoteUpdated?.authorIdList ?: listOf(),
                        null
                    )
                    ACTION_METADATA_KEY.SIGNATORIES.name -> managePersonSelection(
                        formField,
                        progressNoteUpdated?.signatories ?: listOf(),
                        null
                    )
                    // The metadata KEY names a label group. The children of every label found for
                    // it become (key, value) pairs, with a missing key or value replaced by "",
                    // and these are shown as one unheaded choice group. Without a KEY entry
                    // nothing opens.
                    ACTION_METADATA_KEY.MARKERS.name -> {

                        metaDatas[ACTION_METADATA_KEY.KEY.name]?.let {
                            val labelsList = SyncLabelManager.instance.getLabelsByKeyList(
                                router.view.context,
                                mutableListOf(it)
                            )
                            val listOddItems: ArrayList<LabelObject> = arrayListOf()
                            labelsList.forEach {
                                listOddItems.addAll(it.getChildrens())
                            }
                            val listChoicePicker: ArrayList<Pair<String, String>> = arrayListOf()
                            listOddItems.forEach {
                                listChoicePicker.add(
                                    Pair(
                                        it.key ?: "",
                                        it.value ?: ""
                                    )
                                )
                            }
                            manageChoicePicker(
                                formField,
                                formField.libelle ?: "",
                                mutableListOf(ChoiceItem(null, listChoicePicker))
                            )
                        }
                    }
                    // Triggers build their choice list exactly as markers do, from the children of
                    // the labels found for the metadata KEY.
                    ACTION_METADATA_KEY.TRIGGER.name -> {
                        metaDatas[ACTION_METADATA_KEY.KEY.name]?.let {

                            val labelsList = SyncLabelManager.instance.getLabelsByKeyList(
                                router.view.context,
                                mutableListOf(it)
                            )
                            val listOddItems: ArrayList<LabelObject> = arrayListOf()
                            labelsList.forEach {
                                listOddItems.addAll(it.getChildrens())
                            }
                            val listChoicePicker: ArrayList<Pair<String, String>> = arrayListOf()
                            listOddItems.forEach {
                                listChoicePicker.add(
                                    Pair(
                                        it.key ?: "",
                                        it.value ?: ""
                                    )
                                )
                            }
                            manageChoicePicker(
                                formField,
                                formField.libelle ?: "",
                                mutableListOf(
                                    ChoiceItem(
                                        null,
                                        listChoicePicker
                                    )
                                )
                            )
                        }
                    }
                    // Recipients are loaded from the webservice before any picker is shown.
                    ACTION_METADATA_KEY.RECIPIENTS.name -> {
                        fetchPecMembers(formField)
                    }
                    else -> {}
                }

            }
        }
    }

    /**
     * The progress dialog is shown, and the webservice is called, from a background thread, using
     * the input's patientWorklist. The response is handled by
     * PecMembersWebserviceCallbackListener, which is given this interactor and the field.
     */
    private fun fetchPecMembers(formField: FormField) {
        thread {
            UiDisplayerManager.showProgressDialog()
            val callBack = object : CoreInterfaces.ActionHandler {
                override fun onCantProcess(needToBeInterface: Boolean) {
                }

                override fun onFailure(data: Any?) {
                    UiDisplayerManager.hideProgressDialog()
                }

                override fun onSuccess(data: Any?) {
                    manageOds(formField, listOf(), null)
                }
            }
            val context = router.view.context

            ProgressNotesWebserviceManager.fetchPecMembers(
                context,
                PecMembersWebserviceCallbackListener(this, formField),
                input?.patientWorklist
            )
        }
    }


    /**
     * The progress dialog is shown on the calling thread before the upload starts on a background
     * thread. The response is handled by UploadFileWebserviceCallbackListener, which is given this
     * interactor and the target field id.
     */
    private fun uploadFile(file: File, fieldId: String) {
        UiDisplayerManager.showProgressDialog()
        thread {
            val apiCallBack = object : CoreInterfaces.ActionHandler {
                override fun onCantProcess(needToBeInterface: Boolean) {
                }

                override fun onFailure(data: Any?) {
                    UiDisplayerManager.hideProgressDialog()
                }

                override fun onSuccess(data: Any?) {
                    (data as? String)?.let { manageAddDocInlist(it, fieldId) }
                        ?: UiDisplayerManager.hideProgressDialog()
                }
            }
            val context = router.view.context
            ProgressNotesWebserviceManager.uploadProgressNotesFileDetail(
                context,
                UploadFileWebserviceCallbackListener(this, fieldId),
                file
            )
        }
    }

    /**
     * Implemented by the parent RIB to receive the edited note.
     */
    interface ProgressNotesEditListener {
        fun modifyNote(note: ProgressNoteObject_Couchbase?)
    }

    interface ProgressNotesEditPresenter {
        fun changeToolbarTitle(title: String)
        fun updateFieldValue(fieldId: String, value: Any?)
        fun initView()
        fun manageFormCreation(
            categoriesList: List<Category>?,
            progressNoteUpdated: ProgressNoteObject_Couchbase?,
            formPosition: Int?
        )

        /**
         * Emits Pair(ACTIONS, data); didBecomeActive casts the first element to ACTIONS before
         * calling manageActions.
         */
        val actionsListener: PublishSubject<Pair<*, *>>
        fun showOption(formField: FormField)
        fun manageLabelUpdated(
            labelObject: LabelObject_Couchbase,
            categoriesList: List<Category>?,
            progressNoteUpdated: ProgressNoteObject_Couchbase?
        )

        fun showBottomSheet(
            context: Context,
            currentNote: ProgressNoteObject_Couchbase?,
            configurationId: String?
        )

        fun manageUpdateProList(
            professional: ProfessionalObject_Couchbase,
            categoriesList: List<Category>?,
            progressNoteUpdated: ProgressNoteObject_Couchbase?
        )

        val formView: FormView
    }

    /**
     * Adds an uploaded file to both the field and the note. The field list is built from the
     * note's existing ids before the new id is appended, so the new file is listed once, through
     * its own lookup.
     */
    fun manageAddDocInlist(fileId: String, fieldId: String) {
        val attachementCouchbaseList =
            ProgressNotesDatabaseReaderManager.getAttachementListById(
                progressNoteUpdated?.attachmentIdList
            )
        val attachementFormList = attachementCouchbaseList.map {
            AttachmentFormModel(
                title = it.title,
                it.id
            )
        }.toMutableList()

        // If no attachment record is found for fileId, the field does not show it, but the id is
        // still appended to the note.
        ProgressNotesDatabaseReaderManager.getAttachementById(fileId)?.let {
            attachementFormList.add(AttachmentFormModel(it.title, it.id))
        }

        val attachementList = progressNoteUpdated?.attachmentIdList?.toMutableList()
        // When the note has no attachment list, the copy is null and the new id is not recorded on
        // the note.
        attachementList?.add(fileId)
        progressNoteUpdated?.attachmentIdList = attachementList
        presenter.updateFieldValue(fieldId, attachementFormList)
        UiDisplayerManager.hideProgressDialog()
    }

    /**
     * Opens a multi-choice picker in which an empty selection is allowed. Its validation writes
     * the selected ids to markers or triggers according to the field's internalId.
     */
    fun manageChoicePicker(
        formField: FormField,
        title: String,
        choicePickerItems: List<ChoicePickerItem>
    ) {
        val choicePickerListener = object : ChoicePickerInput.ChoicePickerListener {
            override fun onBackPressed() {
                router.screenStack.popScreen()
            }

            override fun onChoiceValidation(choicesIdSelected: List<String>) {
                // Reads the note from the bundle and writes it back after the change, so
                // didBecomeActive, which prefers the bundle copy, restores the new selection.
                progressNoteUpdated =
                    bundle[BundleKeys.PROGRESS_NOTE.name] as? ProgressNoteObject_Couchbase

                when (formField.internalId) {
                    NOTES_INTERNAL_ID.MARQUEURS.name -> {
                        progressNoteUpdated?.markers = choicesIdSelected
                    }

                    NOTES_INTERNAL_ID.DECLENCHEUR.name -> {
                        progressNoteUpdated?.triggers = choicesIdSelected
                    }
                }
                bundle.putSerializable(BundleKeys.PROGRESS_NOTE.name, progressNoteUpdated)
                router.screenStack.popScreen()
            }

            override fun onClearPressed() {
            }

            override fun onClick(choicesIdSelected: String) {
            }

        }

        // Empty or missing current selections are passed as null, so the picker opens with nothing
        // preselected; fields other than markers and triggers also get null.
        val preSelectedList = when (formField.internalId) {
            NOTES_INTERNAL_ID.MARQUEURS.name -> {
                val markersList = progressNoteUpdated?.markers
                if (markersList.isNullOrEmpty()) null else markersList
            }
            NOTES_INTERNAL_ID.DECLENCHEUR.name -> {
                val triggersList = progressNoteUpdated?.triggers
                if (triggersList.isNullOrEmpty()) null else triggersList
            }
            else -> {
                null
            }
        }


        router.attachChoicePicker(
            ChoicePickerInput(
                choiceListener = choicePickerListener,
                choiceType = ChoicePickerInput.ChoiceType.UnlimitedChoice,
                authorizeNoSelection = true,
                toolbarTitle = title,
                choiceList = choicePickerItems,
                validateButtonText = router.view.context.getString(R.string.progress_notes_select),
                preselectedItemIdList = preSelectedList
            )
        )
    }

    /**
     * For a unique-select field, finds the spinner entry whose label equals fieldValue.toString()
     * and returns its code. A null value is compared as the text "null". It returns null for other
     * field types or when no label matches.
     */
    fun manageCollectSelectInfos(fieldComponent: FormComponent, fieldValue: Any?): String? {
        if (fieldComponent.field is FormSelectUniqueView) {
            val item = fieldComponent.field.spinnerData.find {
                it.label == fieldValue.toString()
            }
            return item?.code
        }
        return null
    }

    /**
     * Offline, the progress dialog is hidden and a network error snack bar shown. Online, the ODS
     * screen is attached on the UI thread with a result listener that holds the field, this
     * interactor, configId and the preselected ids.
     */
    fun manageOds(formField: FormField, idNatListPreSelected: List<String>, configId: List<String>?) {
        UiDisplayerManager.showProgressDialog()

        if (NetworkStateManager.isAppConnected()) {
            rootInteraction.hideNavBar()
            val odsListener = ManageOdsSearchResultListener(formField, this, configId, idNatListPreSelected)
            val odsRecordListener = object : ODSMasterInteractor.ODSRecordCustomListener {
                override fun onActiveSelectButton(): Boolean = true
                override fun onButtonTitleRequest(): Pair<String, String> = Pair(
                    router.view.context.resources.getString(R.string.select),
                    router.view.context.resources.getString(R.string.selected)
                )
            }
            val context = router.view.context
            (context as MainActivity).runOnUiThread {
                // The last flag is true only when the field is the DESTINATAIRE_ALERTE one.
                router.attachOds(
                    odsListener,
                    ConfigManager.config.features.progressNotes.odsFormId ?: "",
                    odsRecordListener,
                    formField.internalId == NOTES_INTERNAL_ID.DESTINATAIRE_ALERTE.name
                )
            }

        } else {
            UiDisplayerManager.hideProgressDialog()
            val errorMessage =
                router.view.context.resources.getString(R.string.progress_notes_error_network)
            UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
        }
    }

    /**
     * Same connectivity gate as manageOds. When connected, the person-selection screen opens with
     * the preselected ids and the field's internalId, and the progress dialog is hidden on the UI
     * thread just before it attaches.
     */
    fun managePersonSelection(
        formField: FormField,
        idNatListPreSelected: List<String>,
        configId: List<String>?
    ) {
        UiDisplayerManager.showProgressDialog()

        if (NetworkStateManager.isAppConnected()) {
            rootInteraction.hideNavBar()
            val prosSelectCustomListener = object : ProgressNotesPersonSelectionInput.ProgressNotePersonSelectionCallback {
                // The chosen ids go to authorIdList or signatories according to the field's
                // internalId; other fields change nothing, but the note is still written back to
                // the bundle.
                override fun onSelectionDone(idList: List<String>) {
                    progressNoteUpdated =
                        bundle[BundleKeys.PROGRESS_NOTE.name] as? ProgressNoteObject_Couchbase

                    when (formField.internalId) {
                        NOTES_INTERNAL_ID.AUTEURS.name -> {
                            progressNoteUpdated?.authorIdList = idList
                        }

                        NOTES_INTERNAL_ID.SIGNATAIRES.name -> {
                            progressNoteUpdated?.signatories = idList
                        }
                    }
                    bundle.putSerializable(BundleKeys.PROGRESS_NOTE.name, progressNoteUpdated)

                    // Pops back to the edit screen by class name, removing every screen stacked
                    // above it.
                    router.screenStack.popBackToScreenClassName(ProgressNotesEditScreen::class.java.name)
                }

            }
            val context = router.view.context
            (context as MainActivity).runOnUiThread {
                UiDisplayerManager.hideProgressDialog()
                router.attachProgressNotesPersonSelection(
                    ProgressNotesPersonSelectionInput(
                        configId,
                        idNatListPreSelected.toMutableList(),
                        formField.internalId,
                        prosSelectCustomListener
                    )
                )
            }

        } else {
            UiDisplayerManager.hideProgressDialog()
            val errorMessage =
                router.view.context.resources.getString(R.string.progress_notes_error_network)
            UiDisplayerManager.showSimpleLongSnackBar(errorMessage)
        }
    }

}
