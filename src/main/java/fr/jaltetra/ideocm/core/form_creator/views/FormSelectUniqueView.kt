package fr.jaltetra.ideocm.core.form_creator.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.tiper.MaterialSpinner
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.helpers.FieldDependency
import fr.jaltetra.ideocm.core.form_creator.helpers.FieldValidator
import fr.jaltetra.ideocm.core.form_creator.models.FormComponent
import fr.jaltetra.ideocm.core.form_creator.models.FormField
import fr.jaltetra.ideocm.core.form_creator.models.ListeValeurItem
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.views.CommentSectionView

/**
 * View to display a FormSelectUnique separate from the generated view
 *
 * @property fieldId The id of the view
 * @property isMandatory Whether the view is mandatory or not
 */
class FormSelectUniqueView @JvmOverloads //This annotation is useful if you want to set the view attributes in your xml
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), FormViewInterface {

    /*************************************************************************************************
     **************************************    VARIABLES    **************************************
     *************************************************************************************************/

    // CONSTANT
    companion object {
        const val DELIMITER = "@"
    }

    // COMPONENTS
    var spinner: MaterialSpinner? = null
    var progressBar: ProgressBar? = null
    var isMandatory = false
    var formId: String? = null
    var container: LinearLayout? = null
    var fieldId: String? = null
    var value: String? = null

    // LISTENER
    private var selectListener: SelectListener? = null
    private var fieldListener: FormViewListener? = null

    // DATA
    var spinnerData: MutableList<ListeValeurItem> = arrayListOf()
    // first is the code of the free-text option, compared against item codes. second is the hint
    // shown in the comment section.
    var freeSelection: Pair<String, String>? = null

    /*************************************************************************************************
     ***************************************    OVERRIDES    ***************************************
     *************************************************************************************************/

    init {
        // The inflated layout becomes child 0, which initView and initField cast to LinearLayout.
        inflate(context, R.layout.form_select_unique_field, this)
    }

    /**
     * Initialize the form field view
     *
     * @param formField The form field containing the form field
     * @param listFormComponents List of component to check which view is next to this one
     */
    override fun initView(formField: FormField, listFormComponents: List<FormComponent>) {
        // Binding the view
        container = getChildAt(0) as LinearLayout
        spinner =
            container?.findViewById<MaterialSpinner>(R.id.material_spinner)

        progressBar =
            container?.findViewById(R.id.progress_bar_form_select_unique_field)
        progressBar?.let { UiThemeManager.applyDefaultProgressBarColor(it) }

        formId = formField.id

        val fieldTitle = formField.libelle ?: formField.id
        val isEnabled = formField.modifie ?: true
        // This local shadows the isMandatory property, so initView leaves the property unchanged.
        val isMandatory = formField.obligatoire ?: false

        // initView requires the layout to provide the spinner and its edit text. Either being null
        // throws here.
        val editText = spinner!!.getEditText()!!
        UiThemeManager.applyDefaultTextInputColors(spinner!!)
        UiThemeManager.applyDefaultEditTextColor(editText)

        setDisabled(!isEnabled)
        if (isMandatory) {
            spinner!!.setHint("$fieldTitle *")
        } else {
            spinner!!.setHint(fieldTitle)
        }
        formField.listeValeur?.let { spinnerData.addAll(it) }

        // The free-text option is appended only when internalId equals suppParamKey. It is built
        // from freeSelection.first for both arguments. freeSelection must be set before initView,
        // because it is only read here.
        if (freeSelection != null && formField.internalId == formField.suppParamKey)
            spinnerData.add(ListeValeurItem(freeSelection?.first, freeSelection?.first))

        findViewById<CommentSectionView>(R.id.editText_free_subject).apply {
            UiThemeManager.applyDefaultCommentSectionStyle(this)
            // Limits the free text to 120 characters.
            setMaxCharNumber(120)
        }


        // Feeding the spinner with data
        val adapter = FormSelectUniqueViewAdapter(context, spinnerData)
        spinner!!.setAdapter(adapter)

        // Setting the initial spinner selection if there was one
        formField.valeur?.let {
            // Runs before the selection listener is installed below, so restoring a stored value
            // does not go through the validation in onItemSelected.
            setValue(it as String)
        }

        // Setup listener for option selection
        spinner!!.setOnItemSelectedListener(object : MaterialSpinner.OnItemSelectedListener {
            override fun onItemSelected(parent: MaterialSpinner, view: View?, position: Int, id: Long) {
                // Saving the selected value
                value = spinnerData[position].code
                validateAndCheckDependenciesField(
                    formField,
                    listFormComponents,
                    value,
                    true
                )
                // When the free option is picked, the comment text is validated after the code, so
                // the field's last validity comes from the typed text rather than from the code.
                if (value == freeSelection?.first) {
                    findViewById<CommentSectionView>(R.id.editText_free_subject).setVisibility(View.VISIBLE)
                    validateAndCheckDependenciesField(
                        formField,
                        listFormComponents,
                        findViewById<CommentSectionView>(R.id.editText_free_subject).getText(),
                        true
                    )
                } else {
                    findViewById<CommentSectionView>(R.id.editText_free_subject).setVisibility(
                        View.GONE
                    )
                    validateAndCheckDependenciesField(
                        formField,
                        listFormComponents,
                        value,
                        true
                    )
                }

            }

            override fun onNothingSelected(parent: MaterialSpinner) {}
        })

        progressBar?.let { UiThemeManager.applyDefaultProgressBarColor(it) }
        if (freeSelection?.first != null )
            findViewById<CommentSectionView>(R.id.editText_free_subject).setHintText(freeSelection?.second ?: "")
        spinner?.let {
            UiThemeManager.applyDefaultSpinnerHintColor(spinner!!)
        }
    }

    /**
     * For saving the view's value
     *
     *
     * @return The stored value
     */
    override fun getValue(): Any? {
        // The free text wins only while the comment section is shown and not blank. Otherwise the
        // selected code is returned, which may be null.
        if (! findViewById<CommentSectionView>(R.id.editText_free_subject).text.isBlank()
            && findViewById<CommentSectionView>(R.id.editText_free_subject).getVisibility() == View.VISIBLE)
            return findViewById<CommentSectionView>(R.id.editText_free_subject).text
        return value
    }

    /**
     * For setting a display error to signal that the input is not valid
     *
     * @param errorText
     */
    override fun setError(errorText: String) {
        spinner?.setError(errorText)
    }

    override fun removeError() {
        spinner?.setError(null)
    }

    /**
     * For disabling a view if needed
     *
     * @param isDisabled
     */
    override fun setDisabled(isDisabled: Boolean) {
        spinner?.isEnabled = !isDisabled
    }

    /**
     * For updating the hint depending on whether the field is mandatory
     *
     * @param mandatory Whether the field is mandatory
     * @param fieldTitle The title displayed as hint
     */
    override fun setMandatory(mandatory: Boolean, fieldTitle: String) {
        var title = fieldTitle
        if (mandatory) {
            title = "$title *"
        }
        spinner?.setHint(title)
    }

    /**
     * For displaying/hiding a view if needed
     *
     * @param visibility
     */
    override fun setVisibility(visibility: Boolean) {
        showOrHide(!visibility)
    }

    /**
     * For saving the listener attached to the view
     *
     * @param listener
     *
     */
    override fun setChangeListener(listener: FormViewListener) {
        fieldListener = listener
    }

    /**
     * For saving the listener attached to the view
     *
     * @param listener
     *
     */
    fun setSelectListener(listener: SelectListener) {
        selectListener = listener
    }

    /*************************************************************************************************
     *****************************************    METHODS    ****************************************
     *************************************************************************************************/

    /**
     * @param formField The form field containing the form field
     * @param listFormComponents List of component to check which view is next to this one
     * @param newValue The value to check if it's valid
     * @param launchDependency
     */
    override fun validateAndCheckDependenciesField(
        formField: FormField,
        listFormComponents: List<FormComponent>,
        newValue: Any?,
        launchDependency: Boolean
    ) {
        // The result pairs validity with the error message passed to setError when invalid.
        val newPair = FieldValidator.validateFieldFrom(formField, newValue, 1, context)

        // Setting the validity Boolean
        val componentList = mutableListOf<FormComponent>()
        for (componentItem in listFormComponents) {

            if (componentItem.idComponent == formField.id) {
                componentList.add(componentItem)
            }
        }
        // The list must hold at least one component whose idComponent equals this field's id, or
        // this index throws. Only the first match gets the validity flag; later duplicates keep
        // their old value.
        componentList[0].isValid = newPair.first

        // The change listener is told on every validation, even when launchDependency is false.
        fieldListener?.onChange()

        if (launchDependency) {
            if (!newPair.first) {
                setError(newPair.second)
            } else {
                removeError()
                // Dependencies are applied only for a valid value and only when launchDependency
                // is true.
                val newFieldValue: String = getActualFieldValue(newValue.toString(), formField.idListValeur)
                formField.dependance?.let {
                    FieldDependency.addDependenciesToFields(
                        dependencyConf = it,
                        listFormComponents = listFormComponents,
                        dependencyValue = newFieldValue
                    )
                }
            }
        }
    }

    /**
     * For setting a value to the different views
     *
     * @param `value`
     */
    override fun setValue(value: Any?) {
        // Non-string values are ignored. A string is stored as value even when no item matches it.
        if (value !is String) return
        val selectionId = value

        this.value = selectionId
        spinnerData.forEachIndexed { index, it ->
            if (it.code == selectionId) {
                spinner?.setSelection(index)
                // Fires once per item with a matching code, so duplicate codes notify more than
                // once.
                selectListener?.onSelection(fieldId ?: "", selectionId)
            }
        }
        // A selection of -1 means no item code matched the value. The value is then treated as
        // free text: the free option is selected and the text goes into the comment section. This
        // relies on freeSelection.first being one of the item codes.
        if (spinner != null && spinner?.selection == -1) {
            freeSelection?.first?.let {
                spinnerData.forEachIndexed { index, it ->
                    if (it.code == freeSelection?.first) {
                        spinner?.setSelection(index)
                        findViewById<CommentSectionView>(R.id.editText_free_subject).setText(value)
                        findViewById<CommentSectionView>(R.id.editText_free_subject).setVisibility(View.VISIBLE)
                        selectListener?.onSelection(fieldId ?: "", selectionId)
                    }
                }
                // Returns whether or not the free option was found. When freeSelection has no
                // code, execution simply falls through.
                return
            }
        }

    }

    private fun getActualFieldValue(
        newId: String,
        idListValeur: String?
    ): String {
        // Strips "CC__" plus the list id from the selected code. With idListValeur "7", "CC__742"
        // becomes "42". A code without that exact prefix comes back unchanged. A null list id
        // gives the prefix "CC__null".
        return newId.removePrefix("CC__$idListValeur")
    }

    /**
     * This method is used for displaying a progress bar to signal that the view is loading data
     *
     * @param isVisible Set to true if the view is loading some data, else false
     */
    fun showLoader(isVisible: Boolean) {
        if (isVisible) {
            progressBar?.visibility = View.VISIBLE
        } else {
            progressBar?.visibility = View.GONE
        }
    }

    /**
     * Set the value of a select
     *
     * @param selectionId The value to selected
     */
    fun selectData(selectionId: String) {
        // Unknown codes are ignored. value is not updated here; only the installed selection
        // listener sets it.
        val index = spinnerData.indexOfFirst { it.code == selectionId }
        if (index == -1) return
        spinner?.setSelection(index)
    }


    /**
     * Initialize the view based on the given field properties
     *
     * @param fieldId The id of the field
     * @param isMandatory Whether the field is mandatory or not
     * @param title The hint to display in the input
     *
     */
    fun initField(fieldId: String?, isMandatory: Boolean, title: String) {
        // This is the standalone setup path. It has no FormField and no validation; selections are
        // reported through SelectListener once activateItemClickListener is called.
        this.isMandatory = isMandatory
        this.fieldId = fieldId

        // Attaching the XML file
        container = getChildAt(0) as LinearLayout
        spinner =
            container?.findViewById<MaterialSpinner>(R.id.material_spinner)

        progressBar =
            container?.findViewById(R.id.progress_bar_form_select_unique_field)
        progressBar?.let { UiThemeManager.applyDefaultProgressBarColor(it) }

        val fieldTitle = title
        if (isMandatory) {
            spinner?.setHint("$fieldTitle *")
        } else {
            spinner?.setHint(fieldTitle)
        }

        // Unlike initView, a missing edit text is tolerated here and only its colouring is
        // skipped.
        val editText = spinner!!.getEditText()
        UiThemeManager.applyDefaultTextInputColors(spinner!!)
        if (editText != null) {
            UiThemeManager.applyDefaultEditTextColor(editText)
        }

        if (freeSelection?.first != null )
            findViewById<CommentSectionView>(R.id.editText_free_subject).setHintText(freeSelection?.second ?: "")
        // Attaching the feeding data
        val adapter = FormSelectUniqueViewAdapter(context, spinnerData)
        spinner?.setAdapter(adapter)
        spinner?.let {
            UiThemeManager.applyDefaultSpinnerHintColor(spinner!!)
        }
    }

    /**
     * Notifies the select listener on each selection and shows the free text input when the free selection is chosen
     */
    fun activateItemClickListener() {
        // Setup listener for option selection
        spinner?.setOnItemSelectedListener(object : MaterialSpinner.OnItemSelectedListener {
            override fun onItemSelected(parent: MaterialSpinner, view: View?, position: Int, id: Long) {
                // Saving the selected value
                value = spinnerData[position].code
                if (fieldId != null && selectListener != null) {
                    // A null code is reported as "error".
                    selectListener!!.onSelection(fieldId!!, value ?: "error")
                }
                if (value == freeSelection?.first) {
                    findViewById<CommentSectionView>(R.id.editText_free_subject).setVisibility(
                        View.VISIBLE
                    )
                } else {
                    findViewById<CommentSectionView>(R.id.editText_free_subject).setVisibility(
                        View.GONE
                    )
                }
            }

            override fun onNothingSelected(parent: MaterialSpinner) {}
        })
    }

    // Appends to the same list instance given to the adapter. No adapter is recreated here.
    fun addNewData(listVal: List<ListeValeurItem>) {
        spinnerData.addAll(listVal)
    }

    /*************************************************************************************************
     **************************************    INTERFACES    ***************************************
     *************************************************************************************************/

    interface SelectListener {
        fun onSelection(id: String, value: String)
    }
}
