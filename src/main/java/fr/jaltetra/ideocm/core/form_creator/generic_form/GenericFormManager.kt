/*
 * Builds an Android form at runtime from sections and fields that a listener supplies, and sends
 * what the user enters into a GenericFormDataHolder. generateDefaultForm must run first: it
 * creates the holder, stores the listener and builds every section and field view, keeping them in
 * maps keyed by id that the remaining methods use to find views. Each field view's callback writes
 * to or removes from the holder. Once the form is built, each holder change makes the listener
 * apply field conditions and then rechecks the visible mandatory fields, reporting the result
 * through onFormValidation. Options, persons and values are requested from the listener by field
 * id and pushed back through the public update methods. resetData drops all of this state.
 */
package fr.jaltetra.ideocm.core.form_creator.generic_form

import android.content.Context
import android.location.Location
import android.util.Patterns
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.jaltetra.product.mrd.proxymobile.api.android.contact.model.ContactHorsAnnuaireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.PatientProxy
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.database.objects.ProfessionalObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject_Couchbase
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormConstants.Field
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormConstants.FieldsType
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormConstants.PersonSearchEngine
import fr.jaltetra.ideocm.core.form_creator.generic_form.GenericFormConstants.Section
import fr.jaltetra.ideocm.core.form_creator.models.ChoicePickerData
import fr.jaltetra.ideocm.core.form_creator.models.ListeValeurItem
import fr.jaltetra.ideocm.core.form_creator.views.FormBooleanFieldView
import fr.jaltetra.ideocm.core.form_creator.views.FormBtnFieldView
import fr.jaltetra.ideocm.core.form_creator.views.FormChoicePickerFieldView
import fr.jaltetra.ideocm.core.form_creator.views.FormCommentFieldView
import fr.jaltetra.ideocm.core.form_creator.views.FormDateFieldView
import fr.jaltetra.ideocm.core.form_creator.views.FormDocumentListFieldView
import fr.jaltetra.ideocm.core.form_creator.views.FormLocationTextFieldView
import fr.jaltetra.ideocm.core.form_creator.views.FormNumberFieldView
import fr.jaltetra.ideocm.core.form_creator.views.FormPersonSelectionFieldView
import fr.jaltetra.ideocm.core.form_creator.views.FormSelectUniqueView
import fr.jaltetra.ideocm.core.form_creator.views.FormSwitchFieldView
import fr.jaltetra.ideocm.core.form_creator.views.FormTextFieldView
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.urbanisation.ods.api_ban.BanApi
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import kotlin.concurrent.thread
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response
import java.io.File
import java.time.OffsetDateTime

/**
 * One instance holds one form at a time: the maps, listener and holder are filled by
 * generateDefaultForm and emptied by resetData.
 */
class GenericFormManager {

    /**
     * Null before generateDefaultForm and after resetData; every listener?. call then does
     * nothing, and getFieldsBySection returns an empty list.
     */
    private var listener: GenericFormCreatorListener? = null
    /**
     * Margin passed to applyTextBanner for each section title.
     */
    private val DEFAULT_BANNER_MARGIN = 8
    /**
     * Section id to its vertical container, written in generateSection before the section may be
     * hidden.
     */
    private val sectionsView = mutableMapOf<String, View>()
    /**
     * Field id to its view, the lookup used by every visibility, update and error method; a field
     * type that builds no view has no entry here.
     */
    internal val fieldsView = mutableMapOf<String, View>()
    /**
     * Null until generateDefaultForm and again after resetData, in which case every write through
     * formDataHolder?. is skipped.
     */
    var formDataHolder: GenericFormDataHolder? = null
    /**
     * Stays false while the form is being built, so clearing the data of default-hidden fields
     * during the build does not fire onFieldCondition or a validation pass for each field.
     */
    private var isFormInitDone = false
    /**
     * Code of the first entry of every select field, used both for the loading entry and for the
     * "select" prompt; choosing it removes the field's data instead of storing this code.
     */
    val PLACEHOLDER_CODE = "placeholder"

    /**
     * Constraints returned by onAttachmentInfoRequest; maxSize is passed to the attachments view
     * after toInt.
     */
    class AttachmentFieldData(val maxNumber: Int,
                              val maxSize: Long,
                              val mimeTypesWanted: List<String>?)

    /**
     * Callback contract for the form owner; members without a body must be implemented, while the
     * rest default to no person search engine, data that is always valid, no forbidden fields, or
     * an empty no-op.
     */
    interface GenericFormCreatorListener {
        /**
         * Called once per section during the build and again by showSection and
         * hideSectionAndClearFields, so it must return the same fields each time for the ids to
         * match the registered views.
         */
        fun onFieldsBySectionRequest(section: Section): List<Field>
        /**
         * Read by checkFormValidation for each visible field to learn whether it is mandatory.
         */
        fun onGetFieldById(fieldId: String): Field
        /**
         * Gets true only when no visible mandatory field is empty; checkFieldValidation also calls
         * it with false directly on invalid input.
         */
        fun onFormValidation(isValid: Boolean)
        /**
         * Called after each holder change once the form is built, before validation is rechecked,
         * so the listener can show or hide fields here first.
         */
        fun onFieldCondition(fieldId: String)
        /**
         * Called right after a field's view is registered, so the listener can push initial values
         * or options by id; attachment, button and location fields do not trigger it.
         */
        fun onSelectDataNeeded(fieldId: String)
        /**
         * When this returns null, initField is not called on the attachments view, although the
         * view is still added.
         */
        fun onAttachmentInfoRequest(fieldId: String): AttachmentFieldData?
        fun onCommentMaxSizeRequest(fieldId: String): Int
        fun onShowError(isError: Boolean){}

        /**
         * The engine returned decides which request callback runs when a person field is clicked;
         * null means the click does nothing.
         */
        fun onPersonSearcherRequest(fieldId: String): PersonSearchEngine?{
            return null
        }
        fun onOdsRequest(fieldId: String) {}
        fun onIdentityRequest(fieldId: String){}
        fun onOtherLocationPossibilityRequest(fieldId: String) {}

        /**
         * Consulted for date, text and number inputs before their value is stored; false clears
         * the stored value and reports the form as invalid.
         */
        fun isFieldDataValid(fieldId: String, data: Any): Boolean {
            return true
        }

        fun onFormInitializationDone() {}

        fun onChoicePickerRequest(fieldId: String) {}

        /**
         * Empty list of field by default
         */
        fun getForbiddenFieldsId(): List<String> {
            // showField returns early for any id listed here, so such a field is never made
            // visible by this class, even when shownByDefault is set.
            return listOf()
        }
    }

    fun generateDefaultForm(container: LinearLayout,
                            listener: GenericFormCreatorListener,
                            sections: List<Section>) {
        // The holder's change callback forwards to manageFieldChanges only after the build,
        // because of the isFormInitDone gate.
        formDataHolder = GenericFormDataHolder(object: GenericFormDataHolder.FormDataHolderListener{
            override fun onDataChange(fieldId: String) {
                if(isFormInitDone){
                    manageFieldChanges(fieldId)
                }
            }
        })
        // Stored before the sections are built because getFieldsBySection and
        // getPersonSearcherByFieldId read this property, not the parameter.
        this.listener = listener

        // Sections are appended to the container in list order, each with its fields in the order
        // the listener returns them.
        for(section in sections){
            generateSection(container, listener, section)
        }

        // Set only after every view exists, so that later holder changes run conditions and
        // validation against a complete form.
        isFormInitDone = true
        listener.onFormInitializationDone()
        // One pass so the listener learns the initial state; for example, a form with a visible
        // mandatory text field that has no value reports false at once.
        checkFormValidation()
    }

    /**
     * A field hidden by default loses its view, its data and its view state; a field shown by
     * default goes through showField, which skips forbidden ids.
     */
    private fun manageDefaultFieldVisibility(field: Field){
        // Handle field visibility
        if(!field.shownByDefault){
            hideFieldAndClearData(field.id)
        }
        else {
            showField(field.id)
        }
    }

    private fun generateSection(container: LinearLayout,
                                creatorListener: GenericFormCreatorListener,
                                section: Section){
        val context = container.context
        // Full-width vertical container that holds the optional title and the section's fields.
        val sectionContainer = LinearLayout(context)
        sectionContainer.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        sectionContainer.orientation = LinearLayout.VERTICAL

        // Generate title section
        if(section.title.isNotEmpty()){
            val sectionTitleView = TextView(context)
            sectionTitleView.text = section.title
            UiThemeManager.applyTextBanner(sectionTitleView, null,null,false, DEFAULT_BANNER_MARGIN)
            sectionContainer.addView(sectionTitleView)
        }

        // Generate fields
        val fieldListForThisSection = getFieldsBySection(section)
        for(field in fieldListForThisSection){
            generateField(sectionContainer, creatorListener, field)
        }

        // The container is registered before the hide check below, because
        // hideSectionAndClearFields looks it up by section id.
        container.addView(sectionContainer)
        sectionsView[section.id] = sectionContainer

        // Hide section if necessary
        if(!section.shownByDefault){
            hideSectionAndClearFields(section)
        }
    }

    /**
     * Builds and registers the view for the field's type; a type not listed builds no view, yet
     * its visibility default still runs, so its data is removed if it is hidden by default.
     */
    private fun generateField(container: LinearLayout,
                              creatorListener: GenericFormCreatorListener,
                              field: Field){
        when(field.type){
            FieldsType.Attachments -> initAttachmentsField(container, creatorListener, field)
            FieldsType.Comment -> initCommentField(container, creatorListener, field)
            FieldsType.Date -> initDateField(container, creatorListener, field)
            FieldsType.Identity -> initPersonSelectionField(container, creatorListener, field)
            FieldsType.Boolean -> initBooleanField(container, creatorListener, field)
            FieldsType.Select -> initSelectField(container, creatorListener, field)
            FieldsType.TextInput -> initTextInputField(container, creatorListener, field)
            FieldsType.NumberInput -> initNumberInputField(container, creatorListener, field)
            FieldsType.Switch -> initSwitchField(container, creatorListener, field)
            FieldsType.BtnField -> initBtnField(container, creatorListener, field)
            FieldsType.ChoicePicker -> initChoicePickerField(container, creatorListener, field)
            FieldsType.Geolocation -> initLocationField(container, creatorListener, field)
            else -> {}
        }
        // Runs after the view is in fieldsView, so showField and hideFieldAndClearData can find
        // it.
        manageDefaultFieldVisibility(field)
    }

    private fun getAndRequestPersonSearchEngine(creatorListener: GenericFormCreatorListener,
                                                fieldId: String){
        val personSearchEngineType = getPersonSearcherByFieldId(fieldId)
        if(personSearchEngineType != null){
            requestPersonSearchEngine(creatorListener, personSearchEngineType, fieldId)
        }
    }

    /**
     * The person is chosen outside this class: a click asks the listener for a search engine, and
     * the result comes back through updatePersonSelection; unselecting removes the stored data.
     */
    private fun initPersonSelectionField(parentView: LinearLayout,
                                      creatorListener: GenericFormCreatorListener,
                                      field: Field){
        val context = parentView.context
        val fieldListener = object: FormPersonSelectionFieldView.PersonSelectionFieldListener{
            override fun onSelectionClick(fieldId: String) {
                getAndRequestPersonSearchEngine(creatorListener, fieldId)
            }

            override fun onUnselect(fieldId: String) {
                removeFieldData(fieldId)
            }
        }
        val personSelectionView = FormPersonSelectionFieldView(context)
        personSelectionView.initField(fieldListener, field.id, field.title, field.isMandatory)
        parentView.addView(personSelectionView)
        fieldsView[field.id] = personSelectionView

        // Request data to set into the field
        creatorListener.onSelectDataNeeded(field.id)
    }

    private fun initDateField(parentView: LinearLayout,
                              creatorListener: GenericFormCreatorListener,
                              field: Field){
        val context = parentView.context

        // New dates pass through checkFieldValidation before being stored; removing the date
        // removes the field's data.
        val dateFieldListener = object: FormDateFieldView.FormDateFieldListener{
            override fun onDateRemoved(fieldId: String) {
                removeFieldData(fieldId)
            }

            override fun onNewDate(fieldId: String, date: OffsetDateTime) {
                checkFieldValidation(creatorListener, fieldId, date)
            }
        }

        val phoneFieldView = FormDateFieldView(context)
        // The view is set to pick a date only, and the field's isEditable flag controls whether it
        // can be edited.
        phoneFieldView.initField(dateFieldListener, field.id, field.title, field.isMandatory, FormDateFieldView.DateType.DATE_ONLY, field.isEditable)
        parentView.addView(phoneFieldView)
        fieldsView[field.id] = phoneFieldView
        creatorListener.onSelectDataNeeded(field.id)
    }

    private fun getPersonSearcherByFieldId(fieldId: String): PersonSearchEngine?{
        return listener?.onPersonSearcherRequest(fieldId)
    }

    private fun getFieldsBySection(section: Section): List<Field>{
        return listener?.onFieldsBySectionRequest(section) ?: emptyList()
    }

    /**
     * The holder keeps a MutableList<File> for each attachments field, built up one selected file
     * at a time.
     */
    private fun initAttachmentsField(parentView: LinearLayout,
                                  creatorListener: GenericFormCreatorListener,
                                  field: Field){

        val context = parentView.context
        val attachmentsView = FormDocumentListFieldView(context)
        val fieldListener = object: FormDocumentListFieldView.DocumentFieldListener{
            override fun onFileSelection(fieldId: String, file: File) {

                // The stored list is changed in place and then set again, so the holder is told
                // about every addition or replacement.
                val currentListFiles = formDataHolder?.getFieldData(fieldId) as MutableList<File>?

                if(currentListFiles != null){
                    // Files are matched by name only. With ["a.pdf", "b.pdf"] stored, choosing
                    // another "a.pdf" replaces index 0 and the list keeps two entries; choosing
                    // "c.pdf" appends a third.
                    val existingFile = currentListFiles.firstOrNull { it.name == file.name }
                    if(existingFile == null){
                        currentListFiles.add(file)
                        formDataHolder?.setFieldData(fieldId, currentListFiles)
                    }
                    else {
                        currentListFiles[currentListFiles.indexOf(existingFile)] = file
                        formDataHolder?.setFieldData(fieldId, currentListFiles)
                    }
                }
                else {
                    formDataHolder?.setFieldData(fieldId, mutableListOf(file))
                }

                // The view is told about the file in every branch, including a replacement.
                attachmentsView.addFileInList(file.name, file.name)
            }

            override fun onFileRemoved(fieldId: String) {
                removeFieldData(fieldId)
            }

            override fun onFileSelectionError(fieldId: String) {
                val errorMsg = parentView.context.getString(R.string.generic_form_file_selection_error)
                // A selection error only shows a snackbar; the stored list is left unchanged.
                UiDisplayerManager.showSimpleLongSnackBar(errorMsg)
            }

        }
        val fieldConstraints = creatorListener.onAttachmentInfoRequest(field.id)
        if(fieldConstraints != null){
            attachmentsView.initField(fieldListener, field.id, field.title, fieldConstraints.maxNumber, fieldConstraints.maxSize.toInt(), fieldConstraints.mimeTypesWanted)
        }
        parentView.addView(attachmentsView)
        fieldsView[field.id] = attachmentsView
    }

    private fun initTextInputField(parentView: LinearLayout,
                                   creatorListener: GenericFormCreatorListener,
                                   field: Field){
        val context = parentView.context
        // Each text change goes through checkFieldValidation, and clearing the text removes the
        // field's data.
        val fieldListener = object: FormTextFieldView.FormTextFieldListener{
            override fun onRemoveText(fieldId: String) {
                removeFieldData(fieldId)
            }

            override fun onTextChanged(fieldId: String, text: String) {
                checkFieldValidation(creatorListener, fieldId, text)
            }
        }

        val textInputView = FormTextFieldView(context)
        textInputView.initField(fieldListener, field.id, field.title, field.isMandatory, field.isEditable)
        parentView.addView(textInputView)
        fieldsView[field.id] = textInputView
        creatorListener.onSelectDataNeeded(field.id)
    }

    /**
     * Only String data is checked. The pattern accepts Unicode letters, spaces, periods,
     * apostrophes and hyphens, with at least one character: "A1" fails because of the digit, and
     * "" fails because the pattern needs one character. Non-String data returns true.
     */
    fun checkNameIntoField(context: Context, fieldId: String, data: Any): Boolean{
        if(data is String && !Regex("^[\\p{L} .'-]+$").matches(data)){
            setFieldError(fieldId, context.getString(R.string.not_valid_field))
            return false
        }
        return true
    }

    /**
     * A value containing '+' anywhere must be '+' followed by 9 to 17 digits in total (1 to 3,
     * then 8 to 14); "+33123456789" has 11 digits and passes, while "+1234" fails. Otherwise the
     * value needs exactly ten digits starting with 0: "0123456789" passes and "123456789" fails.
     * Non-String data returns true.
     */
    fun checkPhoneNumberIntoField(context: Context, fieldId: String, data: Any): Boolean{
        if(data is String){
            // Check valid phone number
            if(data.contains("+")){
                if(!Regex("^[+]\\d{1,3}\\d{8,14}$").matches(data)){
                    setFieldError(fieldId, context.getString(R.string.contact_phm_phone_error))
                    return false
                }
            }
            else if(!Regex("^[0]\\d{9}$").matches(data)){
                setFieldError(fieldId, context.getString(R.string.contact_phm_phone_error))
                return false
            }
        }
        return true
    }

    /**
     * Only a date later than the current moment is rejected; any other input, including non-date
     * data, clears the field's error and returns true.
     */
    fun checkDateIntoField(context: Context, fieldId: String, data: Any): Boolean{
        if(data is OffsetDateTime) {
            // Check valid date
            if (data.isAfter(OffsetDateTime.now())) {
                setFieldError(fieldId, context.getString(R.string.date_error_select_only_past_date))
                return false
            }
        }
        removeFieldError(fieldId)
        return true
    }

    fun checkMailIntoField(context: Context, fieldId: String, data: Any): Boolean{
        // An empty string passes, so an empty optional field is not flagged; any other String must
        // match Android's Patterns.EMAIL_ADDRESS.
        if(data is String && data.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(data.toString()).matches()){
            setFieldError(fieldId, context.getString(R.string.contact_phm_mail_error))
            return false
        }
        return true
    }

    private fun initNumberInputField(parentView: LinearLayout,
                                   creatorListener: GenericFormCreatorListener,
                                   field: Field){
        val context = parentView.context
        // Same flow as the text field: each change is validated through the listener before being
        // stored.
        val fieldListener = object: FormNumberFieldView.FormNumberFieldListener{
            override fun onRemoveText(fieldId: String) {
                removeFieldData(fieldId)
            }

            override fun onTextChanged(fieldId: String, text: String) {
                checkFieldValidation(creatorListener, fieldId, text)
            }
        }

        val phoneFieldView = FormNumberFieldView(context)
        phoneFieldView.initField(fieldListener, field.id, field.title, field.isMandatory, field.isEditable)
        parentView.addView(phoneFieldView)
        fieldsView[field.id] = phoneFieldView
        creatorListener.onSelectDataNeeded(field.id)
    }

    private fun initCommentField(parentView: LinearLayout,
                                 creatorListener: GenericFormCreatorListener,
                                 field: Field){
        val context = parentView.context
        // Comment text is stored on every change without going through isFieldDataValid.
        val fieldListener = object: FormCommentFieldView.CommentFieldListener{
            override fun onCommentRemoved(fieldId: String) {
                removeFieldData(fieldId)
            }

            override fun onTextChanged(fieldId: String, newComment: String) {
                formDataHolder?.setFieldData(fieldId, newComment)
            }
        }

        val commentView = FormCommentFieldView(context)
        commentView.initField(fieldListener, field.id, field.title, field.isMandatory)

        val maxCharNumber = creatorListener.onCommentMaxSizeRequest(field.id)
        commentView.setMaxCharNumber(maxCharNumber)

        parentView.addView(commentView)
        fieldsView[field.id] = commentView
        creatorListener.onSelectDataNeeded(field.id)
    }

    /**
     * A click only asks the listener for a choice picker; this field requests no initial data, so
     * its value reaches the holder only through the public setters.
     */
    private fun initBtnField(parentView: LinearLayout,
                             creatorListener: GenericFormCreatorListener,
                             field: Field){
        val context = parentView.context
        val fieldListener = object: FormBtnFieldView.BtnFieldListener{
            override fun onSelected(fieldId: String) {
                creatorListener.onChoicePickerRequest(fieldId)
            }
        }

        val btnView = FormBtnFieldView(context)
        btnView.initField(fieldListener, field.id, field.title, false, field.isMandatory)

        fieldsView[field.id] = btnView
        parentView.addView(btnView)
    }

    /**
     * The picked value comes back through setFieldDataAndUpdateView with a ChoicePickerData, which
     * shows the label and stores the value.
     */
    private fun initChoicePickerField(parentView: LinearLayout,
                             creatorListener: GenericFormCreatorListener,
                             field: Field){
        val context = parentView.context
        val fieldListener = object: FormChoicePickerFieldView.ChoicePickerFieldListener{
            override fun onSelectionClick(fieldId: String) {
                creatorListener.onChoicePickerRequest(fieldId)
            }
        }

        val choicePickerView = FormChoicePickerFieldView(context)
        choicePickerView.initField(fieldListener, field.id, field.title, field.isMandatory)
        parentView.addView(choicePickerView)
        fieldsView[field.id] = choicePickerView
        creatorListener.onSelectDataNeeded(field.id)
    }

    private fun initSelectField(parentView: LinearLayout,
                             creatorListener: GenericFormCreatorListener,
                             field: Field){
        val context = parentView.context

        val fieldSelectListener = object: FormSelectUniqueView.SelectListener{
            override fun onSelection(fieldId: String, selectionId: String) {

                // The placeholder entry removes the data instead of storing its code, so a
                // mandatory select left on it counts as empty.
                if(selectionId != PLACEHOLDER_CODE) {
                    formDataHolder?.setFieldData(fieldId, selectionId)
                }
                else {
                    removeFieldData(fieldId)
                }
            }
        }

        // The select starts disabled, with a single loading entry and its loader shown, until
        // updateSelectData replaces these entries with the listener's options.
        val selectView = FormSelectUniqueView(context)
        selectView.initField(field.id, field.isMandatory, field.title)
        selectView.setDisabled(true)
        selectView.setSelectListener(fieldSelectListener)

        val waitingStr = parentView.context.getString(R.string.fetching_in_progress)
        val waitingDataList = listOf(ListeValeurItem(waitingStr, PLACEHOLDER_CODE))
        selectView.addNewData(waitingDataList)
        selectView.spinner?.setSelection(0)
        selectView.activateItemClickListener()
        selectView.showLoader(true)

        parentView.addView(selectView)
        fieldsView[field.id] = selectView

        // Request data to set into the field
        creatorListener.onSelectDataNeeded(field.id)
    }

    private fun initSwitchField(parentView: LinearLayout,
                             creatorListener: GenericFormCreatorListener,
                             field: Field){
        val context = parentView.context

        // Every switch state is stored, including False, which checkFormValidation counts as empty
        // for a mandatory field, so a mandatory switch must be turned on.
        val fieldSwitchListener = object: FormSwitchFieldView.SwitchFieldListener{
            override fun onSwitchChange(fieldId: String, choice: FormSwitchFieldView.SwitchStates) {
                formDataHolder?.setFieldData(fieldId, choice)
            }
        }

        val switchView = FormSwitchFieldView(context)
        switchView.initField(fieldSwitchListener, field.id, field.title, field.isMandatory)
        parentView.addView(switchView)
        fieldsView[field.id] = switchView
        creatorListener.onSelectDataNeeded(field.id)
    }

    private fun initBooleanField(parentView: LinearLayout,
                             creatorListener: GenericFormCreatorListener,
                             field: Field){
        val context = parentView.context

        val fieldBooleanListener = object: FormBooleanFieldView.BooleanFieldListener{
            override fun onChoiceChange(fieldId: String, choice: FormBooleanFieldView.States) {
                // A None choice leaves the holder untouched, so only real choices are written.
                if(choice != FormBooleanFieldView.States.None){
                    formDataHolder?.setFieldData(fieldId, choice)
                }
            }
        }

        val booleanView = FormBooleanFieldView(context)
        booleanView.initField(fieldBooleanListener, field.id, field.title, field.isMandatory)
        parentView.addView(booleanView)
        fieldsView[field.id] = booleanView
        creatorListener.onSelectDataNeeded(field.id)
    }

    private fun initLocationField(parentView: LinearLayout,
                                 creatorListener: GenericFormCreatorListener,
                                 field: Field){
        val context = parentView.context

        val fieldLocationListener = object: FormLocationTextFieldView.LocationFieldListener{
            // Holds the most recent search results, so that onLocationSelected can map a picked id
            // back to its CityData.
            val citiesShown = mutableListOf<BanApi.CityData>()

            // Builds (id, label) pairs for the view; with withIdInName the label gets the
            // postcode, so a city named "X" with postcode "75001" is shown as "X (75001)".
            fun showCitiesIntoField(fieldId: String, citiesShown: List<BanApi.CityData>, withIdInName: Boolean){
                val spinnerList: MutableList<Pair<String, String>> = mutableListOf()
                for(cityData in citiesShown){
                    if(withIdInName){
                        spinnerList.add(
                            Pair(cityData.id, "${cityData.name} (${cityData.postalCode})"))
                    }
                    else {
                        spinnerList.add(
                            Pair(cityData.id, cityData.name))
                    }
                }

                // This is called from the background thread started in onResponse, so the list
                // swap and the view update are posted to the UI thread; the parameter shadows the
                // property, which is why this. is needed to reach the stored list.
                HandlerUtils.runOnUiThread {
                    this.citiesShown.clear()
                    this.citiesShown.addAll(citiesShown)
                    val locationView = fieldsView[fieldId] as? FormLocationTextFieldView
                    locationView?.showLocationProposal(spinnerList)
                }
            }

            override fun onClear(fieldId: String) {
                removeFieldData(fieldId)
            }

            override fun onGpsLocation(fieldId: String, blockedByOS: Boolean, locationData: Location?) {
                if(!blockedByOS){
                    removeFieldData(fieldId)
                }
                else {
                    if(locationData != null)
                        setFieldData(fieldId, locationData)
                }
            }

            override fun onLocationSelected(fieldId: String, item: Pair<String, String>) {
                // Looks the pick up by id in the last results; an id not found there stores
                // nothing.
                val firstCity = citiesShown.firstOrNull { it.id == item.first}
                if(firstCity != null)
                    setFieldData(fieldId, firstCity)
            }

            override fun onNewLocationSearch(fieldId: String, text: String) {
                // The search type is always the municipality name, and the call returns its
                // results asynchronously to the listener below.
                val searchType = BanApi.SearchType.municipality.name
                val responseListener = object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        // The response body is parsed on a new thread, and only the final display
                        // step returns to the UI thread.
                        thread {
                        val rawData = response.body() as BanApi.BanApiResponse
                        val shownCities = mutableListOf<BanApi.CityData>()
                        for (branData in rawData.features) {
                            // The label comes from properties.label or properties.city when the
                            // search type matches those ODSManager.Source names, and from
                            // properties.name otherwise.
                            val cityName =
                                if (searchType == ODSManager.Source.label.name) {
                                    branData.properties.label
                                } else if (searchType == ODSManager.Source.city.name) {
                                    branData.properties.city
                                } else {
                                    branData.properties.name
                                }

                            val location = Location("")
                            // The coordinates are read longitude first and latitude second, the
                            // GeoJSON order.
                            location.latitude = branData.geometry.coordinates[1]
                            location.longitude = branData.geometry.coordinates[0]
                            val city = BanApi.CityData(branData.properties.id, cityName, location, branData.properties.postcode)
                            shownCities.add(city)
                        }
                        // The results are shown with the postcode in each label and become the new
                        // citiesShown list.
                        showCitiesIntoField(fieldId, shownCities, true)

                    }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        // On failure the progress dialog is hidden and the error is logged, while
                        // the proposals already shown stay as they were.
                        UiDisplayerManager.hideProgressDialog()
                        Timber
                            .d(CareTeamListHelpers.appendErrorMessage(t, StringBuilder("DLOG - searchCities - onFailure ")))
                    }
                }
                BanApi.getInstance().searchCities(context, responseListener, text, searchType)
            }

            override fun showErrorMsg(fieldId: String, show: Boolean) {
                Timber.d("DLOG - showErrorMsg $show")
            }
        }

        val locationView = FormLocationTextFieldView(context)
        locationView.initLocalitySearchField(fieldLocationListener, field.id, field.title, 3, true)
        parentView.addView(locationView)
        fieldsView[field.id] = locationView
        // Instead of onSelectDataNeeded, the listener is asked for an alternative location, which
        // it delivers through setLocationFieldOtherLocationData.
        creatorListener.onOtherLocationPossibilityRequest(field.id)
    }

    /**
     * Runs on the UI thread; an unknown id or a view that is not a select shows a snackbar
     * instead. Each map key becomes an entry code and each value its label. For example {"A" to
     * "Alpha", "B" to "Beta"} gives [prompt/placeholder, Alpha/A, Beta/B], with index 0 selected.
     */
    fun updateSelectData(context: Context, fieldId: String, map: Map<String, String>){
        HandlerUtils.runOnUiThread {
            val field = fieldsView[fieldId]

            if (field == null) {
                val errorMsg = context.getString(R.string.generic_form_field_not_found)
                UiDisplayerManager.showSimpleLongSnackBar(errorMsg)
            } else if (field is FormSelectUniqueView) {
                // Update data
                val spinnerList = mutableListOf<ListeValeurItem>()
                for (data in map) {
                    spinnerList.add(ListeValeurItem(data.value, data.key))
                }

                // The old entries, including the loading placeholder, are cleared first, so the
                // prompt always sits at index 0 and resetFieldView's setSelection(0) lands on it.
                field.spinnerData.clear()
                val defaultData = listOf(ListeValeurItem(context.getString(R.string.select), PLACEHOLDER_CODE))
                field.addNewData(defaultData)
                field.addNewData(spinnerList)
                field.spinner?.setSelection(0)
                field.setDisabled(false)
                field.showLoader(false)
            } else {
                val errorMsg = context.getString(R.string.generic_form_field_not_select_type)
                UiDisplayerManager.showSimpleLongSnackBar(errorMsg)
            }
        }
    }

    fun setLocationFieldOtherLocationData(fieldId: String, locationLabel: String, location: Location) {
        // An unknown id or a view that is not a location field is ignored.
        val field = fieldsView[fieldId] as? FormLocationTextFieldView
        field?.otherLocationPossibility = Pair(locationLabel, location)
    }

    fun updatePersonSelection(context: Context, fieldId: String, personSearchType: PersonSearchEngine, personData: Any){
        when(personSearchType){
            PersonSearchEngine.ODS -> {
                // ODS data must be a Pair of an optional professional and an optional photo.
                // Pair(pro, null) is stored and shown with no photo, Pair(null, null) is stored
                // but leaves the view unchanged, and a Pair whose first value is a String is
                // rejected with a snackbar.
                if(personData is Pair<*,*> && (personData.first == null || personData.first is ProfessionalObject_Couchbase)
                    && (personData.second == null || personData.second is ProfilePhotoObject_Couchbase)) {
                    formDataHolder?.setFieldData(fieldId, GenericFormDataHolder.PersonSelectionData(personSearchType, personData))
                    val personView = fieldsView[fieldId]
                    if (personView is FormPersonSelectionFieldView && personData.first is ProfessionalObject_Couchbase) {
                        personView.setPersonState(personData.first as ProfessionalObject_Couchbase, personData.second as ProfilePhotoObject_Couchbase?)
                    }
                }
                else {
                    UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.dac_request_error_person_type))
                }
            }
            PersonSearchEngine.IDENTITY -> {
                // IDENTITY and CONTACT data are stored whatever their type; the view is updated
                // only for a PatientProxy or a ContactHorsAnnuaireProxy.
                formDataHolder?.setFieldData(fieldId, GenericFormDataHolder.PersonSelectionData(personSearchType, personData))
                val personView = fieldsView[fieldId]
                if (personView is FormPersonSelectionFieldView && personData is PatientProxy) {
                    personView.setPersonState(personData)
                }
            }
            PersonSearchEngine.CONTACT -> {
                formDataHolder?.setFieldData(fieldId, GenericFormDataHolder.PersonSelectionData(personSearchType, personData))
                val personView = fieldsView[fieldId]
                if (personView is FormPersonSelectionFieldView && personData is ContactHorsAnnuaireProxy) {
                    personView.setPersonState(personData)
                }
            }
            else -> {}
        }
    }

    private fun requestPersonSearchEngine(creatorListener: GenericFormCreatorListener,
                                          personSearchEngineType: PersonSearchEngine,
                                          fieldId: String){
        // Only ODS and IDENTITY trigger a listener request; CONTACT and any other engine do
        // nothing here.
        when(personSearchEngineType){
            PersonSearchEngine.ODS -> {
                creatorListener.onOdsRequest(fieldId)
            }
            PersonSearchEngine.IDENTITY -> {
                creatorListener.onIdentityRequest(fieldId)
            }
            else -> {}
        }
    }

    fun isFieldsDataEmpty(): Boolean{
        // Returns true when no holder exists, as before generateDefaultForm or after resetData.
        return formDataHolder?.isFieldDataEmpty() ?: true
    }

    /**
    * Check if all mandatory fields are filled
    */
    private fun checkFormValidation(){
        // Stops at the first visible mandatory field whose data is null or a False switch. For
        // example, a filled text field plus a mandatory switch left on False reports false. Hidden
        // fields and ids the listener does not know are skipped, so hiding a mandatory field can
        // make the form valid.
        var foundAtLeastOneEmptyMandatoryField = false

        fieldLoop@ for(field in fieldsView){

            // If field is visible
            if(field.value.visibility == VISIBLE){

                val foundField = listener?.onGetFieldById(field.key)
                val isFieldMandatory = listener != null && foundField != null && foundField.isMandatory

                if(isFieldMandatory){
                    val filledData = formDataHolder?.getFieldData(field.key)
                    if(filledData == null || (filledData is FormSwitchFieldView.SwitchStates && filledData == FormSwitchFieldView.SwitchStates.False)){
                        foundAtLeastOneEmptyMandatoryField = true
                        break@fieldLoop
                    }
                }
            }
        }
        listener?.onFormValidation(!foundAtLeastOneEmptyMandatoryField)
    }

    /**
     * Only the holder changes, and the view keeps what it shows; clearFieldDataAndResetView does
     * both.
     */
    fun removeFieldData(fieldId: String) {
        formDataHolder?.removeFieldData(fieldId)
    }

    fun clearFieldDataAndResetView(fieldId: String){
        // The data is removed before the view is reset.
        removeFieldData(fieldId)
        resetFieldView(fieldId)
    }

    fun setFieldData(fieldId: String, data: Any, isClearErrorNeeded: Boolean = false) {
        // The holder is written immediately on the calling thread; only the view work is posted to
        // the UI thread.
        formDataHolder?.setFieldData(fieldId, data)

        HandlerUtils.runOnUiThread {
            if(isClearErrorNeeded){
                fieldsView[fieldId]?.visibility = GONE
            }
        }
    }

    fun setFieldDataAndUpdateView(fieldId: String, data: Any){
        // Data whose type does not fit the view is ignored without error. Apart from the choice
        // picker, only the view is set here; ChoicePickerData shows showData and stores value in
        // the holder.
        fieldsView[fieldId]?.let { field->
            if(field is FormSelectUniqueView){
                if(data is String) field.selectData(data)
            }
            else if(field is FormSwitchFieldView){
                if(data is Boolean) field.selectData(data)
            }
            else if(field is FormCommentFieldView){
                if(data is String) field.selectData(data)
            }

            else if(field is FormTextFieldView){
                if(data is String) field.setValue(data)
            }
            else if(field is FormDateFieldView){
                if(data is OffsetDateTime) field.setValue(data)
            }
            else if(field is FormChoicePickerFieldView){
                if(data is ChoicePickerData){
                    field.selectData(data.showData)
                    formDataHolder?.setFieldData(fieldId, data.value)
                }
            }
        }
    }

    fun showField(fieldId: String) {
        // Forbidden ids return before the lookup, so their visibility is never changed here.
        if(listener?.getForbiddenFieldsId()?.contains(fieldId) == true){
            return
        }

        fieldsView[fieldId]?.let{
            it.visibility = VISIBLE
        }
    }

    fun showSection(section: Section){
        // After the section becomes visible, each field applies its default again, so fields
        // hidden by default stay hidden and have their data cleared again.
        sectionsView[section.id]?.let{
            it.visibility = VISIBLE
        }
        val sectionFields = getFieldsBySection(section)
        for(field in sectionFields){
            manageDefaultFieldVisibility(field)
        }
    }

    fun hideFieldAndClearData(fieldId: String) {
        // A field with no view still has its data removed.
        fieldsView[fieldId]?.let{
            it.visibility = GONE
        }
        clearFieldDataAndResetView(fieldId)
    }

    fun hideSectionAndClearFields(section: Section){
        // Hiding a section hides and clears every field the listener reports for it.
        sectionsView[section.id]?.let{
            it.visibility = GONE
        }
        val sectionFields = getFieldsBySection(section)
        for(field in sectionFields){
            hideFieldAndClearData(field.id)
        }
    }

    fun resetData(){
        // Only the references are dropped and the views stay in their container; after this,
        // holder writes and listener calls do nothing until generateDefaultForm runs again.
        formDataHolder = null
        fieldsView.clear()
        sectionsView.clear()
        listener = null
        isFormInitDone = false
    }

    private fun resetFieldView(fieldId: String){
        // A select goes back to index 0, its placeholder entry; person, boolean, date, text and
        // number views return to their empty state, and other view types are left as they are.
        fieldsView[fieldId]?.also{
            if(it is FormSelectUniqueView){
                it.spinner?.setSelection(0)
            }
            else if(it is FormPersonSelectionFieldView){
                it.setSelectionState()
            }
            else if(it is FormBooleanFieldView){
                it.setDefaultState()
            }
            else if(it is FormDateFieldView){
                it.resetField()
            }
            else if(it is FormTextFieldView){
                it.resetField()
            }
            else if(it is FormNumberFieldView){
                it.resetField()
            }
        }
    }

    /**
    * Manage field data change, fields conditions, fields mandatory
    */
    private fun manageFieldChanges(fieldId: String){
        // Conditions run first, so any visibility changes they make apply before the mandatory
        // check.
        listener?.onFieldCondition(fieldId)
        checkFormValidation()
    }

    private fun checkFieldValidation(creatorListener: GenericFormCreatorListener,
                                     fieldId: String, data: Any){

        // A valid value is stored and the whole form is rechecked.
        if(creatorListener.isFieldDataValid(fieldId, data)){
            formDataHolder?.setFieldData(fieldId, data)
            checkFormValidation()
        }
        else {
            // Invalid input clears the stored value, so an earlier valid value does not count
            // toward validation, and the form is reported invalid without a full pass.
            formDataHolder?.clearFieldData(fieldId)
            creatorListener.onFormValidation(false)
        }
    }

    fun setFieldError(fieldId: String, errorMsg: String) {
        // Only text, number, date and select views can show an error; other view types and unknown
        // ids are ignored.
        fieldsView[fieldId]?.let {
            if(it is FormTextFieldView){
                it.setError(errorMsg)
            }
            else if(it is FormNumberFieldView){
                it.setError(errorMsg)
            }
            else if(it is FormDateFieldView){
                it.setError(errorMsg)
            }
            else if(it is FormSelectUniqueView){
                it.setError(errorMsg)
            }
        }
    }

    fun removeFieldError(fieldId: String) {
        // Covers the same four view types as setFieldError.
        fieldsView[fieldId]?.let {
            if(it is FormTextFieldView){
                it.removeError()
            }
            else if(it is FormNumberFieldView){
                it.removeError()
            }
            else if(it is FormDateFieldView){
                it.removeError()
            }
            else if(it is FormSelectUniqueView){
                it.removeError()
            }
        }
    }
}
