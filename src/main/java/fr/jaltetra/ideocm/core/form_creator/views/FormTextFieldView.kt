/*
 * A form text input that inflates a layout holding a TextInputLayout, an AutoCompleteTextView and
 * a clear button, then wires it up either from a FormField description (initView with a field),
 * from a bare counter flag (initView(counter)) or from explicit values (initField). Each setup
 * step attaches a TextWatcher that shows or hides the clear button on every edit. The FormField
 * path also updates a length counter, validates through FieldValidator, applies FieldDependency
 * rules and notifies FormViewListener. The other paths report to AfterTextChangeListener or
 * FormTextFieldListener instead. The view properties stay null until one of these setup methods
 * runs, so most setters do nothing if called earlier.
 */
package fr.jaltetra.ideocm.core.form_creator.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.form_creator.helpers.FieldDependency
import fr.jaltetra.ideocm.core.form_creator.helpers.FieldValidator
import fr.jaltetra.ideocm.core.form_creator.models.FormComponent
import fr.jaltetra.ideocm.core.form_creator.models.FormField
import fr.jaltetra.ideocm.core.form_creator.models.ListFonctions
import fr.jaltetra.ideocm.core.form_creator.models.ValueType
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable
import mc.gouv.monacosante.patient.R as PatientR

open class FormTextFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FormViewInterface {

    /**
     * Built once at construction from the quit icon string in the main text color; both initView
     * variants set it as the clear button's background.
     */
    private val clearIcon: FontIconDrawable = IconManager.generateIconWithResColor(
        this.context,
        context.getString(R.string.icon_quit),
        ColorManager.getColor(getContext(), ColorManager.COLORS.textMainColor)
    )

    /**
     * These three views are null until initView or initField looks them up, so every access goes
     * through safe calls.
     */
    var container: LinearLayout? = null

    var textInputLayout: TextInputLayout? = null

    var editText: AutoCompleteTextView? = null

    /**
     * Callbacks to FormTextFieldListener go out only while this is non-null; initField is the
     * method here that sets it.
     */
    var fieldId: String? = null
    var fieldListener: FormViewListener? = null

    /**
     * Copied from formField.limit and printed as the denominator of the character counter.
     */
    private var maxNb: Int? = null


    private var clearButton: Button? = null

    var iconLeft: Drawable? = null


    var drawableRightIcon: Drawable? = null


    /**
     * Read by setHint and setTitle at call time to add " *"; initView(formField) uses a local of
     * the same name and leaves this field untouched.
     */
    var isMandatory = false

    var isEditable: Boolean = true

    private var rightIconTouchListener: OnTouchListener? = null

    private var leftIconClickListener: IconCLickedListener? = null


    private var listener: FormTextFieldListener? = null

    private var afterTextChangeListener: AfterTextChangeListener? = null

    private var clearButtonListener: OnClickListener? = null


    interface FormTextFieldListener {
        fun onTextChanged(id: String, text: String)
        fun onRemoveText(id: String)
    }

    /**
     * Inflating into this makes the layout root child 0, which initView casts to LinearLayout.
     */
    init {
        View.inflate(context, R.layout.form_text_field, this)
    }

    interface IconCLickedListener {
        fun iconCliked()
    }




    /**
     * Wraps the caller's listener: a picked item writes its second value into the field and closes
     * the dropdown before forwarding. Because setText fires the text watchers, their callbacks run
     * before the caller's listener.
     */
    fun setAdapterToAutoComplete(
        adapter: FormTextFieldSearchAdapter,
        listener: FormTextFieldSearchAdapter.ItemClickListener
    ) {
        adapter.setItemClickListener(object : FormTextFieldSearchAdapter.ItemClickListener {
            override fun onItemClicked(item: Pair<String, String>) {
                editText?.setText(item.second)
                editText?.dismissDropDown()
                listener.onItemClicked(item)
            }
        })
        editText?.setAdapter(adapter)
    }

    /**
     * Number of typed characters needed before the dropdown filters, e.g. 3 means nothing is
     * suggested until the third character.
     */
    fun setMinCharToSearch(minChar: Int) {
        editText?.threshold = minChar
    }

    /**
     * Non-String values are ignored and the current text stays.
     */
    override fun setValue(value: Any?) {
        if (value is String) {
            editText?.setText(value)
        }
    }

    /**
     * Returns the trimmed CharSequence, not a String, and null before the edit text is looked up.
     */
    override fun getValue(): Any? {
        return editText?.text?.trim()
    }


    override fun initView(formField: FormField, listFormComponents: List<FormComponent>) {

        // Requires the layout root from form_text_field to be a LinearLayout, or the cast throws.
        container = getChildAt(0) as LinearLayout

        textInputLayout = container?.findViewById<TextInputLayout>(
            PatientR.id.text_input_layout_form_field
        )

        editText = container?.findViewById<AutoCompleteTextView>(
            PatientR.id.editText_form_text_field
        )

        clearButton = container?.findViewById<Button>(
            PatientR.id.button_clear
        )

        clearButton?.background = clearIcon

        setClearButtonListener()


        val textInputLayout = findViewById<TextInputLayout>(R.id.text_input_layout_form_field)
        UiThemeManager.applyDefaultTextInputColors(textInputLayout)
        val formText = findViewById<AutoCompleteTextView>(R.id.editText_form_text_field)
        UiThemeManager.applyDefaultEditTextColor(formText)

        // The id stands in for a missing label; if both are null no hint is set at all.
        val title = formField.libelle ?: formField.id
        // A missing modifie flag means editable and a missing obligatoire flag means optional.
        val isEnable = formField.modifie ?: true
        val isMandatory = formField.obligatoire ?: false

        title?.let { setMandatory(isMandatory, it) }

        // Keeps only MAJUSCULE entries: null listFonctions gives null, a list without such an
        // entry gives an empty list, and both mean no uppercasing below.
        val listFunction = formField.listFonctions?.let {
            val listFunctionFiltered = ArrayList<ListFonctions>()
            for (item in it) {
                if (item.codeFonction == "MAJUSCULE") {
                    listFunctionFiltered.add(item)
                }
            }
            listFunctionFiltered
        }

        setDisabled(!isEnable)


        // The initial value is written before the TextWatcher is attached, so it triggers neither
        // validation nor listener callbacks.
        formField.valeur?.let {
            if (it is String) {
                if (listFunction != null && listFunction.isNotEmpty()) {
                    findViewById<AutoCompleteTextView>(
                        R.id.editText_form_text_field
                    ).setText(it.uppercase())
                } else {
                    val editText = findViewById<AutoCompleteTextView>(
                        R.id.editText_form_text_field
                    )
                    editText.setText(it)
                }
            }
        }
        // Assigning filters replaces any present ones; setLimitTextLenght runs later and appends,
        // so AllCaps and the length limit both stay active.
        if (listFunction != null && listFunction.isNotEmpty()) {
            findViewById<AutoCompleteTextView>(R.id.editText_form_text_field)?.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            findViewById<AutoCompleteTextView>(
                R.id.editText_form_text_field
            ).filters = arrayOf(InputFilter.AllCaps())
        }

        findViewById<AutoCompleteTextView>(R.id.editText_form_text_field)?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                // Each edit redraws the counter, e.g. 4 characters with limit 20 shows "4/20".
                override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                    val nb = editText?.text?.length ?: 0
                    updateCharNb(nb)
                    if ((editText?.text?.length ?: 0) > 0) {
                        showClearButton(true)
                    } else {
                        showClearButton(false)
                    }
                }

                // Validation shows errors on every edit, then the FormTextFieldListener gets the
                // untrimmed text if fieldId is set.
                override fun afterTextChanged(editable: Editable) {
                    validateAndCheckDependenciesField(
                        formField,
                        listFormComponents, editable, true
                    )
                    fieldId?.let { id ->
                        listener?.onTextChanged(id, editable.toString())
                    }

                }

            }
        )


        // Assigned after the caps input type, so number fields end up with a numeric keyboard even
        // when MAJUSCULE is present.
        if (formField.typeValeur is ValueType && formField.typeValeur == ValueType.number) {
            editText?.inputType = InputType.TYPE_CLASS_NUMBER
        }

        // Stored so that a later setCounter(true) can reveal the counter.
        this.maxNb = formField.limit
        formField.limit?.let { setLimitTextLenght(it) }
    }

    fun initView(counter: Boolean) {

        container = getChildAt(0) as LinearLayout

        textInputLayout = container?.findViewById<TextInputLayout>(
            PatientR.id.text_input_layout_form_field
        )

        editText = container?.findViewById<AutoCompleteTextView>(
            PatientR.id.editText_form_text_field
        )
        // The flag lives in the companion object, so every instance shares it and the last call
        // wins.
        USE_AUTO_COMPLETE = counter

        clearButton = container?.findViewById<Button>(
            PatientR.id.button_clear
        )

        clearButton?.background = clearIcon

        setClearButtonListener()


        textInputLayout?.apply {
            UiThemeManager.applyDefaultTextInputColors(this)
        }
        editText?.apply {
            UiThemeManager.applyDefaultEditTextColor(this)
        }


        editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                    if ((editText?.text?.length ?: 0) > 0) {
                        showClearButton(true)
                    } else {
                        showClearButton(false)
                    }
                }

                // Reports length and text to the AfterTextChangeListener first, then to the
                // FormTextFieldListener; no validation runs on this path.
                override fun afterTextChanged(editable: Editable) {
                    this@FormTextFieldView.afterTextChangeListener?.textChanged(
                        editText?.text?.length,
                        editText?.text?.toString()
                    )
                    fieldId?.let { id ->
                        listener?.onTextChanged(id, editText?.text?.toString() ?: "")
                    }

                }

            }
        )
    }


    override fun setChangeListener(listener: FormViewListener) {
        this.fieldListener = listener
    }

    /**
     * wasEmpty is taken before clearing, and onRemoveText fires only when the field was already
     * empty at the tap; clearing itself runs the text watchers, which hide the button.
     */
    private fun setClearButtonListener() {
        clearButton?.setOnClickListener {
            val wasEmpty = editText?.text.isNullOrEmpty()
            editText?.text?.clear()
            editText?.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)

            clearButtonListener?.onClick(clearButton)

            fieldId?.let { fieldId ->
                if (wasEmpty) listener?.onRemoveText(fieldId)
            }
        }
    }

    /**
     * validateFieldFrom returns a pair read here as a validity flag and an error message, computed
     * on the trimmed text.
     */
    override fun validateAndCheckDependenciesField(
        formField: FormField,
        listFormComponents: List<FormComponent>,
        editable: Any?,
        showError: Boolean
    ) {
        val value = editable.toString().trim()
        val errors = FieldValidator.validateFieldFrom(
            formField,
            value, 1, context
        )
        // Expects at least one component whose idComponent matches formField.id; only the first
        // match gets the validity flag.
        listFormComponents.filter { it.idComponent == formField.id }.let { listFormComponentView ->
            listFormComponentView[0].isValid = errors.first
        }

        // The form listener is notified whether or not errors are shown.
        fieldListener?.onChange()

        if (showError) {
            if (errors.first.not()) {
                setError(errors.second)
            } else {
                removeError()
                // Dependencies are applied only when the value is valid and errors are shown, and
                // they receive the untrimmed text.
                formField.dependance?.let {
                    FieldDependency.addDependenciesToFields(
                        it, listFormComponents, editable.toString()
                    )
                }
            }

        }
    }

    /**
     * Appends a LengthFilter to the existing filters; calling it twice with 10 and then 5 keeps
     * both, so input stops at 5.
     */
    fun setLimitTextLenght(maxLenght: Int?) {
        if (maxLenght == null) return
        val lengthFilter = InputFilter.LengthFilter(maxLenght)
        editText?.apply {
            val inputFilters = filters
            setFilters(inputFilters?.plus(lengthFilter))
        }
    }

    /**
     * Sets the hint on the TextInputLayout, e.g. "Nom" marked mandatory becomes "Nom *".
     */
    override fun setMandatory(isMandatory: Boolean, fieldText: String) {
        var fieldTitle = fieldText

        if (isMandatory) {
            fieldTitle += " *"
        }
        textInputLayout?.hint = fieldTitle
    }

    override fun setDisabled(isDisabled: Boolean) {
        editText?.apply { isEnabled = isDisabled.not() }
        if (isDisabled) {
            editText?.setBackgroundColor(ColorManager.COLORS.transparentColor.ordinal)
        }
    }

    /**
     * The counter appears only when counter is true and a limit was stored; it starts at "0/limit"
     * until the next edit.
     */
    fun setCounter(counter: Boolean) {
        if (counter.not()) return
        maxNb?.let {
            updateCharNb(0)
            findViewById<TextView>(R.id.textView_char_count).visibility = View.VISIBLE
        }
    }

    /**
     * Unlike setHint, this puts the hint on the edit text itself rather than on the
     * TextInputLayout.
     */
    private fun setTitle(title: String) {
        findViewById<AutoCompleteTextView>(R.id.editText_form_text_field)?.setHint(
            if (isMandatory) "$title *" else title
        )
    }

    override fun setError(errorText: String) {
        editText?.error = errorText
    }

    override fun removeError() {
        editText?.error = null
    }

    /**
     * isMandatory is read here, so it must be set before the call; initField does so.
     */
    fun setHint(hint: String) {
        val hintText = if (isMandatory) hint + " *" else hint
        findViewById<TextInputLayout>(R.id.text_input_layout_form_field).hint = hintText
    }

    /**
     * setCompoundDrawables draws with the drawables' existing bounds, so callers set bounds first;
     * the stored right icon is kept on the right side.
     */
    fun setLeftIcon(icon: Drawable) {
        iconLeft = icon
        editText?.setCompoundDrawables(
            iconLeft,
            null,
            drawableRightIcon,
            null
        )
    }

    /**
     * SRC_ATOP tints only the icon's opaque pixels; this does nothing if no left icon was set.
     */
    fun updateLeftIconColor(color: Int) {
        iconLeft?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    fun setLeftIconListener(leftIconClickListener: IconCLickedListener) {
        this.leftIconClickListener = leftIconClickListener
        clearLeftIconListener()
        setLeftIconListener()
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun setLeftIconListener() {
        // Index 2 of compoundDrawables is the right drawable and index 0 the left; with no right
        // drawable the listener returns at once.
        rightIconTouchListener = View.OnTouchListener { _, event ->
            val drawable = editText?.compoundDrawables?.get(2) ?: return@OnTouchListener false
            // The touch is measured against the icons but never consumed
            val totalAvailableWidth = editText?.width
            val x = event.x
            val availableDrawableHorizontalSpace =
                editText?.compoundDrawables?.get(0)?.bounds?.width()
            false
        }
        editText?.setOnTouchListener(rightIconTouchListener)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun clearLeftIconListener() {
        leftIconClickListener = null
        editText?.setOnTouchListener(null)
    }


    /**
     * The right icon becomes the background of the separate location button, not a compound
     * drawable of the edit text.
     */
    fun setRightIcon(icon: Drawable) {
        drawableRightIcon = icon
        findViewById<Button>(R.id.button_location).setBackground(drawableRightIcon)
    }

    fun updateRightIconColor(color: Int) {
        drawableRightIcon?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    fun setRightIconListener(listener: IconCLickedListener) {
        findViewById<Button>(R.id.button_location).setOnClickListener {
            listener.iconCliked()
        }
    }


    fun setTextChangedListener(afterTextChangeListener: AfterTextChangeListener) {
        this.afterTextChangeListener = afterTextChangeListener
    }

    /**
     * Unlike setDisabled, this also toggles clickability and leaves the background unchanged.
     */
    fun enableEditText(enable: Boolean) {
        editText?.isEnabled = enable
        editText?.isClickable = enable
    }

    /**
     * Clearing fires the text watchers; onRemoveText is sent here only when the field was already
     * empty.
     */
    fun resetField() {
        val wasEmpty = findViewById<AutoCompleteTextView>(R.id.editText_form_text_field).text.isEmpty()
        findViewById<AutoCompleteTextView>(R.id.editText_form_text_field).text.clear()
        fieldId?.let { id -> if (wasEmpty) listener?.onRemoveText(id) }
    }

    /**
     * true hides the view and false shows it.
     */
    override fun setVisibility(isGone: Boolean) {
        showOrHide(isGone.not())
    }

    /**
     * Sets listener, id and mandatory flag before setHint so the star is applied. clearButton is
     * not looked up here, so the button toggles only if initView ran before.
     */
    fun initField(
        listener: FormTextFieldListener,
        fieldId: String,
        title: String,
        mandatory: Boolean,
        editable: Boolean
    ) {
        this.listener = listener
        this.fieldId = fieldId
        isMandatory = mandatory
        isEditable = editable

        setHint(title)
        val textInputLayout = findViewById<TextInputLayout>(R.id.text_input_layout_form_field)
        UiThemeManager.applyDefaultTextInputColors(textInputLayout)
        val formText = findViewById<AutoCompleteTextView>(R.id.editText_form_text_field)
        UiThemeManager.applyDefaultEditTextColor(formText)

        // Must be assigned before setDisabled, which acts through this property.
        editText =
            findViewById<AutoCompleteTextView>(PatientR.id.editText_form_text_field)


        setDisabled(editable.not())
        findViewById<AutoCompleteTextView>(R.id.editText_form_text_field)?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                    if ((editText?.text?.length ?: 0) > 0) {
                        showClearButton(true)
                    } else {
                        showClearButton(false)
                    }
                }

                // Deleting the last character sends onRemoveText instead of onTextChanged; any
                // other edit sends the full text.
                override fun afterTextChanged(editable: Editable) {
                    if (editable.isEmpty()) {
                        listener.onRemoveText(fieldId)
                        return
                    }
                    listener.onTextChanged(fieldId, editable.toString())
                }
            }
        )
    }

    interface AfterTextChangeListener {
        fun textChanged(numberChar: Int?, text: String?)
    }

    /**
     * GONE also frees the button's layout space.
     */
    private fun showClearButton(isVisible: Boolean) {
        if (isVisible) {
            clearButton?.visibility = View.VISIBLE
        } else {
            clearButton?.visibility = View.GONE
        }
    }

    fun setClearButtonCallback(listener: OnClickListener) {
        clearButtonListener = listener
    }

    companion object {
        var USE_AUTO_COMPLETE = false
    }

    /**
     * Writes the count over the stored limit, e.g. 12 and 40 give "12/40".
     */
    private fun updateCharNb(nb: Int) {
        findViewById<TextView>(R.id.textView_char_count).apply {
            setText("$nb/$maxNb")
        }
    }

}
