/*
 * A numeric form input built on an inflated layout that pairs a TextInputLayout hint with an
 * EditText, wired to the form through two setup paths. initField takes a FormNumberFieldListener
 * and explicit options, while initView reads a FormField and a shared List<FormComponent>. On
 * every text edit, the initView path also validates the text, writes the result into the matching
 * component's isValid flag, and either shows an error or applies dependencies. Both paths forward
 * the text to the field listener and to an optional AfterTextChangeListener, so the form and
 * callers see each change.
 */
package fr.jaltetra.ideocm.core.form_creator.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.helpers.FieldDependency
import fr.jaltetra.ideocm.core.form_creator.helpers.FieldValidator
import fr.jaltetra.ideocm.core.form_creator.models.FormComponent
import fr.jaltetra.ideocm.core.form_creator.models.FormField
import fr.jaltetra.ideocm.core.form_creator.models.ValueType
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager

@Suppress("unused")
class FormNumberFieldView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr),
    FormViewInterface {

    var container: LinearLayout? = null
    var fieldId: String? = null
    var isMandatory = false
    /**
     * Holds the FormField limit that initView last applied as a length filter, or null when there
     * is none.
     */
    private var maxNb: Int? = null
    var editText: EditText? = null
    var isEditable = true
    var fieldListener: FormViewListener? = null
    /**
     * Listener
     */
    private var listener: FormNumberFieldListener? = null

    interface FormNumberFieldListener {
        fun onRemoveText(fieldId : String)
        fun onTextChanged(fieldId : String, text : String)
    }
    interface AfterTextChangeListener {
        fun textChanged(numberChar: Int?, text: String?)
    }
    private var afterTextChangeListener: AfterTextChangeListener? = null

    init {
        // Inflating into this view makes the layout's root the first child, which initView later
        // casts to LinearLayout.
        inflate(context, R.layout.form_number_field, this)
    }

    override fun setMandatory(required: Boolean, fieldText: String) {
        // Appends a star to the hint when required, so "Age" becomes "Age *"; otherwise the text
        // is used as is.
        val rightLastNameField = if (required) "$fieldText *" else fieldText
        findViewById<TextInputLayout>(R.id.textInputLayout_number_field).hint = rightLastNameField
    }

    private fun setLimitTextLength(fieldMaxValue: Int?) {
        fieldMaxValue?.let {
            // Limit length of input
            editText?.let { editText ->
                val filterArray = editText.filters
                // Appends a LengthFilter to the filters already present, so every call adds one
                // more filter.
                editText.filters = filterArray?.plus(InputFilter.LengthFilter(fieldMaxValue))
            }
        }
    }

    private fun setTitle(fieldTitle: String) {
        val rightTitle = if (isMandatory) "$fieldTitle *" else fieldTitle
        findViewById<EditText>(R.id.editText_form_number_field).hint = rightTitle
    }

    override fun getValue(): Any? {
        val numberEditText = findViewById<EditText>(R.id.editText_form_number_field).text
        // Returns the trimmed CharSequence rather than a String, so "  42 " yields "42".
        return numberEditText.trim()
    }

    /*
     * Initialize the view with values
     */
    fun initField(listener : FormNumberFieldListener, fieldId : String, title:String, isMandatory: Boolean, isEditable : Boolean) {
        this.listener = listener
        this.fieldId = fieldId
        // isMandatory must be set before setHint runs below, because setHint reads it to decide on
        // the star.
        this.isMandatory = isMandatory
        this.isEditable = isEditable
        // Set title
        setHint(title)
        // Colors
        UiThemeManager.applyDefaultTextInputColors(findViewById<TextInputLayout>(R.id.textInputLayout_number_field))
        UiThemeManager.applyDefaultEditTextColor(findViewById<EditText>(R.id.editText_form_number_field))
        // Set disabled
        setDisabled(!isEditable)
        // Each call attaches a new watcher, so repeated setup makes every callback fire once per
        // watcher.
        findViewById<EditText>(R.id.editText_form_number_field).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                fieldId?.let {
                    listener.onTextChanged(it, s.toString())
                }
                afterTextChangeListener?.textChanged(s.length, s.toString())
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun initView(formField: FormField, listFormComponents : List<FormComponent>) {
        // Root container
        container = getChildAt(0) as LinearLayout
        // editText is cached here and used later for inputType and the length limit, so those
        // steps depend on this lookup.
        editText = container?.findViewById<EditText>(mc.gouv.monacosante.patient.R.id.editText_form_number_field)
        fieldId = formField.id
        UiThemeManager.applyDefaultTextInputColors(findViewById<TextInputLayout>(R.id.textInputLayout_number_field))
        UiThemeManager.applyDefaultEditTextColor(findViewById<EditText>(R.id.editText_form_number_field))
        // Title
        val fieldTitle : String? = formField.libelle ?: formField.id
        val fieldEditable : Boolean = formField.modifie ?: true
        val fieldMandatory: Boolean = formField.obligatoire ?: false
        // Set title
        fieldTitle?.let{
            setMandatory(fieldMandatory, it)
        }
        // Set disabled
        setDisabled(!fieldEditable)
        findViewById<EditText>(R.id.editText_form_number_field)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Passes true for checkDependencies, so each edit shows or clears the error and
                // re-applies dependencies immediately.
                this@FormNumberFieldView.validateAndCheckDependenciesField(formField, listFormComponents, s, true)
                fieldId?.let {
                    listener?.onTextChanged(it, s.toString())
                }
                afterTextChangeListener?.textChanged(s.length, s.toString())
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // Only ValueType.number switches to TYPE_CLASS_NUMBER, which offers a digits-only keyboard
        // with no sign or decimal; other types keep the layout's input type.
        when(formField.typeValeur) {
            ValueType.number -> {
                editText?.inputType = InputType.TYPE_CLASS_NUMBER
            }
            else -> {
                // Nothing to do
            }
        }
        // Set max length if possible
        formField.limit.let {
            maxNb = it
            // A null limit adds no filter, because setLimitTextLength ignores null.
            setLimitTextLength(it)
        }
    }

    override fun removeError() {
        findViewById<EditText>(R.id.editText_form_number_field).error = null
    }

    fun resetField() {
        // Clearing the text fires the watchers with an empty string before onRemoveText is sent.
        findViewById<EditText>(R.id.editText_form_number_field).text.clear()
        fieldId?.let { listener?.onRemoveText(it) }
    }

    override fun setChangeListener(listener: FormViewListener) {
        this.fieldListener = listener
    }

    override fun setDisabled(disabled: Boolean) {
        findViewById<EditText>(R.id.editText_form_number_field).isEnabled = !disabled
        // The transparent background is set only when disabling; enabling the field again does not
        // restore the background.
        if (disabled) {
            findViewById<EditText>(R.id.editText_form_number_field)?.setBackgroundColor(ColorManager.COLORS.transparentColor.ordinal)
        }
    }

    override fun setError(errorText: String) {
        findViewById<EditText>(R.id.editText_form_number_field).error = errorText
    }

    /**
     * Define listener
     */
    fun setFormNumberFieldListener(listener : FormNumberFieldListener) {
        this.listener = listener
    }

    fun setHint(hint : String) {
        if (isMandatory) findViewById<TextInputLayout>(R.id.textInputLayout_number_field).hint = "$hint *"
        else findViewById<TextInputLayout>(R.id.textInputLayout_number_field).hint = hint
    }

    fun setTextChangedListener(afterTextChangeListener: AfterTextChangeListener) {
        this.afterTextChangeListener = afterTextChangeListener
    }

    override fun setValue(value: Any?) {
        (value as? String)?.let {
            findViewById<EditText>(R.id.editText_form_number_field)?.setText(it)
        }
    }

    override fun setVisibility(hidden: Boolean) {
        showOrHide(this, !hidden)
    }

    override fun validateAndCheckDependenciesField(formField: FormField, listFormComponents: List<FormComponent>, value: Any?, checkDependencies: Boolean) {
        // The text is trimmed before validation, and a null value becomes its toString form.
        val alteredValue = value.toString().trim()
        // Get IsValid and description
        val validationResult = FieldValidator.validateFieldFrom(
            formField = formField,
            value = alteredValue,
            type = 1,
            context = context
        )
        // The list must contain a component whose idComponent equals the field id, or indexing [0]
        // throws; only the first match gets the isValid flag.
        listFormComponents.filter {
            it.idComponent == formField.id
        }[0].isValid = validationResult.first
        // Notify change
        fieldListener?.onChange()
        if (checkDependencies) {
            if (!validationResult.first) {
                // validationResult.second is the message shown as the EditText error when
                // validation fails.
                setError(validationResult.second)
            } else {
                removeError()
                formField.dependance?.let {
                    // Dependencies receive the untrimmed value.toString(), while validation above
                    // used the trimmed text.
                    FieldDependency.addDependenciesToFields(
                        dependencyConf = it,
                        listFormComponents = listFormComponents,
                        dependencyValue = value.toString()
                    )
                }
            }
        }
    }
}
