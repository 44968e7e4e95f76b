/*
 * Builds a paged form inside a FormView, with one page per Category and one field view per
 * FormField chosen by its uiType, and drives moving between pages. createForm must run first,
 * because it sets the container and navigation view that every other method uses. Each page's
 * views are wrapped as FormComponents in listFormComponents, and their isValid flags decide
 * whether the next button is enabled. When the user leaves a page, its CategoryComponent is kept
 * in a map keyed by category code, so coming back reattaches the same views instead of building
 * new ones. Field edits go to FormCreatorListener, and button and attachment actions are emitted
 * on formViewClickListener.
 */
package fr.jaltetra.ideocm.core.form_creator

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.jaltetra.product.mrd.admin.model.config.imf.forms.CategoryConfiguration
import com.jaltetra.product.mrd.admin.model.config.imf.forms.FieldConfiguration
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.models.AttachmentFormModel
import fr.jaltetra.ideocm.core.form_creator.models.Category
import fr.jaltetra.ideocm.core.form_creator.models.CategoryComponent
import fr.jaltetra.ideocm.core.form_creator.models.ConfTransitionClass
import fr.jaltetra.ideocm.core.form_creator.models.FormComponent
import fr.jaltetra.ideocm.core.form_creator.models.FormField
import fr.jaltetra.ideocm.core.form_creator.models.ListeValeurItem
import fr.jaltetra.ideocm.core.form_creator.models.UiType
import fr.jaltetra.ideocm.core.form_creator.models.ValueType
import fr.jaltetra.ideocm.core.form_creator.views.FormBtnFieldView
import fr.jaltetra.ideocm.core.form_creator.views.FormDateFieldView
import fr.jaltetra.ideocm.core.form_creator.views.FormDocumentListFieldView
import fr.jaltetra.ideocm.core.form_creator.views.FormNavigationButtonsView
import fr.jaltetra.ideocm.core.form_creator.views.FormNumberFieldView
import fr.jaltetra.ideocm.core.form_creator.views.FormSelectUniqueView
import fr.jaltetra.ideocm.core.form_creator.views.FormSelectionWithIconsAndWarningsView
import fr.jaltetra.ideocm.core.form_creator.views.FormSwitchView
import fr.jaltetra.ideocm.core.form_creator.views.FormTextAreaView
import fr.jaltetra.ideocm.core.form_creator.views.FormTextFieldView
import fr.jaltetra.ideocm.core.form_creator.views.FormView
import fr.jaltetra.ideocm.core.form_creator.views.FormViewInterface
import fr.jaltetra.ideocm.core.form_creator.views.FormViewListener
import fr.jaltetra.ideocm.core.ui.wizardStepView.WizardStepView
import java.io.Serializable
import java.util.Locale
import timber.log.Timber
import io.reactivex.subjects.PublishSubject
import com.jakewharton.rxbinding3.view.clicks

/**
 * The listener is held for the manager's whole life and receives page labels, validity changes,
 * field changes, scroll positions and the final list of pages.
 */
class FormCreatorManager(val listener: FormCreatorListener)  : Serializable{

    /**
     * Action kinds emitted on formViewClickListener. ItemClick and AddDocument carry the field id,
     * other document actions carry a pair of field id and the view's payload, and
     * OptionButtonCLicked carries null.
     */
    enum class ActionsCallBack{
        RemoveAttachment, OpenAttachment, AddDocument, ItemClick, OptionButtonCLicked
    }
    /**
     * Only onFormValidation and onNewCategoryLabel must be implemented; the other callbacks
     * default to doing nothing.
     */
    interface FormCreatorListener {
        fun onFormValidation(listCategoryComponent: List<CategoryComponent>)
        fun onNewCategoryLabel(label: String)

        fun onFormFieldChanged(fieldId: String, value: Any?) {}

        fun onFormValid(valid: Boolean) {}

        fun onScrollPositionChange(verticalPosition: Int? = null) {}
    }

    /**
     * These lateinit fields are set by createForm and generateFormPage; touching them before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var fieldsContainerLayout: LinearLayout
    private lateinit var formNavigationButtonsView: FormNavigationButtonsView
    private lateinit var listCategories: List<Category>
    /**
     * The page currently shown. The public update methods compare its id with the requested
     * category to decide whether to change live views or the Category model.
     */
    private lateinit var categoryComponent: CategoryComponent

    private var formView: FormView?=null
    /**
     * Holds only the current page's components. clearFormHelper assigns a new list instead of
     * clearing this one, so a list already captured by a stored CategoryComponent is left as it
     * was.
     */
    private var listFormComponents = mutableListOf<FormComponent>()
    /**
     * An RxJava PublishSubject, so subscribers receive only the actions emitted after they
     * subscribe.
     */
    val formViewClickListener = PublishSubject.create<Pair<ActionsCallBack, Any?>>()

    private var currentPosition = 0
    /**
     * Keyed by category code. A page found here is reattached from its saved views rather than
     * rebuilt from the FormField models.
     */
    private var categoriesHashMap: HashMap<String, CategoryComponent> = hashMapOf()
    /**
     * Forwarded to each text field through setCounter.
     */
    private var activateCounter = false



    private val FIELD_DIMENSIONS: LinearLayout.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)


     /**
      * The order matters. formView must be set before initNavigationButtonsView looks up the
      * buttons, and the date type, free selection and counter must be stored before
      * generateFormPage creates fields that read them.
      */
     fun createForm(formView: FormView, formCategories: List<Category>, componentDateType: FormDateFieldView.DateType? = FormDateFieldView.DateType.DATE_ONLY, componentFreeSelection: Pair<String, String>? = null, activateCounter: Boolean = false) {
        this.formView = formView
        this.fieldsContainerLayout = formView.findViewById(R.id.linearLayout_fields_container)

        // The step wizard is shown only for two or more categories; with 3 categories it gets 3
        // steps.
        if(formCategories.size>1){
            this.formView?.showStepWizard()
            (this.formView?.findViewById(R.id.wizardStepView) as WizardStepView?)?.let {
                it.setStepNumber(formCategories.size) }
        }
        // Passes the FormView's scroll position straight on to the manager's listener.
        val formListener = object : FormView.FormViewListener{
            override fun scrollPositionChange(position: Int?) {
                listener.onScrollPositionChange(position)
            }

        }
        formView.initListener(formListener)

        this.componentDateType = componentDateType
        this.componentFreeSelection = componentFreeSelection
        this.activateCounter = activateCounter
        initNavigationButtonsView()

        setAllCategories(formCategories)

        // The form always opens on the first category.
        generateFormPage(0)
    }



    /**
     * Empties the current page: a fresh component list and no child views in the container.
     */
    private fun clearFormHelper() {
        listFormComponents = mutableListOf()

        fieldsContainerLayout.removeAllViews()
    }

    private fun setAllCategories(listCategories: List<Category>) {
        this.listCategories = listCategories
    }

    /**
     * Selects the wizard step for the page and scrolls back to the top. If the layout lacks either
     * view, the safe calls skip that step.
     */
    private fun setPosition(position: Int) {
        formView?.findViewById<WizardStepView>(R.id.wizardStepView)?.setItemAtPositionSelected(position)
        formView?.findViewById<NestedScrollView>(R.id.nestedScrollView)?.scrollTo(0, 0)
    }

    /**
     * Searches only the current page; returns null when no component has that id.
     */
    fun getFormComponentById(fieldId: String?) = listFormComponents.firstOrNull { it.idComponent==fieldId}

    /**
     * With 3 categories, pressing next at position 1 builds page 2, while at position 2 it reports
     * fieldsData instead. The next click listener stores the current page before this runs, so the
     * last page is included.
     */
    private fun showNextCategoryOrValidate() {
        if (currentPosition != listCategories.size - 1) {
            ++currentPosition
            formNavigationButtonsView.updateButtonsStyleAndText(currentPosition, listCategories.size)
            generateFormPage(currentPosition)
            onCategoryChange()
        } else {
            listener.onFormValidation(fieldsData)
        }
    }

    /**
     * Expects currentPosition to be above 0, because the decremented value indexes listCategories.
     */
    private fun showPreviousCategory() {
        --currentPosition
        formNavigationButtonsView.updateButtonsStyleAndText(currentPosition, listCategories.size)
        generateFormPage(currentPosition)
        onCategoryChange()
    }

    /**
     * A page whose id is null is never stored. It is rebuilt from its models on every visit and is
     * missing from fieldsData.
     */
    private fun storeCategoryComponent() {
        val idCategory = categoryComponent.id
        idCategory?.let { categoriesHashMap[it] = categoryComponent }
    }

    /**
     * Removes the old views, updates the wizard and the buttons, then builds the page from its
     * models or reattaches the stored views, and finally recomputes validity. With an empty
     * category list only the clearing and button updates happen.
     */
    private fun generateFormPage(position: Int) {

        clearFormHelper()
        currentPosition = position
        setPosition(position)
        updateNavigationButtonsDesign()

        if (listCategories.isNotEmpty()) {
            val category = listCategories[position]
            // Stored components are created with category.code as their id (see below), so this
            // lookup by code finds pages saved by storeCategoryComponent.
            val categoryData: CategoryComponent? = categoriesHashMap[category.code]

            if (categoryData == null) {
                for (field in category.listFields) {
                    createFormComponent(field)
                }

                categoryComponent = CategoryComponent(category.code, category.libelle, listFormComponents)

            } else {
                categoryComponent = categoryData
                // The copy lets later additions or removals on the current page leave the stored
                // component's own list unchanged.
                listFormComponents = categoryComponent.listFormComponents.toMutableList()
                for (component in categoryComponent.listFormComponents) {
                    // These views were detached by removeAllViews in clearFormHelper, so they can
                    // be added again without already having a parent.
                    fieldsContainerLayout.addView(component.field as View)
                }
            }
            onCategoryChange()
            // The next button must reflect the new page's components, not the previous page's.
            checkFieldsValidation()
        }
    }

    /**
     * Nothing is sent when the current category has no libelle.
     */
    private fun onCategoryChange(){
        ///Notify Navigation Category Label View
        listCategories[currentPosition].libelle?.let {
            listener.onNewCategoryLabel(
                it
            )
        }
    }

    private fun updateNavigationButtonsDesign() {
        formNavigationButtonsView.updateButtonsStyleAndText(currentPosition, listCategories.size)
    }

    /**
     * Each view gets a listener that re-runs page validation on any change and forwards selection
     * changes to the manager's listener. When index is given, the view is inserted at that child
     * position so a replaced view keeps its place. A field with a null id is shown but gets no
     * FormComponent, so it plays no part in validation or lookups by id.
     */
    private fun createFormComponent(field: FormField, index: Int? = null) {
        val id = field.id
        val fieldAndType = createField(field, fieldsContainerLayout)
        val formView = fieldAndType.first as? FormViewInterface
        if (formView != null) {
            formView.setChangeListener(object: FormViewListener{
                override fun onChange() {
                    checkFieldsValidation()
                }
                override fun onSelectionChanged(fieldId: String, value: Any?) {
                    listener.onFormFieldChanged(fieldId, value )
                }
            })
            if(index!= null){
                fieldsContainerLayout.addView(formView as View, index)
            }else{
                fieldsContainerLayout.addView(formView as View)
            }

            val formComponent = id?.let {
                // The fifth argument is the type code from createField, such as TEXT_TYPE or
                // LIST_TYPE.
                FormComponent(it, formView, field, false, fieldAndType.second as Int)
            }

            formComponent?.let { listFormComponents.add(it) }
            // Runs the dependency check once with the view's current value, right after the
            // component joins listFormComponents, so dependencies that look through that list can
            // find it.
            formView.validateAndCheckDependenciesField(field, listFormComponents, formView.getValue(),false)
        }
    }

    /**
     * Pairs each new view with a type code. textArea shares TEXT_TYPE, selectionDetailed shares
     * LIST_TYPE, and any uiType not listed falls back to a plain text field.
     */
    private fun createField(field: FormField, fieldsContainerLayout: LinearLayout): Pair<out Any, out Any> {
        return when (field.uiType) {
            UiType.textField -> {
                Pair(createTextField(field, fieldsContainerLayout), TEXT_TYPE)
            }
            UiType.numberField -> {
                Pair(createNumberField(field, fieldsContainerLayout), NUMBER_TYPE)
            }
            UiType.dateField -> {
                Pair(createDateField(field, fieldsContainerLayout), DATE_TYPE)
            }
            UiType.select -> {
                Pair(createListField(field, fieldsContainerLayout), LIST_TYPE)
            }
            UiType.switch -> {
                Pair(createSwitchField(field, fieldsContainerLayout), SWITCH_TYPE)
            }
            UiType.textArea -> {
                Pair(createTextArea(field, fieldsContainerLayout), TEXT_TYPE)
            }
            UiType.selectionDetailed -> {
                Pair(createSelectionDetailedField(field, fieldsContainerLayout), LIST_TYPE)
            }
            UiType.btnField ->{
                Pair(createBtnField(field, fieldsContainerLayout), BTN_FIELD_TYPE)
            }
            UiType.dynamicListField ->{
                Pair(createDocumentListField(field, fieldsContainerLayout), LIST_FIELD_TYPE)
            }
            else -> {
                Pair(createTextField(field, fieldsContainerLayout), TEXT_TYPE)
            }
        }
    }

    /**
     * The length limit comes from textFieldLimited and the counter flag from createForm; both are
     * applied around initView.
     */
    private fun createTextField(field: FormField, fieldsContainerLayout: LinearLayout): FormViewInterface {

        val componentForm = FormTextFieldView(fieldsContainerLayout.context)
        componentForm.setLimitTextLenght(textFieldLimited)
        componentForm.initView(formField = field, listFormComponents = listFormComponents)
        componentForm.setCounter(activateCounter)

        return componentForm
    }

    private fun createSelectionDetailedField(field: FormField, fieldsContainerLayout: LinearLayout): FormViewInterface {

        val componentForm = FormSelectionWithIconsAndWarningsView(fieldsContainerLayout.context)
        componentForm.initView(formField = field, listFormComponents = listFormComponents)

        return componentForm
    }

    private fun createListField(field: FormField, fieldsContainerLayout: LinearLayout): FormViewInterface {

        val componentForm = FormSelectUniqueView(fieldsContainerLayout.context)
        // Passes on the free selection pair that was given to createForm.
        componentForm.freeSelection = componentFreeSelection
        componentForm.initView(field, listFormComponents)

        return componentForm
    }

    private fun createDateField(field: FormField, fieldsContainerLayout: LinearLayout): FormViewInterface {

        val componentForm = FormDateFieldView(fieldsContainerLayout.context)
        // A null date type, which a caller may pass explicitly to createForm, becomes DATE_ONLY.
        componentForm.componentType = componentDateType ?: FormDateFieldView.DateType.DATE_ONLY
        componentForm.initView(field, listFormComponents)

        return componentForm
    }

    private var componentDateType: FormDateFieldView.DateType?=null
    private var componentFreeSelection: Pair<String, String>? =null
    private var textFieldLimited:Int? =null



    /**
     * Each click on the button emits ItemClick with this field's id.
     */
    private fun createBtnField(field: FormField, fieldsContainerLayout: LinearLayout): FormViewInterface {
        val componentForm = FormBtnFieldView(fieldsContainerLayout.context)
        componentForm.initView(field, listFormComponents)
        componentForm.clicks().subscribe {
            formViewClickListener.onNext(Pair(ActionsCallBack.ItemClick, field.id))
        }
        return componentForm
    }

    /**
     * Re-emits the view's actions with this field's id attached. For example, an action
     * (RemoveAttachment, x) becomes (RemoveAttachment, (id, x)), while AddDocument carries only
     * the id.
     */
    private fun createDocumentListField(field: FormField, fieldsContainerLayout: LinearLayout): FormViewInterface {
        val componentForm = FormDocumentListFieldView(fieldsContainerLayout.context)
        componentForm.initView(field, listFormComponents)
        componentForm.actionsListener.subscribe {
            when (it.first){
                ActionsCallBack.AddDocument -> formViewClickListener.onNext(Pair(it.first, field.id ) )
                else   -> formViewClickListener.onNext(Pair(it.first, Pair(field.id, it.second) ))

            }

        }
        return componentForm
    }

    private fun createNumberField(field: FormField, fieldsContainerLayout: LinearLayout): FormViewInterface {

        val componentForm = FormNumberFieldView(fieldsContainerLayout.context)
        componentForm.initView(formField = field, listFormComponents)

        return componentForm
    }


    private fun createTextArea(field: FormField, fieldsContainerLayout: LinearLayout): FormViewInterface {
        // The declared type is FormTextFieldView, so a FormTextAreaView is accepted here as that
        // type and uses the same initView.
        val componentForm :FormTextFieldView
        componentForm = FormTextAreaView(fieldsContainerLayout.context)
        componentForm.initView(formField = field, listFormComponents)
        return componentForm

    }

    private fun createSwitchField(field: FormField, fieldsContainerLayout: LinearLayout): FormViewInterface {

        val componentForm = FormSwitchView(fieldsContainerLayout.context)
        componentForm.initView(field, listFormComponents)

        return componentForm
    }









    /**
     * The next button's state depends on page validity, and its second argument tells it whether
     * this is the first page.
     */
    private fun checkFieldsValidation() {
        val formValidation = checkCategoryFormValidationStatus()

        with(formNavigationButtonsView) {
            setNextButtonState(formValidation, currentPosition == 0)
        }

        listener.onFormValid(formValidation)
    }

    /**
     * A page is valid only when every component is valid. An empty page, for example one whose
     * fields all lack ids, counts as valid.
     */
    private fun checkCategoryFormValidationStatus():Boolean {

        Timber.d("formCreator - checkCategoryFormValidationStatus - size of list ${listFormComponents.size}")

        for (formComponent in listFormComponents) {

            if (!formComponent.isValid) {
                return false;
            }
        }
        return true
    }



    /**
     * Drops every stored page and the current views. createForm must be called again before the
     * manager can be reused.
     */
    fun close() {

        categoriesHashMap.clear()
        clearFormHelper()
        formView = null
    }


    /**
     * Sets the new text on the navigation view and redraws the next button label for the current
     * page.
     */
    fun changeValidationButtonText(text: String) {
        formView?.findViewById<FormNavigationButtonsView>(R.id.navigationButton)?.validationText = text
        formView?.findViewById<FormNavigationButtonsView>(R.id.navigationButton)
            ?.updateNextButtonText(currentPosition, listCategories.size)

    }

    fun changePaddingBottomContainer(paddingBottomDp: Int) {
        formView?.changePaddingBottomContainer(paddingBottomDp)

    }

    fun showPageNumberInStepWizard(showPageNumber: Boolean) {

        formView?.let {
            val stepWizardView = it.findViewById<WizardStepView>(R.id.wizardStepView)
            stepWizardView?.showItemNumber(showPageNumber)
        }
    }

    /**
     * If the field is on another page, the values are written into that Category's FormField
     * model, using the first category whose code matches. If it is on the current page, they are
     * pushed into the live selection view: a unique select gets addNewData, and a detailed
     * selection is cleared and then refilled.
     */
    fun updateListFieldData(categoryId: String?, fieldId: String?, values: List<ListeValeurItem>) {
        if (categoryComponent.id != categoryId) {
            val fieldInOtherCategory = mutableListOf<Category>()
            for (category in listCategories) {
                if (category.code == categoryId) {
                    fieldInOtherCategory.add(category)
                }
            }
            if (fieldInOtherCategory.isNotEmpty()) {
                fieldInOtherCategory[0].listFields.firstOrNull { it.id == fieldId }?.listeValeur = values
            }
        } else {
            categoryComponent.listFormComponents.firstOrNull { it.idComponent == fieldId }?.let {
                (it.field as? FormSelectUniqueView)?.addNewData(values)
                (it.field as? FormSelectionWithIconsAndWarningsView)?.let {formField->
                    formField.clearDataList()
                    formField.addDataList(values)
                }
            }
        }
    }


    /**
     * Works like updateListFieldData, but sets listAttachment on the model or calls
     * showAttachmentList on a live document list view.
     */
    fun updateDocumentlist(categoryId: String, fieldId: String, values: List<AttachmentFormModel>){
        if (categoryComponent.id != categoryId){
            val fieldInOtherCategory = mutableListOf<Category>()
            for (category in listCategories){
                if (category.code == categoryId){
                    fieldInOtherCategory.add(category)
                }
            }
            if (fieldInOtherCategory.isNotEmpty()){
                fieldInOtherCategory[0].listFields.firstOrNull { it.id == fieldId}?.listAttachment = values
            }
        }else{
            categoryComponent.listFormComponents.firstOrNull { it.idComponent == fieldId && it.field is FormDocumentListFieldView }?.let {
                (it.field as FormDocumentListFieldView).showAttachmentList(values)
            }
        }

    }


    /**
     * Rebuilds every unique-select view on the current page whose formId matches the field.
     * Removing a view and then inserting its replacement at the same index i leaves childCount
     * unchanged, so the loop's indices stay in range.
     */
    fun updateSelectView(formField: FormField){
        val childCount = fieldsContainerLayout.childCount
        for (i in 0 until childCount) {
            val dependantField = fieldsContainerLayout.getChildAt(i)
            if (dependantField is FormSelectUniqueView && dependantField.formId == formField.id) {
                fieldsContainerLayout.removeView(dependantField)
                listFormComponents.removeAll { it.field === dependantField }
                createFormComponent(formField, i)
            }
        }


    }

    /**
     * Stores the current page first so it is included. The map returned is the manager's own map,
     * not a copy.
     */
    val categoriesContent: Map<String, CategoryComponent>
        get(){
            storeCategoryComponent()
            return categoriesHashMap
        }

    /**
     * Unlike categoriesContent, this does not store the current page first; it lists only pages
     * already saved.
     */
    val fieldsData: List<CategoryComponent>
        get() = categoriesHashMap.values.toList()


    /**
     * Only the first field with a matching id, across all categories, is updated. Its model value
     * is set, and its live view too if that field is on the current page.
     */
    fun setValueIntoField(fieldId:String, value:Any?){
        loop@ for ( category in  listCategories){
            for ( field in  category.listFields){
                if (field.id == fieldId){
                    field.valeur = value
                    updateFormComponentValue(fieldId, value)
                    break@loop
                }
            }
        }

    }

    private fun updateFormComponentValue(fieldId:String, value:Any?){
        categoryComponent.listFormComponents.firstOrNull { it.idComponent == fieldId }?.let { it.field.setValue(value) }

    }


    /**
     * A null position is ignored. The scroll is posted to the view so it runs after the view's
     * pending work.
     */
    fun setScroolPosition(position: Int?) {
        position?.let{verticalPosition ->
            formView?.post{
                formView?.setScrollPosition(verticalPosition)
            }

        }

    }

    /**
     * Looks only at the current page's components and does nothing if none has that id.
     */
    fun hideField(fieldId: String){
        val component = categoryComponent.listFormComponents.firstOrNull { it.idComponent == fieldId }
        component?.field?.setVisibility(true)
    }


    /**
     * If formView is null, formNavigationButtonsView stays unset and the next line throws. Both
     * navigation listeners store the current page before moving, so its views and values survive a
     * later visit.
     */
    fun initNavigationButtonsView() {
        formView?.let {
            formNavigationButtonsView = it.findViewById(R.id.navigationButton)
        }
        formNavigationButtonsView.setListeners(
            onPreviousClickListener = View.OnClickListener {
                storeCategoryComponent()
                showPreviousCategory()
            },
            onNextClickListener = View.OnClickListener {
                storeCategoryComponent()
                showNextCategoryOrValidate()
            },
            onOptionButtonListener = View.OnClickListener{
                formViewClickListener.onNext(Pair(ActionsCallBack.OptionButtonCLicked, null))
            }
        )

        formNavigationButtonsView.visibility = View.VISIBLE
    }

    /**
     * Type codes stored in each FormComponent by createField. They are not in value order:
     * NUMBER_TYPE is 7.
     */
    companion object{
        const val TEXT_TYPE = 1
        const val NUMBER_TYPE = 7
        const val DATE_TYPE = 2
        const val LIST_TYPE = 3
        const val SWITCH_TYPE = 4
        const val BTN_FIELD_TYPE = 5
        const val LIST_FIELD_TYPE = 6

        /**
         * Returns the order and label of the first configuration whose id equals code exactly.
         * Returns null when the list is null or nothing matches.
         */
        fun getLabelAndOrderFromCategoryConf(code:String?, categoryConfigList:List<CategoryConfiguration>?): Pair<Int, String?>?{
            categoryConfigList?.forEach {

                if (it.id == code){
                    return Pair(it.ordre, it.label)
                }
            }
            return null

        }

        /**
         * Ids are compared case-insensitively using Locale.ROOT. UiType.valueOf and
         * ValueType.valueOf throw IllegalArgumentException for names that are not constants, and a
         * blank-length valueType becomes null instead. The label falls back to code, and the first
         * match is returned.
         */
        fun getFieldInfoFromFieldConf(code:String?, configFields:List<FieldConfiguration>?): ConfTransitionClass?{
            var fieldInfos: ConfTransitionClass? = null

            configFields?.forEach {

                if (it.id.lowercase(Locale.ROOT) == code?.lowercase(Locale.ROOT)){
                    val uiType = it.uiType?.let { uiTypeString-> UiType.valueOf(uiTypeString) }
                    val valueType = when {
                       it.valueType?.isNotEmpty() == true -> ValueType.valueOf(it.valueType)
                            else-> null
                    }
                    val label = it.label ?: code
                    val ordre = it.ordre
                    val suppParamKey = it.suppParamKey
                    val suppParamValue = it.suppParamVal
                    val limit = it.limit

                    // Metadata stays null when the configuration has none. Missing keys or values
                    // are replaced with an empty string, and entries that share a key keep the
                    // last value.
                    var metadataList: HashMap<String, String>? = null
                    if(it.metaDatas!= null) {
                        metadataList = hashMapOf()
                        it.metaDatas?.forEach { metadata ->
                            metadataList[metadata.key ?: ""] = metadata.value ?: ""
                        } }

                    val idInternal = it.internalId
                    val minChar = it.minChar
                    val discriminatingField = it.discriminatingField



                    fieldInfos = ConfTransitionClass(label =label, internalId = idInternal, uiType =uiType, valueType = valueType, order =ordre, suppParamKey =suppParamKey,
                        suppParamVal = suppParamValue, metaDatas = metadataList, limit= limit,
                        minChar = minChar, discriminatingField = discriminatingField)
                    return fieldInfos
                }
            }
            return fieldInfos

        }

        /**
         * Gives an attachment label bold black text at 15sp, limited to one line and truncated
         * with an ellipsis at the end.
         */
        @JvmStatic
        fun applyAttachmentTextViewStyle(textView: TextView){

            textView.setTextColor(Color.BLACK)
            textView.textSize = 15f
            textView.setTypeface(android.graphics.Typeface.DEFAULT_BOLD)
            textView.maxLines = 1
            textView.ellipsize = TextUtils.TruncateAt.END
        }
    }



}
