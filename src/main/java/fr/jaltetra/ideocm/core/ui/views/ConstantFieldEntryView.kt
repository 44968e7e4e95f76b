/*
 * Shows one health constant and takes a new value for it, either as typed numbers or as a choice
 * from a list, depending on the constant's format. initTheme must run first: it hides every input
 * section and records hideConstantName, which initFieldFromConstant reads before it reveals the
 * section for the format and attaches text and focus listeners. Each edit goes to
 * ConstantsManager.controlConstantNewValue, which may show the error TextView; validField is then
 * read back from that TextView's visibility and exposed through isValidField. The optional
 * ConstantFieldEntryListener hears about edits and list selections.
 */
package fr.jaltetra.ideocm.core.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.database.objects.HealthDataObject_Couchbase
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseReaderManager
import fr.jaltetra.ideocm.constants.managers.ConstantsManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.CustomCheckTextAdapter
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import timber.log.Timber

class ConstantFieldEntryView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Callbacks to the host. addValueToList and removeValueToList receive row positions from
     * showValuesList; onFieldChange receives count > 0 from the text watcher, which is true only
     * when the latest edit inserted characters.
     */
    interface ConstantFieldEntryListener {
        fun addValueToList(index: Int)

        fun removeValueToList(index: Int)

        fun onFieldChange(fieldValid: Boolean)
    }

    /**
     * Stays null until setConstantFieldListener is called; every call goes through ?., so events
     * before that are dropped silently.
     */
    private var fieldListener: ConstantFieldEntryListener? = null

    /**
     * constantId, minValue and maxValue are passed unchanged to controlConstantNewValue on every
     * keystroke; controlValueEntered sets them.
     */
    private var constantId: String = ""
    private var minValue: String? = null
    private var maxValue: String? = null
    /**
     * Set by initTheme and read by initFieldFromConstant, which then leaves the name label's text
     * untouched.
     */
    private var hideConstantName: Boolean = false

    /**
     * Last non-empty hint passed to showHintValue; the focus listeners put it back when the field
     * loses focus while blank.
     */
    private var hint: String = ""

    init {
        // Attaches the layout's children to this LinearLayout, so every findViewById below
        // searches inside this view.
        inflate(context, R.layout.constant_new_value_entry, this)
    }

    /**
     * Stores the bounds and resets validity. If either bound is null or blank, no range check
     * applies: the error is hidden and the field counts as valid. Otherwise validity follows
     * whatever error is on screen now. Example: min "" and max "200" give valid = true with the
     * error hidden.
     */
    fun controlValueEntered(constantId: String, minValue: String?, maxValue: String?) {
        this.constantId = constantId
        this.minValue = minValue
        this.maxValue = maxValue
        if (minValue.isNullOrBlank() || this.maxValue.isNullOrBlank()) {
            findViewById<TextView>(R.id.textView_error).visibility = View.GONE
            validField = true
        } else {
            validField = findViewById<TextView>(R.id.textView_error).visibility != View.VISIBLE
        }
    }

    /**
     * Defaults to true and is recomputed only by controlValueEntered and after each text change,
     * not by showErrorMessage or hideErrorMessage.
     */
    private var validField: Boolean = true

    /**
     * Returns the typed text as a Float, or null when StringManager.containsALetter flags it or
     * toFloat throws. Example: "12.5" gives 12.5f, and "" fails to parse and gives null. A typed
     * comma has already been turned into a dot by the text watcher.
     */
    fun getNumberValue(): Float? {
        val textInputLayout = findViewById<TextInputLayout>(R.id.textView_value)
        val value = textInputLayout.editText?.text.toString()
        return if (StringManager.containsALetter(value)) {
            null
        } else {
            try {
                value.toFloat()
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Goes through the Float parse, so "7" comes back as "7.0"; null whenever getNumberValue is
     * null.
     */
    fun getValue(): String? {
        return getNumberValue()?.toString()
    }

    /**
     * Clears and hides the error but leaves validField as it is until the next edit or
     * controlValueEntered call.
     */
    fun hideErrorMessage() {
        findViewById<TextView>(R.id.textView_error).text = ""
        findViewById<TextView>(R.id.textView_error).visibility = View.GONE
    }

    /**
     * Fills the name and unit labels, then shows the input section for the constant's format.
     * fetchOption is only forwarded to ConstantsManager.fetchUnits.
     */
    fun initFieldFromConstant(constant: HealthDataObject_Couchbase?, fetchOption: Int) {
        if (!hideConstantName) {
            findViewById<TextView>(R.id.textView_constantName).text = constant?.label
        }

        // The unit comes from the local constants database first. Only when it is missing are
        // units fetched remotely behind a progress dialog.
        constant?.let {
            val unitId = it.defaultUnitId
            if (unitId != null) {
                var unit = ConstantsDatabaseReaderManager.getUnitById(unitId)
                if (unit != null) {
                    findViewById<TextView>(R.id.textView_unit).text = unit?.abbreviation ?: ""
                } else {
                    val callback = object : ConstantsManager.Companion.FetchUnitCallback {
                        // The database is read again whatever success says; if the unit is still
                        // absent, the label is set to an empty string.
                        override fun onReturn(success: Boolean) {
                            UiDisplayerManager.hideProgressDialog()
                            unit = ConstantsDatabaseReaderManager.getUnitById(unitId)
                            findViewById<TextView>(R.id.textView_unit).text = unit?.abbreviation ?: ""
                        }
                    }
                    // Without a constant id nothing is fetched, no dialog is shown and the unit
                    // label stays unchanged.
                    it.id?.let { constantId ->
                        UiDisplayerManager.showProgressDialog(context.getString(R.string.fetching_in_progress))
                        ConstantsManager.fetchUnits(context, constantId, fetchOption, callback)
                    }
                }
            }
        }

        // The format string is compared to enum names. An unrecognised format leaves every section
        // hidden, as initTheme left them.
        constant?.format?.let { format ->
            if (format == ConstantsManager.ConstantFormat.INTEGER.name || format == ConstantsManager.ConstantFormat.FLOAT.name) {
                findViewById<TextView>(R.id.textView_unit).visibility = View.VISIBLE
                findViewById<TextInputLayout>(R.id.textView_value).visibility = View.VISIBLE
                findViewById<TextInputLayout>(R.id.textView_value).editText?.addTextChangedListener(
                        object : TextWatcher {
                            override fun afterTextChanged(s: Editable?) {}

                            override fun beforeTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    count: Int,
                                    after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    before: Int,
                                    count: Int
                            ) {
                                // setText starts onTextChanged again with comma-free text, so
                                // validation runs in that nested call and again when this one
                                // resumes. setText moves the cursor, so setSelection puts it back
                                // at the end. Example: "12,5" becomes "12.5".
                                if (s?.contains(",") == true) {
                                    findViewById<TextInputLayout>(R.id.textView_value).editText!!.setText(s.toString().replace(",", "."))
                                    findViewById<TextInputLayout>(R.id.textView_value).editText!!.setSelection(findViewById<TextInputLayout>(R.id.textView_value).editText!!.text.length)
                                }

                                // Checks the text against constantId and the bounds and updates
                                // the unit, list, error and explanation views it is given.
                                ConstantsManager.controlConstantNewValue(
                                        context,
                                        findViewById<TextInputLayout>(R.id.textView_value).editText!!,
                                        findViewById<TextView>(R.id.textView_unit),
                                        findViewById<ListView>(R.id.listView_values),
                                        findViewById<TextView>(R.id.textView_error),
                                        findViewById<TextView>(R.id.textView_explanation),
                                        constantId, minValue, maxValue
                                )

                                // Validity is read back from the error view, so it is only as
                                // current as controlConstantNewValue left it.
                                validField = findViewById<TextView>(R.id.textView_error).visibility != View.VISIBLE

                                fieldListener?.onFieldChange(count > 0)
                            }
                        }
                )
                // Leaving the field while it is blank shows the stored hint; otherwise the
                // displayed hint is cleared so it does not overlap typed text.
                findViewById<TextInputLayout>(R.id.textView_value).editText?.onFocusChangeListener =
                        View.OnFocusChangeListener { _, hasFocus ->
                            if (findViewById<TextInputLayout>(R.id.textView_value).editText!!.text.isBlank() && !hasFocus) {
                                showHintValue(hint)
                            } else {
                                showHintValue("")
                            }
                        }
                // For integers the custom keyboard loses its dot key; ?. skips this when the
                // layout has no keyboard.
                if (format == ConstantsManager.ConstantFormat.INTEGER.name) {
                    findViewById<CustomNumberKeyboardView>(R.id.keyboard)?.removeDotKey()
                }
                // constant.id!! throws if the constant has no id. The limits are passed as strings
                // through toString().
                controlValueEntered(
                        constant.id!!,
                        constant.minLimitValue.toString(),
                        constant.maxLimitValue.toString()
                )
            } else if (format == ConstantsManager.ConstantFormat.STRING.name) {
                // show the listview for values
                findViewById<ListView>(R.id.listView_values).visibility = View.VISIBLE
            } else if (format == ConstantsManager.ConstantFormat.BOOLEAN.name) {
                findViewById<ListView>(R.id.listView_values).visibility = View.VISIBLE
            } else if (format == ConstantsManager.ConstantFormat.DATE.name) {
                // DATE reveals the date section; this view wires no listener for it.
                findViewById<LinearLayout>(R.id.section_date_selection).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Resets every input section to hidden, so calling it after initFieldFromConstant would hide
     * the section that call revealed.
     */
    fun initTheme(hideConstantName: Boolean) {
        this.hideConstantName = hideConstantName

        findViewById<TextView>(R.id.textView_error).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.errorColor))
        findViewById<TextView>(R.id.textView_error).visibility = View.GONE

        if (!this.hideConstantName) {
            findViewById<TextView>(R.id.textView_constantName).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.textMainColor))
        }
        findViewById<TextView>(R.id.textView_unit).setTextColor(ColorManager.getColor(context, ColorManager.COLORS.textMainColor))
        findViewById<TextInputLayout>(R.id.textView_value).visibility = View.GONE
        // set listview color
        findViewById<ListView>(R.id.listView_values).visibility = View.GONE
        // The 15-pixel divider height plus the transparent colour filter leave an empty gap
        // between rows instead of a visible line.
        findViewById<ListView>(R.id.listView_values).dividerHeight = 15
        findViewById<ListView>(R.id.listView_values).divider?.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN)

        findViewById<LinearLayout>(R.id.section_date_selection).visibility = View.GONE
        UiThemeManager.applyStrokeTextViewStyle(
                findViewById<TextView>(R.id.textView_dateSelection),
                20,
                15
        )
    }

    /**
     * Returns the last computed value; nothing is re-validated here.
     */
    fun isValidField(): Boolean {
        return validField
    }

    /**
     * Shows the number field and attaches a second text watcher. If initFieldFromConstant already
     * attached one, both run on every edit. The focus listener set here replaces the earlier one.
     */
    fun manageInputField() {
        findViewById<TextInputLayout>(R.id.textView_value).visibility = View.VISIBLE
        findViewById<TextInputLayout>(R.id.textView_value).editText?.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {}

                    override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                    ) {
                    }

                    override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                    ) {
                        if (s?.contains(",") == true) {
                            findViewById<TextInputLayout>(R.id.textView_value).editText!!.setText(s.toString().replace(",", "."))
                            findViewById<TextInputLayout>(R.id.textView_value).editText!!.setSelection(findViewById<TextInputLayout>(R.id.textView_value).editText!!.text.length)
                        }

                        ConstantsManager.controlConstantNewValue(
                                context,
                                findViewById<TextInputLayout>(R.id.textView_value).editText!!,
                                findViewById<TextView>(R.id.textView_unit),
                                findViewById<ListView>(R.id.listView_values),
                                findViewById<TextView>(R.id.textView_error),
                                findViewById<TextView>(R.id.textView_explanation),
                                constantId, minValue, maxValue
                        )

                        validField = findViewById<TextView>(R.id.textView_error).visibility != View.VISIBLE

                        fieldListener?.onFieldChange(count > 0)
                    }
                }
        )

        // Same hint handling as in initFieldFromConstant, plus a stroke border and a soft-keyboard
        // toggle.
        findViewById<TextInputLayout>(R.id.textView_value).editText?.onFocusChangeListener =
                object : View.OnFocusChangeListener {
                    override fun onFocusChange(v: View, hasFocus: Boolean) {
                        val imm: InputMethodManager =
                                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                        if (findViewById<TextInputLayout>(R.id.textView_value).editText!!.text.isBlank() && !hasFocus) {
                            showHintValue(this@ConstantFieldEntryView.hint)
                        } else {
                            showHintValue("")
                        }

                        // Focus gives a black 5-pixel stroke and losing focus a light grey one.
                        // The as? cast skips the stroke when the background is not a
                        // GradientDrawable.
                        if (hasFocus) {
                            imm.toggleSoftInput(
                                    InputMethodManager.SHOW_FORCED,
                                    InputMethodManager.HIDE_IMPLICIT_ONLY
                            )
                            (findViewById<TextInputLayout>(R.id.textView_value).background as? GradientDrawable)
                                    ?.setStroke(5, Color.BLACK)
                        } else {
                            (findViewById<TextInputLayout>(R.id.textView_value).background as? GradientDrawable)
                                    ?.setStroke(5, Color.LTGRAY)
                            imm.toggleSoftInput(
                                    InputMethodManager.SHOW_IMPLICIT,
                                    InputMethodManager.HIDE_IMPLICIT_ONLY
                            )
                        }
                    }
                }

        // Mirrors the focus borders when the custom number keyboard is shown or hidden, so the
        // outline follows that keyboard too.
        val listener = object : CustomNumberKeyboardView.KeyBoardVisibilityListener {
            override fun onHiding() {
                (findViewById<TextInputLayout>(R.id.textView_value).background as GradientDrawable)
                        .setStroke(5, Color.LTGRAY)
            }

            override fun onShowing() {
                (findViewById<TextInputLayout>(R.id.textView_value).background as GradientDrawable)
                        .setStroke(5, Color.BLACK)
            }
        }

        // Registered only when the layout contains the custom keyboard.
        findViewById<CustomNumberKeyboardView>(R.id.keyboard)?.setOnVisibiltyChangeListener(
                listener
        )
    }

    fun setConstantFieldListener(listener: ConstantFieldEntryListener) {
        fieldListener = listener
    }

    fun setRelatedKeyboard(keyboard: CustomNumberKeyboardView) {

    }

    /**
     * validField is not touched here; it follows this visibility on the next edit or
     * controlValueEntered call.
     */
    fun showErrorMessage(error: String) {
        findViewById<TextView>(R.id.textView_error).text = error
        findViewById<TextView>(R.id.textView_error).visibility = View.VISIBLE
    }

    /**
     * An empty string clears the displayed hint but keeps the stored one, so it can be restored
     * later. Example: showHintValue("120") stores "120"; showHintValue("") then blanks the field's
     * hint and keeps "120".
     */
    fun showHintValue(hint: String) {
        if (hint != ""){
            this.hint = hint
        }
        findViewById<TextInputLayout>(R.id.textView_value).editText?.hint = hint
    }

    /**
     * Binds the choices as single-choice checked rows. The chosen row is drawn in the main colour
     * and the other rows in the secondary text colour.
     */
    fun showValuesList(valuesList: List<String>) {
        val checkedColor = ColorManager.getColor(context, ColorManager.COLORS.mainColor)
        val uncheckedColor = ColorManager.getColor(context, ColorManager.COLORS.textSecondaryColor)
        val adapter = CustomCheckTextAdapter(context, R.layout.simple_list_item_checked_custom, valuesList)
        adapter.setItemBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.greyBackgroundColor))
        adapter.setTextColor(uncheckedColor)

        findViewById<ListView>(R.id.listView_values).choiceMode = ListView.CHOICE_MODE_SINGLE
        findViewById<ListView>(R.id.listView_values).adapter = adapter
        findViewById<ListView>(R.id.listView_values).onItemClickListener = AdapterView.OnItemClickListener { _, view, position, _ ->
            val checkedTextView = view as CheckedTextView
            // The row's checked state is read after the ListView has applied the click in
            // single-choice mode.
            if (checkedTextView.isChecked) {
                fieldListener?.addValueToList(position)
                // getChildAt indexes only rows that are currently laid out. For other positions it
                // returns null, the cast throws, and the catch logs the error and moves on.
                for (i in 0 until findViewById<ListView>(R.id.listView_values).count) {
                    if (i != position) {
                        try {
                            val row = findViewById<ListView>(R.id.listView_values).getChildAt(i) as CheckedTextView
                            row.setTextColor(uncheckedColor)
                        } catch (ex: Exception) {
                            Timber.e(ex.message)
                            Timber.e("DLOG : error selecting items: " + Unit)
                        }
                    }
                }
                checkedTextView.setTextColor(checkedColor)
            } else {
                // An unchecked row is reported by position so the host can drop that value.
                fieldListener?.removeValueToList(position)
            }
        }
    }
}
