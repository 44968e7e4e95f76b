/*
 * Builds and fills the edit form for one progress note, and turns user interactions into events
 * for an interactor. manageFormCreation hands the category list to FormCreatorManager, then
 * manageSetFieldData walks every field with an id and asks returnDataContent for a value read from
 * the ProgressNoteObject_Couchbase. returnDataContent chooses a reader by uiType and internalId.
 * Data that arrives later rewrites single fields in place through manageLabelUpdated,
 * manageUpdateProList and the attachment web service callbacks. Clicks and scroll changes go out
 * as Pair(ACTIONS or other key, payload) on actionsListener. allowedAction is shared state:
 * showBottomSheet fills it, and the option button listener reads it, so option labels only resolve
 * to actions after showBottomSheet has run.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model.ProgressNoteFile
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.LabelObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.form_creator.FormCreatorManager
import fr.jaltetra.ideocm.core.form_creator.models.AttachmentFormModel
import fr.jaltetra.ideocm.core.form_creator.models.Category
import fr.jaltetra.ideocm.core.form_creator.models.CategoryComponent
import fr.jaltetra.ideocm.core.form_creator.models.ListeValeurItem
import fr.jaltetra.ideocm.core.form_creator.models.UiType
import fr.jaltetra.ideocm.core.form_creator.views.FormDateFieldView
import fr.jaltetra.ideocm.core.form_creator.views.FormView
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.managers.SyncLabelManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.ui.views.OptionButtonView
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.progressNotes.database.objects.ProgressNoteObject_Couchbase
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesActionsManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesDatabaseReaderManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesDatabaseWriterManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesManager
import fr.jaltetra.ideocm.progressNotes.managers.ProgressNotesWebserviceManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import retrofit2.Call
import retrofit2.Response
import kotlin.jvm.JvmOverloads
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class ProgressNotesEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ProgressNotesEditInteractor.ProgressNotesEditPresenter {
    /**
     * Each value is the first element of a Pair pushed on actionsListener. The payloads are:
     * ITEM_CLICK with the FormField, OPEN_ATTACHEMENT and REMOVE_ATTACHMENT with the Pair received
     * from the form, FECTH_PRO_WS with Pair(fieldId, ids missing locally), SHOW_BOTTOM_SHEET with
     * the action from getActionByLabel or null, and FORM_POSITON with the nullable scroll offset.
     */
    enum class ACTIONS {
        ITEM_CLICK,
        OPEN_ATTACHEMENT,
        REMOVE_ATTACHMENT,
        FECTH_PRO_WS,
        SHOW_BOTTOM_SHEET,
        FORM_POSITON
    }

    private var optionButtonView: OptionButtonView? = null
    /**
     * PublishSubject does not replay, so a subscriber only receives events emitted after it
     * subscribes; events pushed before the interactor subscribes are lost.
     */
    override val actionsListener = PublishSubject.create<Pair<*, *>>()
    /**
     * Stays empty until showBottomSheet runs. Until then, getActionByLabel searches an empty list
     * when the option button validates.
     */
    private var allowedAction: List<String> = emptyList()


    /**
     * Validation and new-label callbacks are deliberately empty. Only the vertical scroll offset
     * is forwarded, as the same kind of Int? that manageFormCreation later takes as formPosition
     * and passes to setScroolPosition.
     */
    private val formCreatorListener =
        object : FormCreatorManager.FormCreatorListener {

            override fun onFormValidation(categoriesData: List<CategoryComponent>) {
            }

            override fun onNewCategoryLabel(label: String) {
            }

            override fun onScrollPositionChange(verticalPosition: Int?) {
                actionsListener.onNext(Pair(ACTIONS.FORM_POSITON, verticalPosition))

            }
        }

    /**
     * One manager instance serves every createForm call, so its formViewClickListener stream is
     * the same one each time manageFormCreation resubscribes.
     */
    val formCreatorManager = FormCreatorManager(formCreatorListener)

    /**
     * Holds only the form click subscription. It is cleared at the start of each
     * manageFormCreation and in onViewRemoved.
     */
    var disposable =
        CompositeDisposable()
    /**
     * Maps the label chosen in the option button back to an action name, using whatever
     * allowedAction holds at that moment.
     */
    private val onClickValidate = object : OptionButtonView.OptionButtonViewListener {
        override fun onValidation(option: String) {
            actionsListener.onNext(
                Pair(
                    ACTIONS.SHOW_BOTTOM_SHEET,
                    ProgressNotesManager.getActionByLabel(allowedAction, option)
                )
            )
        }

    }

    /**
     * Relies on initview having found optionButtonView first. If the lookup returned null, the
     * safe call makes this a no-op and option choices are never reported.
     */
    private fun initListener() {
        optionButtonView?.optionsButtonListener = onClickValidate
    }

    /**
     * Called from onFinishInflate, once the child views exist. initView later repeats the same
     * lookup.
     */
    private fun initview() {
        optionButtonView = findViewById<OptionButtonView>(R.id.optionButtonView)
    }

    /**
     * The when runs once per category in list. Events that ignore the category (RemoveAttachment,
     * OpenAttachment, OptionButtonCLicked) are therefore emitted only for the first category. A null
     * list emits nothing. If k.first is not an ActionsCallBack, the cast throws
     * ClassCastException.
     */
    private fun manageFormClick(k: Pair<*, *>, list: List<Category>?) {
        list?.forEachIndexed { index, category ->
            when (k.first as FormCreatorManager.ActionsCallBack) {
                // The payload is a field id. Every field with that id, in every category of the
                // list, opens the attachment source sheet through showOption; normally one field
                // matches, so the sheet opens once.
                FormCreatorManager.ActionsCallBack.AddDocument -> {
                    val data = k.second
                    if (data is String) {
                        category.listFields.filter { field -> field.id == data }
                            .forEach { formField ->
                                showOption(formField)
                            }
                    }
                }

                FormCreatorManager.ActionsCallBack.RemoveAttachment -> {
                    val data = k.second
                    if (data is Pair<*, *> && index == 0) {
                        actionsListener.onNext(
                            Pair(
                                ACTIONS.REMOVE_ATTACHMENT,
                                data
                            )
                        )
                    }
                }

                FormCreatorManager.ActionsCallBack.OpenAttachment -> {
                    val data = k.second
                    if (data is Pair<*, *> && index == 0) {
                        actionsListener.onNext(
                            Pair(
                                ACTIONS.OPEN_ATTACHEMENT,
                                data
                            )
                        )
                    }
                }
                // One ITEM_CLICK is emitted per matching field. Because the search repeats for
                // each category, an id present in two categories would emit two events.
                FormCreatorManager.ActionsCallBack.ItemClick -> {
                    val data = k.second
                    if (data is String) {
                        category.listFields.filter { field -> field.id == data }
                            .forEach { formField ->
                                actionsListener.onNext(
                                    Pair(
                                        ACTIONS.ITEM_CLICK,
                                        formField
                                    )
                                )
                            }
                    }
                }

                FormCreatorManager.ActionsCallBack.OptionButtonCLicked -> {
                    if (index == 0) actionsListener.onNext(
                        Pair(
                            ACTIONS.SHOW_BOTTOM_SHEET,
                            null
                        )
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Looked up on every access rather than cached, so it always reflects the current child with
     * that id.
     */
    override val formView: FormView
        get() = findViewById<FormView>(R.id.formView)

    /**
     * The toolbar is updated on the calling thread, while the theme background and the hiding of
     * the progress dialog are posted to the UI thread through HandlerUtils.
     */
    override fun initView() {
        updateToolbar()
        HandlerUtils.runOnUiThread {
            UiThemeManager.applyWhiteBackground(this)
            UiDisplayerManager.hideProgressDialog()
        }
        optionButtonView = findViewById<OptionButtonView>(R.id.optionButtonView)
    }

    /**
     * Uses the toolbar config of the progress note feature for the edit module, with the default
     * edit title string.
     */
    private fun updateToolbar() {
        ToolbarManager.updateToolbarByRibModule(
            context,
            ConfigManager.config.features.progressNotes.toolbars,
            ProgressNotesManager.RibNames.progressNoteEdit.name,
            context.getString(R.string.progress_note_edit_title)
        )
    }

    /**
     * Same config and module name as updateToolbar; only the title text differs.
     */
    override fun changeToolbarTitle(title: String) {
        ToolbarManager.changeTitle(
            context, ConfigManager.config.features.progressNotes.toolbars,
            ProgressNotesManager.RibNames.progressNoteEdit.name,
            title
        )
    }

    /**
     * A null categoriesList does nothing at all, so no subscription is made and no field is
     * filled. The order matters: the form must exist before values are set into its fields, and
     * the scroll position is restored last, once content has been placed.
     */
    override fun manageFormCreation(
        categoriesList: List<Category>?,
        progressNoteUpdated: ProgressNoteObject_Couchbase?,
        formPosition: Int?
    ) {
        categoriesList?.let {
            formCreatorManager.createForm(
                formView,
                categoriesList,
                FormDateFieldView.DateType.DATE_AND_TIME,
                Pair(
                    context.getString(R.string.progress_notes_other_subject),
                    context.getString(R.string.custom_subject)
                )
            )
            // The step wizard page number is hidden for this form.
            formCreatorManager.showPageNumberInStepWizard(false)
            initView()
            // Each call replaces the earlier subscription on formViewClickListener. Clicks are
            // resolved against the categoriesList of the latest call.
            disposable.clear()
            disposable.addAll(formCreatorManager.formViewClickListener.subscribe { k ->
                k?.let { manageFormClick(it, categoriesList) }
            })
            // The form's own navigation buttons are hidden.
            formView.hideNavigationButtons()
            // Fills every field from the note. For a new note (null), most readers return null or
            // a placeholder string.
            manageSetFieldData(it, progressNoteUpdated)
            formCreatorManager.setScroolPosition(formPosition)
        }
    }

    /**
     * Runs when a label object arrives. For every select field whose metadata KEY equals the label
     * id, its options are replaced by the label children and the note's current value is set
     * again. ListeValeurItem receives the child value first and the child key second.
     */
    override fun manageLabelUpdated(
        labelobjectCouchbase: LabelObject_Couchbase,
        list: List<Category>?,
        couchbase: ProgressNoteObject_Couchbase?
    ) {
        list?.let {
            list.forEach { category ->
                category.listFields.forEach { field ->
                    field.id?.let { id ->
                        if (field.uiType == UiType.select) {
                            val metada = field.metaDatas
                            metada?.let {
                                val key =
                                    metada[ProgressNotesManager.ACTION_METADATA_KEY.KEY.name]
                                key?.let {
                                    if (labelobjectCouchbase.id == key) {
                                        val mappedChildren =
                                            labelobjectCouchbase.getChildrens().map { child ->
                                                ListeValeurItem(
                                                    child.value,
                                                    child.key
                                                )
                                            }
                                        // The model field is updated as well as the view, so later
                                        // passes over the same category list see the new options.
                                        field.listeValeur = mappedChildren
                                        formCreatorManager.updateListFieldData(
                                            "",
                                            id,
                                            mappedChildren
                                        )
                                        // The value is set again after the options change, so the
                                        // stored selection is resolved against the new list.
                                        formCreatorManager.setValueIntoField(
                                            id,
                                            manageReturnSelectList(field, couchbase)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null fromRib leaves allowedAction and the option button unchanged.
     */
    override fun showBottomSheet(
        context: Context,
        couchbase: ProgressNoteObject_Couchbase?,
        fromRib: String?
    ) {
        fromRib?.let {
            // When the config has no common bottom sheet actions, an empty list is passed instead
            // of null.
            var allowedAttachmentManagement =
                ConfigManager.config.features.progressNotes.commonBottomSheetActions
                    ?: emptyList()
            // The allowed actions are computed in the Modification context for this note and the
            // originating module.
            allowedAction = ProgressNotesActionsManager.getAllowedActionByProgressNote(
                context,
                couchbase,
                allowedAttachmentManagement,
                ProgressNotesActionsManager.ContextState.Modification,
                it
            )
            val idProList = ProgressNotesDatabaseReaderManager.getProListByNoteID(couchbase?.id?.toLong())
            idProList?.let {
                idProList.forEach { pro ->
                    if (pro.type == "S") {
                        if (pro.hasSigned == true) {
                            allowedAction =
                                allowedAction.filter { action -> action != ProgressNotesActionsManager.Actions.optionValidateProgressNote.name }
                        }
                    }
                }
            }
            // The labels are sorted in descending natural string order before display.
            optionButtonView?.setOptions(
                ProgressNotesManager.getLabelActionByAllowedAction(allowedAction).sortedDescending()
            )
        }
    }


    /**
     * Offers the three attachment sources. The field is passed along so the action picked in the
     * sheet can be tied to that field.
     */
    override fun showOption(formField: fr.jaltetra.ideocm.core.form_creator.models.FormField) {
        val actions = arrayOf(
            ProgressNotesActionsManager.Actions.optionAddDocument.name,
            ProgressNotesActionsManager.Actions.optionAddPictureGallery.name,
            ProgressNotesActionsManager.Actions.optionAddDocumentPicture.name
        )
        BottomSheetManager.showBottomSheetWithActions(context, actions, formField)
    }

    /**
     * Direct pass-through, used when the interactor has a new value for a single field.
     */
    override fun updateFieldValue(fieldId: String, value: Any?) {
        formCreatorManager.setValueIntoField(fieldId, value)
    }

    /**
     * return data depending of  UI types of each FormField
     * **/
    fun returnDataContent(
        field: fr.jaltetra.ideocm.core.form_creator.models.FormField,
        progressNoteUpdated: ProgressNoteObject_Couchbase?
    ): Any? {
        // Any ui type not listed yields null, and manageSetFieldData still sets that null into the
        // field.
        return when (field.uiType) {
            UiType.dynamicListField -> manageReturnDocumentList(field, progressNoteUpdated)
            UiType.switch -> returnSwitchField(field, progressNoteUpdated)
            UiType.dateField -> manageReturnDateField(field, progressNoteUpdated)
            UiType.btnField -> manageReturnBtnField(field, progressNoteUpdated)
            UiType.select -> manageReturnSelectList(field, progressNoteUpdated)
            UiType.textField -> manageReturnTextField(field, progressNoteUpdated)
            else -> null
        }
    }

    /**
     *return data for btnField
     * **/
    fun manageReturnBtnField(
        field: fr.jaltetra.ideocm.core.form_creator.models.FormField,
        progressNoteUpdated: ProgressNoteObject_Couchbase?
    ): Any {
        // Starts as an empty string, so a field with no id, no or empty metadata, or an unknown
        // BTN_TYPE shows an empty value.
        var data = ""
        field.id?.let { fieldId ->
            val checkedMetaDatas = field.metaDatas
            checkedMetaDatas?.let { metaDatas ->
                if (metaDatas.isNotEmpty()) {
                    // The metadata BTN_TYPE entry picks which note list feeds the button. Authors,
                    // signatories and recipients all pass callWs = true, so ids missing locally
                    // trigger a fetch.
                    when (metaDatas[ProgressNotesManager.ACTION_METADATA_KEY.BTN_TYPE.name]) {
                        ProgressNotesManager.ACTION_METADATA_KEY.AUTHORS.name -> {
                            data = manageReturnProList(
                                fieldId,
                                progressNoteUpdated?.authorIdList,
                                true
                            )
                        }

                        ProgressNotesManager.ACTION_METADATA_KEY.SIGNATORIES.name -> {
                            data = manageReturnProList(
                                fieldId,
                                progressNoteUpdated?.signatories,
                                true
                            )
                        }

                        ProgressNotesManager.ACTION_METADATA_KEY.MARKERS.name -> {
                            data = manageMarkersUi(metaDatas, progressNoteUpdated)
                        }

                        ProgressNotesManager.ACTION_METADATA_KEY.RECIPIENTS.name -> data =
                            manageReturnProList(
                                fieldId,
                                progressNoteUpdated?.recipientIdList,
                                true
                            )

                        ProgressNotesManager.ACTION_METADATA_KEY.TRIGGER.name -> {
                            data = manageTriggersUi(metaDatas, progressNoteUpdated)
                        }
                    }
                }
            }
        }
        return data
    }

    /*
    return data for DateField
      */
    fun manageReturnDateField(
        field: fr.jaltetra.ideocm.core.form_creator.models.FormField,
        progressNoteUpdated: ProgressNoteObject_Couchbase?
    ): Any? {
        // Matched on internalId; a date field with any other id, or a null note, gets null.
        return when (field.internalId) {
            ProgressNotesManager.NOTES_INTERNAL_ID.DATE.name -> {
                progressNoteUpdated?.entryDate
            }

            ProgressNotesManager.NOTES_INTERNAL_ID.DATE_EVT.name -> {
                progressNoteUpdated?.eventDate
            }

            ProgressNotesManager.NOTES_INTERNAL_ID.ALERTE.name -> {
                progressNoteUpdated?.alertDate
            }

            else -> {
                null
            }
        }
    }

    /*
    return data for SwitchButtonField
      */
    fun returnSwitchField(
        field: fr.jaltetra.ideocm.core.form_creator.models.FormField,
        progressNoteUpdated: ProgressNoteObject_Couchbase?
    ): Any? {
        // Confidentiality and sharing flags are read straight from the note; other switches get
        // null.
        return when (field.internalId) {
            ProgressNotesManager.NOTES_INTERNAL_ID.CONFIDENTIEL.name -> {
                progressNoteUpdated?.confidentiality
            }

            ProgressNotesManager.NOTES_INTERNAL_ID.PARTAGEE_AU_DOSSIER.name -> {
                progressNoteUpdated?.isShared
            }

            else -> {
                null
            }
        }
    }

    /*
    return data for TextField
      */
    fun manageReturnTextField(
        field: fr.jaltetra.ideocm.core.form_creator.models.FormField,
        progressNoteUpdated: ProgressNoteObject_Couchbase?
    ): String? {
        // Only the duration field is filled, as a string, and it is null when the note or its
        // duration is null.
        return when (field.internalId) {
            ProgressNotesManager.NOTES_INTERNAL_ID.DUREE.name -> {
                progressNoteUpdated?.duration?.toString()
            }

            else -> {
                null
            }
        }
    }

    /** Return a list of Pro name and first name**/
    fun manageReturnProList(
        fieldId: String,
        listId: List<String>?,
        callWs: Boolean
    ): String {
        // Example: ids [a, b, c] where only a and b exist in the local database gives "NameA,
        // NameB" (joined with the default ", "), and with callWs it also emits FECTH_PRO_WS with
        // (fieldId, [c]).
        val proList = ArrayList<String>()
        val idProList = ArrayList<String>()
        // A null or empty id list returns the select placeholder and never emits a fetch.
        if (listId.isNullOrEmpty()) {
            return context.getString(R.string.progress_notes_select)
        }
        listId.forEach { id ->
            val pro = CoreDatabaseReader.getProById(id)
            if (pro == null) {
                idProList.add(id)
            } else {
                val fullName = pro.getFullName(true, false, false)
                proList.add(fullName)
            }
        }
        // A fetch is only requested when at least one id was not found. manageUpdateBtnField
        // passes false, so a refresh caused by a fetched professional does not ask again.
        if (callWs && proList.size < listId.size) {
            actionsListener.onNext(Pair(ACTIONS.FECTH_PRO_WS, Pair(fieldId, idProList)))
        }
        // If none of the ids were found locally, the searching placeholder is shown while the
        // fetch is pending.
        return if (proList.isEmpty()) {
            context.getString(R.string.progress_notes_searching)
        } else {
            proList.joinToString { it }
        }
    }

    /*
        return data for select fields
         */
    fun manageReturnSelectList(
        field: fr.jaltetra.ideocm.core.form_creator.models.FormField,
        progressNoteUpdated: ProgressNoteObject_Couchbase?
    ): String? {
        return when (field.internalId) {
            ProgressNotesManager.NOTES_INTERNAL_ID.TYPE_EVT.name -> {
                progressNoteUpdated?.eventId
            }

            ProgressNotesManager.NOTES_INTERNAL_ID.EVT_ENTRANT_SORTANT.name -> {
                progressNoteUpdated?.outAndInGoing
            }

            ProgressNotesManager.NOTES_INTERNAL_ID.TYPE_SUIVI.name -> {
                progressNoteUpdated?.monitoringType
            }

            // A null or empty priority falls back to the code of the normal priority; otherwise
            // the stored priority is converted to its code.
            ProgressNotesManager.NOTES_INTERNAL_ID.IMPORTANCE.name -> {
                if (progressNoteUpdated?.priority.isNullOrEmpty()) {
                    ProgressNotesManager.getPriorityCodeFromPriority(ProgressNotesManager.ProgressNotePriority.normal.code)
                } else {
                    progressNoteUpdated?.priority?.let {
                        ProgressNotesManager.getPriorityCodeFromPriority(it)
                    }
                }
            }

            ProgressNotesManager.NOTES_INTERNAL_ID.MODALITE.name -> {
                progressNoteUpdated?.modality
            }

            ProgressNotesManager.NOTES_INTERNAL_ID.SUJET.name -> {
                progressNoteUpdated?.subject
            }

            else -> {
                null
            }
        }
    }

    /** Update btn field**/
    fun manageUpdateBtnField(idList: List<String>, internalId: String, list: List<Category>?) {
        // Every field whose internalId matches, in any category, is rewritten from idList using
        // only local data, with no fetch emitted.
        list?.let {
            list.forEach { category ->
                category.listFields.forEach {
                    it.id?.let { id ->
                        if (it.internalId == internalId) {
                            val internalIdName = it.internalId ?: ""
                            formCreatorManager.setValueIntoField(
                                id,
                                manageReturnProList(internalIdName, idList, false)
                            )
                        }

                    }
                }
            }
        }
    }

    /**
     * return the full List document when it's empty from db
     * **/
    fun manageReturnDocumentList(
        field: fr.jaltetra.ideocm.core.form_creator.models.FormField,
        progressNoteUpdated: ProgressNoteObject_Couchbase?
    ): MutableList<AttachmentFormModel> {
        // Returns the attachments stored locally right away. When none are stored and a note
        // exists, it starts one file detail request per attachment id, and each success fills the
        // field again asynchronously.
        val attachementList = ProgressNotesDatabaseReaderManager.getAttachementListById(
            progressNoteUpdated?.attachmentIdList
        )
        if (attachementList.isNullOrEmpty() && progressNoteUpdated != null) {
            // ws get Filecontent en série puis update de la uiList
            progressNoteUpdated.attachmentIdList?.forEach {
                var webServiceCallBackListerner = object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        if (response.isSuccessful) {
                            // The safe cast means a successful body that is not a ProgressNoteFile
                            // is ignored.
                            val progressNoteFile = response.body() as? ProgressNoteFile
                            progressNoteFile?.let { noteFile ->
                                ProgressNotesDatabaseWriterManager.manageProxyResponse(
                                    noteFile
                                )
                                val updatedAttachementList =
                                    ProgressNotesDatabaseReaderManager.getAttachementListById(progressNoteUpdated.attachmentIdList)
                                // Each success re-reads the full list, so with three attachment
                                // ids the field is set up to three times, growing as each file is
                                // saved.
                                var data = updatedAttachementList.map {
                                    AttachmentFormModel(
                                        it.title,
                                        it.id
                                    )
                                }.toMutableList()
                                field.id?.let {
                                    formCreatorManager.setValueIntoField(it, data)
                                }
                            }
                        }
                    }

                    // Failures are ignored, so the field keeps whatever it showed before.
                    override fun onFailure(call: Call<*>, t: Throwable) {

                    }
                }
                ProgressNotesWebserviceManager.fetchProgressNotesFileDetail(
                    context,
                    webServiceCallBackListerner,
                    it
                )
            }
        }
        return attachementList.map {
            AttachmentFormModel(
                it.title,
                it.id
            )
        }
            .toMutableList()
    }

    /** update Pro List**/
    override fun manageUpdateProList(
        pro: ProfessionalObject_Couchbase,
        list: List<Category>?,
        couchbase: ProgressNoteObject_Couchbase?
    ) {
        // Every list containing pro.nationalId is refreshed, checked in this order:
        // authors, signatories, recipients. A professional present in several lists updates each
        // of them.
        val authorList = couchbase?.authorIdList
        val signatories = couchbase?.signatories
        val recipients = couchbase?.recipientIdList

        // The whole id list is passed, so the field text is rebuilt with every name, not just the
        // newly fetched professional.
        if (authorList != null && authorList.contains(pro.nationalId)) {
            manageUpdateBtnField(
                authorList,
                ProgressNotesManager.NOTES_INTERNAL_ID.AUTEURS.name,
                list
            )
        }
        if (signatories != null && signatories.contains(pro.nationalId)) {
            manageUpdateBtnField(
                signatories,
                ProgressNotesManager.NOTES_INTERNAL_ID.SIGNATAIRES.name,
                list
            )
        }
        if (recipients != null && recipients.contains(pro.nationalId)) {
            manageUpdateBtnField(
                recipients,
                ProgressNotesManager.NOTES_INTERNAL_ID.DESTINATAIRE_ALERTE.name,
                list
            )
        }

    }

    /**
     * Manage markers ui label
     * **/
    private fun manageMarkersUi(
        metadatas: Map<String, String>,
        progressNoteUpdated: ProgressNoteObject_Couchbase?
    ): String {
        // Example: with note markers [m1, m2] and label children keyed m1 and m3, only m1's value
        // is shown. The order follows the note's markers. A missing KEY, or a note with no
        // markers, gives the select placeholder. If the label lookup returns nothing, the result
        // is an empty string.
        val markersLabel = metadatas[ProgressNotesManager.ACTION_METADATA_KEY.KEY.name]
        markersLabel?.let { key ->
            val firstOrNull =
                SyncLabelManager.getInstance().getLabelsByKeyList(context, mutableListOf(key))
            val listLabel = mutableListOf<LabelObject_Couchbase>()
            firstOrNull?.takeIf { it.isNotEmpty() }?.let { label ->
                val keySpynner = label.first().getChildrens()
                val markers = progressNoteUpdated?.markers
                if (markers.isNullOrEmpty()) {
                    return context.getString(R.string.progress_notes_select)
                } else {
                    markers.forEach { marker ->
                        listLabel.addAll(keySpynner.filter { cat -> cat.key == marker })
                    }
                }
            }
            return listLabel.map { it.value }.joinToString { it.toString() }
        }
        return context.getString(R.string.progress_notes_select)
    }

    /**
     * Manage trigger ui label
     * **/
    private fun manageTriggersUi(
        metadatas: Map<String, String>,
        progressNoteUpdated: ProgressNoteObject_Couchbase?
    ): String {
        // Same rules as manageMarkersUi, applied to the note's triggers: they are matched by key
        // against the first label's children and their values are joined. A missing KEY or no
        // triggers gives the placeholder, and an empty lookup gives an empty string.
        val triggerLabel = metadatas[ProgressNotesManager.ACTION_METADATA_KEY.KEY.name]
        triggerLabel?.let { key ->
            val firstOrNull =
                SyncLabelManager.getInstance().getLabelsByKeyList(context, mutableListOf(key))
            val listLabel = mutableListOf<LabelObject_Couchbase>()
            firstOrNull?.takeIf { it.isNotEmpty() }?.let { label ->
                val keySpynner = label.first().getChildrens()
                val triggers = progressNoteUpdated?.triggers
                if (triggers.isNullOrEmpty()) {
                    return context.getString(R.string.progress_notes_select)
                } else {
                    triggers.forEach { marker ->
                        listLabel.addAll(keySpynner.filter { cat -> cat.key == marker })
                    }
                }
            }
            return listLabel.map { it.value }.joinToString { it.toString() }
        }
        return context.getString(R.string.progress_notes_select)
    }

    /*
    Manage field content depending of ui Type
     */
    private fun manageSetFieldData(
        list: List<Category>?,
        couchbase: ProgressNoteObject_Couchbase?
    ) {
        // Fields without an id are skipped entirely. Each remaining field first gets its value
        // from returnDataContent, and some types then receive a second setValueIntoField on the
        // same id carrying a Pair.
        list?.forEach { category ->
            category.listFields.forEach {
                it.id?.let { id ->
                    formCreatorManager.setValueIntoField(id, returnDataContent(it, couchbase))
                    when (it.uiType) {
                        UiType.dynamicListField -> {
                            val maxAttachmentNb =
                                ConfigManager.config.features.progressNotes.attachmentMaxNb
                            // The size goes through toInt and then integer division by 1,000,000.
                            // For example, 5,500,000 becomes 5; an absent setting gives -1.
                            val maxAttachmentSize =
                                ConfigManager.config.features.progressNotes.fileInfo?.maxUploadFileSize?.toInt()
                                    ?.div(1000000)
                                    ?: -1
                            formCreatorManager.setValueIntoField(
                                id,
                                Pair(maxAttachmentNb, maxAttachmentSize)
                            )
                        }

                        UiType.switch -> {
                            // Only the confidentiality switch gets icons: the closed icon is
                            // tinted with the red affectation color and the open icon with the
                            // main color. Either one is null when its metadata entry is missing.
                            if (it.internalId == ProgressNotesManager.NOTES_INTERNAL_ID.CONFIDENTIEL.name) {
                                val colorHex =
                                    it.metaDatas?.get(ProgressNotesManager.ACTION_METADATA_KEY.ICON_CODE_CLOSE.name)
                                val colorHexOpen =
                                    it.metaDatas?.get(ProgressNotesManager.ACTION_METADATA_KEY.ICON_CODE_OPEN.name)
                                val colorClose = colorHex?.let {
                                    IconManager.generateIconWithResColor(
                                        context, colorHex,
                                        ColorManager.getColor(
                                            context,
                                            ColorManager.COLORS.proAffectationRedColor
                                        )
                                    )
                                }
                                val colorOpen = colorHexOpen?.let {
                                    IconManager.generateIconWithResColor(
                                        context, colorHexOpen,
                                        ColorManager.getColor(context, ColorManager.COLORS.mainColor)
                                    )
                                }
                                formCreatorManager.setValueIntoField(id, Pair(colorClose, colorOpen))
                            }
                        }

                        else -> {}
                    }
                    // Outside the CASE context, the sharing field is hidden. hideField is given
                    // the internal id name, not the field id.
                    if (it.internalId == ProgressNotesManager.NOTES_INTERNAL_ID.PARTAGEE_AU_DOSSIER.name && ContextManager.getInstance().contextState != ContextManager.States.CASE) {
                        formCreatorManager.hideField(ProgressNotesManager.NOTES_INTERNAL_ID.PARTAGEE_AU_DOSSIER.name)
                    }
                }
            }
        }
    }

    /**
     * onViewRemoved is the ViewGroup callback for removing a child. disposable.clear() therefore runs
     * whenever any child of this layout is removed, not only when this view goes away.
     */
    override fun onViewRemoved(view: View?) {
        super.onViewRemoved(view)
        disposable.clear()
    }

    /**
     * Children exist only after inflation finishes, so the option button lookup and its listener
     * must happen here and not in the constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initview()
        initListener()
        // The floating button is hidden while this edit view is shown.
        UiDisplayerManager.hideFloatingButton()
    }


}
